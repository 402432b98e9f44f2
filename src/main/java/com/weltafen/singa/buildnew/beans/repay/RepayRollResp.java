/*
 * Wraps an order-details holder and a virtual account response; the order details sit one level
 * down, inside orderInfo.
 */
package com.weltafen.singa.buildnew.beans.repay;

import com.weltafen.singa.buildnew.beans.order.OrderHomeData;

public class RepayRollResp {
    private RepayRollListData orderInfo;
    private RepayVAResp arrVA;

    public RepayRollListData getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(RepayRollListData orderInfo) {
        this.orderInfo = orderInfo;
    }

    public RepayVAResp getArrVA() {
        return arrVA;
    }

    public void setArrVA(RepayVAResp arrVA) {
        this.arrVA = arrVA;
    }

    /**
     * Static nested class, so it can be created without an outer RepayRollResp instance, which
     * reflective mappers need when building orderInfo.
     */
    public static class RepayRollListData {
        private OrderHomeData order_detail;

        public OrderHomeData getOrder_detail() {
            return order_detail;
        }

        public void setOrder_detail(OrderHomeData order_detail) {
            this.order_detail = order_detail;
        }
    }
}
