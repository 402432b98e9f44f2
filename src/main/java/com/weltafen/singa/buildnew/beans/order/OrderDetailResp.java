/*
 * Groups an order list, a child order list and a product list. order and order_children share the
 * OrderHomeData type, and none of the three lists has an initializer, so each getter may return
 * null.
 */
package com.weltafen.singa.buildnew.beans.order;

import java.util.List;

public class OrderDetailResp {
    /**订单信息**/
    private List<OrderHomeData> order;
    private List<OrderHomeData> order_children;
    /**订单商品信息**/
    private List<OrderProductData> order_product;

    public List<OrderHomeData> getOrder_children() {
        return order_children;
    }

    public void setOrder_children(List<OrderHomeData> order_children) {
        this.order_children = order_children;
    }

    public List<OrderHomeData> getOrder() {
        return order;
    }
    public void setOrder(List<OrderHomeData> order) {
        this.order = order;
    }
    public List<OrderProductData> getOrder_product() {
        return order_product;
    }
    public void setOrder_product(List<OrderProductData> order_product) {
        this.order_product = order_product;
    }

}
