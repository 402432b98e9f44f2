package com.weltafen.singa.buildnew.beans.loan;

/**
 * Body of the order cancellation (OrderModel.cancelOrderProposal); no caller fills it yet.
 */
public class LoanDetailRequest {
}
