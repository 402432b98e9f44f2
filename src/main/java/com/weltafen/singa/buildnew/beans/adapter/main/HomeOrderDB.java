/*
 * Wraps a list of HomeOrderData records as one list item by passing the list to setData.
 */
package com.weltafen.singa.buildnew.beans.adapter.main;

import com.weltafen.singa.buildnew.beans.BaseItemData;

import java.util.List;

public class HomeOrderDB extends BaseItemData<List<HomeOrderData>> {

    public HomeOrderDB(List<HomeOrderData> data) {
        setData(data);

    }
}
