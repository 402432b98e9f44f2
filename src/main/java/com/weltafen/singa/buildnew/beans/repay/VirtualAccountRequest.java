package com.weltafen.singa.buildnew.beans.repay;

import java.util.List;

/**
 * Body of RepayModel.getVirtualAccount.
 */
public class VirtualAccountRequest {
    public String loanID;
    public String bankCode;
    public int extension_va_to_repay_va;
    public List<String> coupon;
    public String[] stagingIdList;
}
