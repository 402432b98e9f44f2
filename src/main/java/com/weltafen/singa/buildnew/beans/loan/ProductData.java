package com.weltafen.singa.buildnew.beans.loan;

import com.google.gson.annotations.SerializedName;

/**
 * One product of ProductResp / SubmitMerchantResp.
 */
public class ProductData {
    @SerializedName("max_amount")
    private int max_amount;

    public int getMax_amount() {
        return max_amount;
    }
}
