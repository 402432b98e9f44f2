/*
 * Wraps a list of HomeFlipData entries as one list item, handing the list to setData.
 */
package com.weltafen.singa.buildnew.beans.adapter.main;

import com.weltafen.singa.buildnew.beans.BaseItemData;

import java.util.List;

public class HomeFlipperDB extends BaseItemData<List<HomeFlipData>> {

    public HomeFlipperDB(List<HomeFlipData> flipData) {

        setData(flipData);
    }
}
