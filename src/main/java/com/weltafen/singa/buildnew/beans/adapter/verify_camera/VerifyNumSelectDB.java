/*
 * Wraps a single VerifyKeyValueModel as a list item through setData; the wrapper class, not the
 * payload, marks its kind.
 */
package com.weltafen.singa.buildnew.beans.adapter.verify_camera;

import com.weltafen.singa.buildnew.beans.BaseItemData;
import com.weltafen.singa.buildnew.beans.verify.personal.VerifyKeyValueModel;

public class VerifyNumSelectDB extends BaseItemData<VerifyKeyValueModel> {

    public VerifyNumSelectDB(VerifyKeyValueModel data) {
        setData(data);

    }
}
