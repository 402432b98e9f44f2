/*
 * Wraps the bottom-banner list from the home info response as one list item, storing the list
 * unchanged through setData.
 */
package com.weltafen.singa.buildnew.beans.adapter.main;

import com.weltafen.singa.buildnew.beans.BaseItemData;
import com.weltafen.singa.buildnew.beans.main.HomeInfoNewResp;

import java.util.List;

public class HomeBannerDB extends BaseItemData<List<HomeInfoNewResp.BottomBanner>> {

    public HomeBannerDB(List<HomeInfoNewResp.BottomBanner> banners) {

        setData(banners);
    }
}
