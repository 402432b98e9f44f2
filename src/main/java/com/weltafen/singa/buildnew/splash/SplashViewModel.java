/*
 * Exposes two of SplashModel's calls to the splash screen, forwarding each request and subscriber
 * to the model unchanged. The model comes in through the constructor and is reached through the
 * inherited model field.
 */
package com.weltafen.singa.buildnew.splash;

import android.app.Application;

import com.weltafen.singa.buildnew.base.BaseViewModel;
import com.weltafen.singa.buildnew.beans.channel.ChannelRequest;
import com.weltafen.singa.buildnew.http.ApiSubscriObs;
import com.weltafen.singa.buildnew.http.ApiSubscriber;

public class SplashViewModel extends BaseViewModel<SplashModel> {


    public SplashViewModel(Application application, SplashModel model) {
        super(application, model);
    }


    public void updateChannel(ChannelRequest request, ApiSubscriber subscriber) {
        model.updateChannel(request, subscriber);
    }

    //隐私协议确认
    public void homeAlertPrivacyAgreement(ApiSubscriObs subscriber){
        model.homeAlertPrivacyAgreement(subscriber);
    }
}
