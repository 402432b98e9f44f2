/*
 * Wraps one VerifyKeyValueModel as a list item via setData; only the class type separates it from
 * same-payload siblings.
 */
package com.weltafen.singa.buildnew.beans.adapter.verify_camera;

import com.weltafen.singa.buildnew.beans.BaseItemData;
import com.weltafen.singa.buildnew.beans.verify.personal.VerifyKeyValueModel;

public class VerifyEmailDB extends BaseItemData<VerifyKeyValueModel> {

    public VerifyEmailDB(VerifyKeyValueModel data) {
        setData(data);

    }
}
