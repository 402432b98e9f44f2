/*
 * Wraps seven repayment endpoints of the inherited apiService. Each method passes the caller's map
 * or VirtualAccountRequest straight into its call and hands that call, with the caller's
 * subscriber, to the inherited addSubscriber. No state is kept here, and RepayViewModel forwards
 * to these methods one for one.
 */
package com.weltafen.singa.buildnew.repay;

import com.weltafen.singa.buildnew.base.BaseModel;
import com.weltafen.singa.buildnew.beans.repay.VirtualAccountRequest;
import com.weltafen.singa.buildnew.http.ApiSubscriObs;
import com.weltafen.singa.buildnew.http.ApiSubscriber;

import java.util.Map;

public class RepayModel extends BaseModel {
    /**
     * This method and getVirtualAccount take an ApiSubscriber. The other five take an
     * ApiSubscriObs, so callers must supply the matching subscriber type.
     */
    public void getOrderDetailData(Map params, ApiSubscriber apiSubscriber) {
        addSubscriber(apiService.getOrderDetailData(params), apiSubscriber);
    }

    public void getRepaymentRollDay(Map params, ApiSubscriObs apiSubscriber) {
        addSubscriber(apiService.getRepaymentRollDay(params), apiSubscriber);
    }

    public void getRepaymentDetail(Map params, ApiSubscriObs apiSubscriObs) {
        addSubscriber(apiService.getRepaymentDetail(params), apiSubscriObs);
    }
    public void getRepaymentRollInfo(Map params, ApiSubscriObs apiSubscriObs) {
        addSubscriber(apiService.getRepaymentRollInfo(params), apiSubscriObs);
    }

    /**
     * final only stops paramsMap from being reassigned here. The map itself is forwarded as
     * received.
     */
    public void createRepaymentRollOrder(final Map paramsMap, ApiSubscriObs apiSubscriObs) {
        addSubscriber(apiService.createRepaymentRollOrder(paramsMap), apiSubscriObs);
    }

    public void getVirtualAccount(VirtualAccountRequest request, ApiSubscriber apiSubscriber) {
        addSubscriber(apiService.getVirtualAccount(request), apiSubscriber);
    }

    public void buriedPoints(Map params, ApiSubscriObs subscriber) {
        addSubscriber(apiService.buriedPoints(params),subscriber);
    }
}
