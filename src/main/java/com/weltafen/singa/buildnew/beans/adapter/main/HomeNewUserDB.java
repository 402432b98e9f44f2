/*
 * Wraps the Information list from the home info response as one list item, storing it as given
 * through setData.
 */
package com.weltafen.singa.buildnew.beans.adapter.main;

import com.weltafen.singa.buildnew.beans.BaseItemData;
import com.weltafen.singa.buildnew.beans.main.HomeInfoNewResp;

import java.util.List;

public class HomeNewUserDB extends BaseItemData<List<HomeInfoNewResp.Information>>{

    public HomeNewUserDB(List<HomeInfoNewResp.Information> informations) {
        setData(informations);
    }
}
