/*
 * Stores one VerifyKeyValueModel through setData; its payload matches several sibling wrappers, so
 * only the class type distinguishes it.
 */
package com.weltafen.singa.buildnew.beans.adapter.verify_camera;

import com.weltafen.singa.buildnew.beans.BaseItemData;
import com.weltafen.singa.buildnew.beans.verify.personal.VerifyKeyValueModel;

public class VerifyMaskTextDB extends BaseItemData<VerifyKeyValueModel> {

    public VerifyMaskTextDB(VerifyKeyValueModel data) {
        setData(data);

    }
}
