/*
 * Holds the splash screen's network calls. Each method takes a request from apiService and
 * registers it with the caller's subscriber through addSubscriber, so results reach the caller
 * only through that subscriber. The signatures fix whether a method takes an ApiSubscriber or an
 * ApiSubscriObs.
 */
package com.weltafen.singa.buildnew.splash;

import com.weltafen.singa.buildnew.base.BaseModel;
import com.weltafen.singa.buildnew.beans.channel.ChannelRequest;
import com.weltafen.singa.buildnew.beans.channel.RegisterFirebaseIdRequest;
import com.weltafen.singa.buildnew.http.ApiSubscriObs;
import com.weltafen.singa.buildnew.http.ApiSubscriber;

import java.util.Map;

public class SplashModel extends BaseModel {
    //渠道上报
    public void updateChannel(ChannelRequest request, ApiSubscriber subscriber) {
        addSubscriber(apiService.postChannel(request), subscriber);
    }

    //隐私协议确认
    public void homeAlertPrivacyAgreement(ApiSubscriObs subscriber){
        addSubscriber(apiService.homeAlertPrivacyAgreement(),subscriber );
    }

   //上报 AF 相关参数
    public void uploadAppsFlyerData(Map request, ApiSubscriObs subscriber){
        addSubscriber(apiService.uploadAppsFlyerData(request),subscriber );
    }

    //上报 firebase id 到 singa 服务器
    public void registerFirebaseId(RegisterFirebaseIdRequest request, ApiSubscriber subscriber){
        addSubscriber(apiService.registerFirebaseId(request),subscriber );
    }

    //检查签收协议
    public void checkDigisignDocument(ApiSubscriber subscriber) {
        addSubscriber(apiService.checkDigisignDocument(), subscriber);
    }
}
