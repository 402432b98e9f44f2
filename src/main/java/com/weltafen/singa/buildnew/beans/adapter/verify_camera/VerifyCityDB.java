/*
 * Wraps one VerifyCityData as a list item by passing it to setData.
 */
package com.weltafen.singa.buildnew.beans.adapter.verify_camera;

import com.weltafen.singa.buildnew.beans.BaseItemData;

public class VerifyCityDB extends BaseItemData<VerifyCityData> {

    public VerifyCityDB(VerifyCityData data) {
        setData(data);

    }
}
