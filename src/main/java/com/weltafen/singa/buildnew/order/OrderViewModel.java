/*
 * Gives screens the order calls. Each method forwards its arguments unchanged to the same-named
 * OrderModel method, held in the inherited model field. A screen therefore reaches the API service
 * only through this class and OrderModel.
 */
package com.weltafen.singa.buildnew.order;

import android.app.Application;

import com.weltafen.singa.buildnew.base.BaseViewModel;
import com.weltafen.singa.buildnew.beans.loan.LoanDetailRequest;
import com.weltafen.singa.buildnew.http.ApiSubscriObs;
import com.weltafen.singa.buildnew.http.ApiSubscriber;

import java.util.Map;

public class OrderViewModel extends BaseViewModel<OrderModel> {
    /**
     * The model goes to BaseViewModel, which supplies the model field. Every forwarding method
     * below dereferences that field, so a missing model fails on the first call.
     */
    public OrderViewModel(Application application, OrderModel model) {
        super(application ,model);
    }
    public void getOrderHistory(ApiSubscriber apiSubscriber) {
        model.getOrderHistory(apiSubscriber);
    }
    public void getOrderDetail(Map params,ApiSubscriObs obs) {
        model.getOrderDetail(params,obs);
    }

    public void cancelOrderProposal(LoanDetailRequest request, ApiSubscriber apiSubscriber) {
        model.cancelOrderProposal(request,apiSubscriber);
    }

    public void getCurrentOrderStatus(Map params, ApiSubscriObs apiSubscriber) {
        model.getCurrentOrderStatus(params,apiSubscriber);
    }
}
