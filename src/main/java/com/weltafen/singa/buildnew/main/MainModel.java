/*
 * Each request method hands one apiService call, plus the caller's subscriber, to
 * BaseModel.addSubscriber, which carries results and errors back to that subscriber. None of them
 * keeps any state. Only getUserRobot builds its own parameters; the others take a caller-supplied
 * Map or none. Each method fixes whether an ApiSubscriber or an ApiSubscriObs is accepted, so
 * callers must pass the matching type.
 */
package com.weltafen.singa.buildnew.main;

import com.weltafen.singa.buildnew.base.BaseModel;
import com.weltafen.singa.buildnew.http.ApiSubscriObs;
import com.weltafen.singa.buildnew.http.ApiSubscriber;
import com.weltafen.singa.buildnew.tools.sharep.ShareConstant;

import java.util.HashMap;
import java.util.Map;

public class MainModel extends BaseModel {

    //通用信息
    public void getGeneralInfo(ApiSubscriber subscriber) {
        addSubscriber(apiService.getGeneralInfo(), subscriber);
    }

    //首页弹框
    public void getHomeDialogInfo(ApiSubscriObs subscriber) {
        addSubscriber(apiService.getHomeDialogInfo(), subscriber);
    }

    /**
     * Builds a one-entry map whose user_id comes from ShareConstant.getLoginUID(), read at the
     * moment of the call.
     */
    public void getUserRobot(ApiSubscriObs subscriber) {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", ShareConstant.getLoginUID());
        addSubscriber(apiService.getUserRobot(params), subscriber);
    }

    //检查授信/信用信息完整度
    public void checkUserDataCompleteness(ApiSubscriObs subscriber) {
        addSubscriber(apiService.checkUserDataCompleteness(), subscriber);
    }

    public void getHomeData(ApiSubscriObs subscriber) {
        addSubscriber(apiService.getHomeData(), subscriber);
    }

    /**
     * The raw Map is passed straight to apiService without checks, and getBankList2 does the same
     * with its own endpoint.
     */
    public void getBankList(Map request, ApiSubscriObs subscriber) {
        addSubscriber(apiService.getBankList(request), subscriber);
    }

    public void getBankList2(Map request, ApiSubscriObs subscriber) {
        addSubscriber(apiService.getBankList2(request), subscriber);
    }

    //分期还款
    public void getOrderStagesList(Map request, ApiSubscriObs subscriber) {
        // The caller's map is forwarded unchanged, so all query fields must already be in it.
        addSubscriber(apiService.getOrderStagesList(request), subscriber);
    }

    public void getDrainageInfo(ApiSubscriObs subscriber) {
        addSubscriber(apiService.getDrainageInfo(), subscriber);
    }

    public void uploadDrainageClick(ApiSubscriObs subscriber) {
        addSubscriber(apiService.uploadDrainageClick(), subscriber);
    }


    public void getHomeDataNew(ApiSubscriObs subscriber) {
        addSubscriber(apiService.getHomeDataNew(), subscriber);
    }

    //活体识别
    public void livenessAuthLicense(ApiSubscriber subscriber) {
        addSubscriber(apiService.livenessAuthLicense(), subscriber);
    }

    public void getLicense(ApiSubscriber subscriber) {
        addSubscriber(apiService.getLicense(), subscriber);
    }

    /**
     * params are forwarded as given, with no keys added here.
     */
    public void saveLivenessId(Map params, ApiSubscriber subscriber) {
        addSubscriber(apiService.saveLivenessId(params), subscriber);
    }
}
