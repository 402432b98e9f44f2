/*
 * Passes one VerifyKeyValueModel to setData as a list item; sibling wrappers share this payload
 * type and differ only by class.
 */
package com.weltafen.singa.buildnew.beans.adapter.verify_camera;

import com.weltafen.singa.buildnew.beans.BaseItemData;
import com.weltafen.singa.buildnew.beans.verify.personal.VerifyKeyValueModel;

public class VerifySelectDB extends BaseItemData<VerifyKeyValueModel> {

    public VerifySelectDB(VerifyKeyValueModel data) {
        setData(data);

    }
}
