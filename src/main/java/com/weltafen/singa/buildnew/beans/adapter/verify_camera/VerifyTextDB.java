/*
 * Holds one VerifyKeyValueModel as a list item via setData; its class type, not its payload, sets
 * it apart from siblings.
 */
package com.weltafen.singa.buildnew.beans.adapter.verify_camera;

import com.weltafen.singa.buildnew.beans.BaseItemData;
import com.weltafen.singa.buildnew.beans.verify.personal.VerifyKeyValueModel;

public class VerifyTextDB extends BaseItemData<VerifyKeyValueModel> {

    public VerifyTextDB(VerifyKeyValueModel data) {
        setData(data);

    }
}
