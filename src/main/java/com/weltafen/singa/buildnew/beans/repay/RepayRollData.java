/*
 * Groups in one object the data for extending an order: the order summary, its child entries, a
 * virtual account, discount info and an extension status.
 */
package com.weltafen.singa.buildnew.beans.repay;

import com.weltafen.singa.buildnew.beans.BaseBean;

import java.util.List;

public class RepayRollData extends BaseBean {
    /**
     * Primitive int, so an absent key leaves 0 rather than null.
     */
    private int extensionStatus;//展期状态
    private RepayOrderData order;
    /**
     * The getter returns the stored list itself, so changes made through it affect this object; it
     * is null until set.
     */
    private List<RepayOrderChildData> children;
    private RepayVAResp virtualAccount;
    private RepayDiscountData discountInfo;//折扣信息

    public RepayOrderData getOrder() {
        return order;
    }

    public void setOrder(RepayOrderData order) {
        this.order = order;
    }

    public List<RepayOrderChildData> getChildren() {
        return children;
    }

    public void setChildren(List<RepayOrderChildData> children) {
        this.children = children;
    }

    public RepayVAResp getVirtualAccount() {
        return virtualAccount;
    }

    public void setVirtualAccount(RepayVAResp virtualAccount) {
        this.virtualAccount = virtualAccount;
    }

    public int getExtensionStatus() {
        return extensionStatus;
    }

    public void setExtensionStatus(int extensionStatus) {
        this.extensionStatus = extensionStatus;
    }

    public RepayDiscountData getDiscountInfo() {
        return discountInfo;
    }

    public void setDiscountInfo(RepayDiscountData discountInfo) {
        this.discountInfo = discountInfo;
    }
}
