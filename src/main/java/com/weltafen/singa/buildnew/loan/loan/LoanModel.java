/*
 * Wraps each loan-flow endpoint of apiService in a one-line method that passes the caller's
 * arguments straight to the matching apiService call and hands the result, together with the
 * caller's observer, to addSubscriber inherited from BaseModel. Nothing is stored between calls,
 * so the methods can be called in any order, and results reach the caller only through the
 * observer it passed in. Most methods accept an ApiSubscriber; only postProductStages and
 * submitLoanReview take an ApiSubscriObs, so callers must supply the matching observer type.
 */
package com.weltafen.singa.buildnew.loan.loan;

import com.weltafen.singa.buildnew.base.BaseModel;
import com.weltafen.singa.buildnew.beans.channel.DeviceInfoOldRequest;
import com.weltafen.singa.buildnew.beans.channel.SaveGeoLocationRequest;
import com.weltafen.singa.buildnew.beans.channel.SubmitAppListRequest;
import com.weltafen.singa.buildnew.beans.loan.ApplyMerchantRequest;
import com.weltafen.singa.buildnew.beans.loan.SubmitAppCommentRequest;
import com.weltafen.singa.buildnew.beans.loan.SubmitMerchantRequest;
import com.weltafen.singa.buildnew.beans.verify.personal.SubmitLoanProposalNewRequest;
import com.weltafen.singa.buildnew.http.ApiSubscriObs;
import com.weltafen.singa.buildnew.http.ApiSubscriber;

import java.util.Map;

public class LoanModel extends BaseModel {

    //获取产品信息
    public void getProduct(ApiSubscriber observer){
        // Takes no request argument, so whatever the product call sends is decided inside
        // apiService, not by the caller.
        addSubscriber(apiService.getProduct(),observer);
    }

    public void getUserInfoForLoanCalculator(ApiSubscriber observer){
        addSubscriber(apiService.getUserInfoForLoanCalculator(),observer);
    }

    /**
     * The string map goes to apiService unchanged; any keys or values the endpoint needs must
     * already be in it.
     */
    public void postProductStages(Map<String,String> map, ApiSubscriObs observer){
        addSubscriber(apiService.postProductStages(map),observer);
    }

    public void submitLoanProposalV1(SubmitLoanProposalNewRequest request, ApiSubscriber observer){
        addSubscriber(apiService.submitLoanProposalV1(request),observer);
    }

    //申请页面提交
    public void submitApplyMerchant(ApplyMerchantRequest request, ApiSubscriber observer){
        // Delegates to the endpoint of the same name; the caller builds the whole
        // ApplyMerchantRequest.
        addSubscriber(apiService.submitApplyMerchant(request),observer);
    }

    //申请确认页面
    public void getDisplayLoanReviewPage(ApiSubscriber observer){
        addSubscriber(apiService.getDisplayLoanReviewPage(),observer);
    }

    //上传设备信息
    public void uploadDeviceInfo(DeviceInfoOldRequest request, ApiSubscriber observer){
        // The device payload is passed through as is; LoanViewModel calls this with an observer
        // whose callbacks are all empty.
        addSubscriber(apiService.uploadDeviceInfo(request),observer);
    }

    //上传app信息
    public void submitAppList(SubmitAppListRequest request, ApiSubscriber observer){
        addSubscriber(apiService.submitAppList(request),observer);
    }

    //请求风控
    public void queryRiskControlResults(ApiSubscriber observer){
        // Carries no parameters, so the result depends only on state the server already holds for
        // the session.
        addSubscriber(apiService.queryRiskControlResults(),observer);
    }


    public void livenessAuthLicense(ApiSubscriber observer){
        addSubscriber(apiService.livenessAuthLicense(),observer);
    }

    /**
     * Unlike submitMerchant, no request body is passed here, only the observer.
     */
    public void submitLoanReview(ApiSubscriObs observer){
        addSubscriber(apiService.submitLoanReview(),observer);
    }

    public void submitMerchant(SubmitMerchantRequest request, ApiSubscriber observer){
        addSubscriber(apiService.submitMerchant(request),observer);
    }

    /**
     * 获取商家贷款信息
     */
    public void getDisplayLoanMldlrpMerchant(Map map, ApiSubscriber apiSubscriber) {
        // The map is a raw type, so nothing checks its key or value types before it reaches
        // apiService.
        addSubscriber(apiService.getDisplayLoanMldlrpMerchant(map), apiSubscriber);
    }

    /**
     * 提交评论
     */
    public void submitAppComment(SubmitAppCommentRequest request,ApiSubscriber apiSubscriber){
        addSubscriber(apiService.submitAppComment(request),apiSubscriber);
    }

    public void saveGeoLocation(SaveGeoLocationRequest request,ApiSubscriber apiSubscriber){
        // Follows the same pattern, with the location request passed through unchanged.
        addSubscriber(apiService.saveGeoLocation(request),apiSubscriber);
    }


}
