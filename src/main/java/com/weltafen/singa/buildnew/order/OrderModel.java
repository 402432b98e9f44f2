/*
 * Wraps four order endpoints of the inherited apiService. Each method builds its call from the
 * caller's map or LoanDetailRequest, passed unchanged, and hands it with the caller's subscriber
 * to the inherited addSubscriber. No state is kept here.
 */
package com.weltafen.singa.buildnew.order;

import com.weltafen.singa.buildnew.base.BaseModel;
import com.weltafen.singa.buildnew.beans.loan.LoanDetailRequest;
import com.weltafen.singa.buildnew.http.ApiSubscriObs;
import com.weltafen.singa.buildnew.http.ApiSubscriber;

import java.util.Map;

public class OrderModel extends BaseModel {

    public void getOrderHistory(ApiSubscriber apiSubscriber) {
        addSubscriber(apiService.getOrderHistory(), apiSubscriber);
    }
    /**
     * getOrderDetail and getCurrentOrderStatus take an ApiSubscriObs. The other two take an
     * ApiSubscriber, so callers must pass the matching type.
     */
    public void getOrderDetail(Map params, ApiSubscriObs obs) {
        addSubscriber(apiService.getOrderDetailData(params), obs);
    }
    public void cancelOrderProposal(LoanDetailRequest request, ApiSubscriber apiSubscriber) {
        addSubscriber(apiService.cancelOrderProposal(request), apiSubscriber);
    }
    public void getCurrentOrderStatus(Map params, final ApiSubscriObs apiSubscriber) {
        addSubscriber(apiService.getCurrentOrderStatus(params), apiSubscriber);
    }
}
