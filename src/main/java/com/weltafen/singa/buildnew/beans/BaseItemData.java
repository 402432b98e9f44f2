/*
 * Generic holder that pairs one payload of type T with three per-item flags; every list-item
 * wrapper here extends it and passes its payload to setData. Until a setter changes them, the
 * flags stay true, 0 and true.
 */
package com.weltafen.singa.buildnew.beans;

public class BaseItemData<T> {

    private T data;
    private boolean canFix = true;
    private int canFixItem = 0;
    private boolean canSelectContact = true;//能否选择通讯录

    public BaseItemData() {

    }

    public void setData(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }


    public boolean getCanFix() {
        return canFix;
    }


    public void setCanFix(boolean canFix) {
        this.canFix = canFix;
    }


    public int getCanFixItem() {
        return canFixItem;
    }


    public void setCanFixItem(int canFixItem) {
        this.canFixItem = canFixItem;
    }


    /**
     * Reads the same canFix field as getCanFix, so the two accessors always agree.
     */
    public boolean isCanFix() {
        return canFix;
    }


    public boolean isCanSelectContact() {
        return canSelectContact;
    }

    public void setCanSelectContact(boolean canSelectContact) {
        this.canSelectContact = canSelectContact;
    }
}
