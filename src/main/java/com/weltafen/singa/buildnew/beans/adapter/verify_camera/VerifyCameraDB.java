/*
 * List item that keeps an int intentType beside the base payload. Unlike the sibling wrappers, its
 * constructor never calls setData, so getData stays null until it is set separately.
 */
package com.weltafen.singa.buildnew.beans.adapter.verify_camera;

import com.weltafen.singa.buildnew.beans.BaseItemData;
import com.weltafen.singa.buildnew.beans.verify.personal.VerifyKeyValueModel;

public class VerifyCameraDB extends BaseItemData<VerifyKeyValueModel> {

    private int intentType;
    public VerifyCameraDB(int intentType) {
        this.intentType = intentType;

    }

    public int getIntentType() {
        return intentType;
    }

    public void setIntentType(int intentType) {
        this.intentType = intentType;
    }
}
