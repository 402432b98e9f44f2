/*
 * Wraps one HomeCardData as a list item by handing it to setData.
 */
package com.weltafen.singa.buildnew.beans.adapter.main;

import com.weltafen.singa.buildnew.beans.BaseItemData;

public class HomeCardDB extends BaseItemData<HomeCardData> {

    public HomeCardDB(HomeCardData data) {

        setData(data);

    }
}
