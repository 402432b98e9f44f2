/*
 * Wraps three remote calls on the inherited apiService. Each method passes the call's result to
 * the inherited addSubscriber, together with the subscriber the caller supplies.
 */
package com.weltafen.singa.buildnew.webview.model;

import com.weltafen.singa.buildnew.base.BaseModel;
import com.weltafen.singa.buildnew.http.ApiSubscriObs;
import com.weltafen.singa.buildnew.http.ApiSubscriber;

import java.util.Map;

public class HtmlProtrolModel extends BaseModel {
    public void getSettingInfo(ApiSubscriObs subscription) {
        addSubscriber(apiService.getSettingInfo(),subscription);
    }

    /**
     * The params map is passed through unchanged. Both download calls take an ApiSubscriber, while
     * getSettingInfo takes an ApiSubscriObs.
     */
    public void downloadRollProtocol(Map params, ApiSubscriber subscription) {
        addSubscriber(apiService.downRollProtocol(params),subscription);
    }

    public void downloadLoanProtocol(Map params, ApiSubscriber subscription) {
        addSubscriber(apiService.downLoanProtocol(params),subscription);
    }
}
