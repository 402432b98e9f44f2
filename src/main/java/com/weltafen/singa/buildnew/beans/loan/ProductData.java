package com.weltafen.singa.buildnew.beans.loan;

/**
 * One product of ProductResp / SubmitMerchantResp; no caller reads its fields yet.
 */
public class ProductData {
}
