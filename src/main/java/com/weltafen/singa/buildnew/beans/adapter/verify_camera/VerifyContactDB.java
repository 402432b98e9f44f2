/*
 * Wraps one VerifyContactData as a list item; the no-argument constructor leaves data null
 * instead.
 */
package com.weltafen.singa.buildnew.beans.adapter.verify_camera;

import com.weltafen.singa.buildnew.beans.BaseItemData;

public class VerifyContactDB extends BaseItemData {

    public VerifyContactDB(VerifyContactData data) {
        setData(data);

    }

    public VerifyContactDB() {


    }
}
