/*
 * Holds the four parts of one contact entry, id, name, phone and relative, as key-value models,
 * each null until set. isHaveData returns true only when every one of them is present, so callers
 * can tell a fully filled contact from a partial one.
 */
package com.weltafen.singa.buildnew.beans.adapter.verify_camera;

import com.weltafen.singa.buildnew.beans.verify.personal.VerifyKeyValueModel;

public class VerifyContactData {

    private VerifyKeyValueModel contactId= null;
    private VerifyKeyValueModel contactName= null;
    private VerifyKeyValueModel contactPhone= null;
    private VerifyKeyValueModel contactRelative= null;

    public VerifyKeyValueModel getContactId() {
        return contactId;
    }

    public void setContactId(VerifyKeyValueModel contactId) {
        this.contactId = contactId;
    }

    public VerifyKeyValueModel getContactName() {
        return contactName;
    }

    public void setContactName(VerifyKeyValueModel contactName) {
        this.contactName = contactName;
    }

    public VerifyKeyValueModel getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(VerifyKeyValueModel contactPhone) {
        this.contactPhone = contactPhone;
    }

    public VerifyKeyValueModel getContactRelative() {
        return contactRelative;
    }

    public void setContactRelative(VerifyKeyValueModel contactRelative) {
        this.contactRelative = contactRelative;
    }

    /**
     * Each null check can only turn b false. For example, id, name and phone set with
     * contactRelative null gives false; all four set gives true.
     */
    public boolean isHaveData(){
        boolean b = true;
        b = (contactId == null) ? false : b;
        b = (contactName == null) ? false : b;
        b = (contactPhone == null) ? false : b;
        b = (contactRelative == null) ? false : b;
        return b;
    }
}
