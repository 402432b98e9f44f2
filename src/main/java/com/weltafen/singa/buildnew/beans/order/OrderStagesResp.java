/*
 * Wraps a list of OrderHomeData under order_details; the list has no initializer, so the getter
 * returns null until set.
 */
package com.weltafen.singa.buildnew.beans.order;

import java.util.List;

public class OrderStagesResp {
    private List<OrderHomeData> order_details;

    public List<OrderHomeData> getOrder_details() {
        return order_details;
    }

    public void setOrder_details(List<OrderHomeData> order_details) {
        this.order_details = order_details;
    }
}
