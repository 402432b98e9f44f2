/*
 * Exposes two parameterless remote calls from the inherited apiService. Each is registered through
 * addSubscriber with the caller's ApiSubscriObs.
 */
package com.weltafen.singa.buildnew.webview.model;

import com.weltafen.singa.buildnew.base.BaseModel;
import com.weltafen.singa.buildnew.http.ApiSubscriObs;

public class SettingOrderModel extends BaseModel {
    public void getHaveDoingOrder(ApiSubscriObs subscription) {
        addSubscriber(apiService.getHaveDoingOrder(),subscription);
    }

    public void clearUserInfo(ApiSubscriObs subscription) {
        addSubscriber(apiService.clearUserInfo(),subscription);
    }
}
