/*
 * Request body that Gson writes as one "products" array of SubmitLoanProposalNewRequest entries.
 * The list starts empty, so an untouched instance sends an empty array, and getProducts returns
 * that same list, so callers can add to it directly.
 */
package com.weltafen.singa.buildnew.beans.loan;

import com.weltafen.singa.buildnew.beans.verify.personal.SubmitLoanProposalNewRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ApplyMerchantRequest {
    @Expose
    @SerializedName("products")
    private List<SubmitLoanProposalNewRequest> products = new ArrayList<>();

    public List<SubmitLoanProposalNewRequest> getProducts() {
        return products;
    }

    public void setProducts(List<SubmitLoanProposalNewRequest> products) {
        this.products = products;
    }
}
