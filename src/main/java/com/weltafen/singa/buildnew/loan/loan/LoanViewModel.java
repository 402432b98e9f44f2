/*
 * Sits between a screen and LoanModel: each public method forwards its arguments to the method of
 * the same name on the model given to the constructor, reached through BaseViewModel's model
 * field. uploadDeviceInfo is the one exception: it builds its own observer whose four callbacks
 * are empty, so its caller gets no result, failure or finish signal. No state of its own is kept,
 * so results flow only through the observers callers pass in, and those observers must be the type
 * LoanModel expects for each call.
 */
package com.weltafen.singa.buildnew.loan.loan;

import android.app.Application;

import com.weltafen.singa.buildnew.base.BaseViewModel;
import com.weltafen.singa.buildnew.beans.channel.DeviceInfoOldRequest;
import com.weltafen.singa.buildnew.beans.channel.SubmitAppListRequest;
import com.weltafen.singa.buildnew.beans.loan.ApplyMerchantRequest;
import com.weltafen.singa.buildnew.beans.loan.SubmitAppCommentRequest;
import com.weltafen.singa.buildnew.beans.loan.SubmitMerchantRequest;
import com.weltafen.singa.buildnew.beans.verify.personal.SubmitLoanProposalNewRequest;
import com.weltafen.singa.buildnew.http.ApiSubscriObs;
import com.weltafen.singa.buildnew.http.ApiSubscriber;

import java.util.Map;

public class LoanViewModel extends BaseViewModel<LoanModel> {

    /**
     * The LoanModel passed here becomes the model that every method below calls; BaseViewModel
     * stores it.
     */
    public LoanViewModel(Application application, LoanModel model) {
        super(application, model);
    }


    public void getProduct(ApiSubscriber observer){
        model.getProduct(observer);
    }


    public void getUserInfoForLoanCalculator(ApiSubscriber observer){
          // Passes the observer through unchanged; the view model adds no handling of its own.
          model.getUserInfoForLoanCalculator(observer);
    }

    //查询产品stages
    public void postProductStages(Map<String,String> map, ApiSubscriObs observer){
         // Both the map and the ApiSubscriObs go to the model unchanged, so the observer type must
         // match LoanModel.postProductStages.
         model.postProductStages(map,observer);
    }

    public void submitLoanProposalV1(SubmitLoanProposalNewRequest request, ApiSubscriber observer){
         model.submitLoanProposalV1(request,observer);
    }

    public void submitApplyMerchant(ApplyMerchantRequest request, ApiSubscriber observer){
         model.submitApplyMerchant(request,observer);
    }

    public void getDisplayLoanReviewPage(ApiSubscriber observer){
         model.getDisplayLoanReviewPage(observer);
    }

    /**
     * Callers pass only the request; the upload runs fire-and-forget.
     */
    public void uploadDeviceInfo(DeviceInfoOldRequest request){
        // All four callbacks are deliberately empty, so success, errors and completion of the
        // device upload are ignored.
        model.uploadDeviceInfo(request, new ApiSubscriber() {

            @Override
            public void onInit() {

            }

            @Override
            public void onSuccess(Object data) {

            }

            @Override
            public void onFailure(String msg, int code) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    public void submitAppList(SubmitAppListRequest request, ApiSubscriber observer){
         model.submitAppList(request,observer);
    }

    public void queryRiskControlResults(ApiSubscriber observer){
        // Passes through with no parameters, so the caller's observer gets whatever the model's
        // call returns.
        model.queryRiskControlResults(observer);
    }


    public void livenessAuthLicense(ApiSubscriber observer){
        model.livenessAuthLicense(observer);
    }


    /**
     * Takes an ApiSubscriObs, not an ApiSubscriber, because the model method it forwards to
     * requires that type.
     */
    public void submitLoanReview( ApiSubscriObs observer){
        model.submitLoanReview(observer);
    }

    public void submitMerchant(SubmitMerchantRequest request, ApiSubscriber observer){
        model.submitMerchant(request,observer);
    }

    /**
     * 获取商家贷款信息
     */
    public void getDisplayLoanMldlrpMerchant(Map map, ApiSubscriber apiSubscriber) {
        // Passes the raw map through untouched; any checking of its entries must happen before
        // this call.
        model.getDisplayLoanMldlrpMerchant(map, apiSubscriber);
    }

    /**
     * 提交评论
     */
    public void submitAppComment(SubmitAppCommentRequest request,ApiSubscriber apiSubscriber){
        // The request is forwarded as built by the caller; the view model adds nothing to it.
        model.submitAppComment(request,apiSubscriber);
    }
}
