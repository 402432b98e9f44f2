package com.weltafen.singa.buildnew.beans.loan;

/**
 * Body of the merchant submission (LoanModel.submitMerchant); no caller fills it yet.
 */
public class SubmitMerchantRequest {
}
