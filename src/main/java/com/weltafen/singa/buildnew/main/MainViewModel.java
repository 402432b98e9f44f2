/*
 * Forwards each request one-to-one to the MainModel passed to the constructor, handing the
 * caller's subscriber through unchanged. No state or result handling happens here, so responses
 * reach callers only through their subscribers. Its methods mirror MainModel's, so a new request
 * must be added in both classes.
 */
package com.weltafen.singa.buildnew.main;

import android.app.Application;

import com.weltafen.singa.buildnew.base.BaseViewModel;
import com.weltafen.singa.buildnew.http.ApiSubscriObs;
import com.weltafen.singa.buildnew.http.ApiSubscriber;

import java.util.Map;

public class MainViewModel extends BaseViewModel<MainModel> {
    /**
     * The model given here is kept by BaseViewModel and used by every forwarding method below.
     */
    public MainViewModel(Application application, MainModel model) {
        super(application, model);
    }

    public void getGeneralInfo(ApiSubscriber subscriber) {
        model.getGeneralInfo(subscriber);
    }

    public void getHomeDialogInfo(ApiSubscriObs subscriber) {
        model.getHomeDialogInfo(subscriber);
    }

    /**
     * The user_id parameter is built inside MainModel, so callers pass only the subscriber.
     */
    public void getUserRobot(ApiSubscriObs subscriber) {
        model.getUserRobot(subscriber);
    }

    public void checkUserDataCompleteness(ApiSubscriObs subscriber) {
        model.checkUserDataCompleteness(subscriber);
    }

    public void getHomeData(ApiSubscriObs subscriber) {
        model.getHomeData(subscriber);
    }

    /**
     * The request map reaches apiService untouched through MainModel.getBankList.
     */
    public void getBankList(Map request, ApiSubscriObs subscriber) {
        model.getBankList(request, subscriber);
    }

    public void getBankList2(Map request, ApiSubscriObs subscriber) {
        model.getBankList2(request, subscriber);
    }

    public void getOrderStagesList(Map request, ApiSubscriObs subscriber) {
        model.getOrderStagesList(request, subscriber);
    }

    public void getDrainageInfo(ApiSubscriObs subscriber) {
        model.getDrainageInfo(subscriber);
    }

    public void uploadDrainageClick(ApiSubscriObs subscriber) {
        model.uploadDrainageClick(subscriber);
    }

    public void getHomeDataNew(ApiSubscriObs subscriber) {
        model.getHomeDataNew(subscriber);
    }

    public void livenessAuthLicense(ApiSubscriber subscriber) {
        model.livenessAuthLicense(subscriber);
    }

    public void getLicense(ApiSubscriber subscriber) {
        model.getLicense(subscriber);
    }

    public void saveLivenessId(Map params, ApiSubscriber subscriber) {
        model.saveLivenessId(params, subscriber);
    }
}
