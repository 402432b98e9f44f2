/*
 * Wraps the whole home info response as one item; the raw base type makes getData return Object,
 * so callers must cast.
 */
package com.weltafen.singa.buildnew.beans.adapter.main;

import com.weltafen.singa.buildnew.beans.BaseItemData;
import com.weltafen.singa.buildnew.beans.main.HomeInfoNewResp;

public class HomeLoanDB extends BaseItemData {

    public HomeLoanDB(HomeInfoNewResp data) {

        setData(data);
    }
}
