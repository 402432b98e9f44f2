/*
 * Gives screens the repayment calls. Each method forwards its arguments unchanged to the
 * same-named RepayModel method. RepayEachIssueDetailAct obtains an instance through BaseVMFactory
 * built around a new RepayModel. Apart from that model, held by BaseViewModel, there is no state
 * here.
 */
package com.weltafen.singa.buildnew.repay;

import android.app.Application;

import com.weltafen.singa.buildnew.base.BaseViewModel;
import com.weltafen.singa.buildnew.beans.repay.VirtualAccountRequest;
import com.weltafen.singa.buildnew.http.ApiSubscriObs;
import com.weltafen.singa.buildnew.http.ApiSubscriber;

import java.util.Map;

public class RepayViewModel extends BaseViewModel<RepayModel> {
    /**
     * The model passed here becomes the inherited model field. All seven forwarding methods
     * dereference that field, so constructing without a model makes the first call throw.
     */
    public RepayViewModel(Application application, RepayModel model) {
        super(application, model);
    }

    public void getOrderDetailData(Map params, ApiSubscriber apiSubscriber) {
        model.getOrderDetailData(params, apiSubscriber);
    }

    public void getRepaymentDetail(Map params, ApiSubscriObs apiSubscriObs) {
        model.getRepaymentDetail(params, apiSubscriObs);
    }

    public void getRepaymentRollDay(Map params, ApiSubscriObs apiSubscriber) {
        model.getRepaymentRollDay(params, apiSubscriber);
    }

    public void getRepaymentRollInfo(Map params, ApiSubscriObs apiSubscriObs) {
        model.getRepaymentRollInfo(params, apiSubscriObs);
    }

    /**
     * final only fixes the parameter reference. The map reaches RepayModel exactly as the caller
     * built it.
     */
    public void createRepaymentRollOrder(final Map paramsMap, ApiSubscriObs apiSubscriObs) {
        model.createRepaymentRollOrder(paramsMap, apiSubscriObs);
    }

    public void getVirtualAccount(VirtualAccountRequest request, ApiSubscriber apiSubscriber) {
        model.getVirtualAccount(request, apiSubscriber);
    }

    public void buriedPoints(Map params, ApiSubscriObs subscriber) {
        model.buriedPoints(params,subscriber);
    }
}
