/*
 * Plain holder for one loan history row, built through its constructor. It has no Gson annotations
 * and no no-arg constructor, and every field is public and writable. Amounts are kept as strings,
 * while id, duration and status are ints. It implements Serializable, so instances can go through
 * Java object serialization.
 */
package com.weltafen.singa.buildnew.beans.loan;

import java.io.Serializable;

public class LoanHistoryData implements Serializable {

    public int id;
    public int loaneeHasParent;
    public String loaneeParentFK ;
    public String principalAmount ;
    public String serviceFee ;
    public String interestFee ;
    public String totalAmount ;
    public int duration;
    public int status;
    public String statusValue ;
    public String createdAt;
    public String disbursedAmount ;
    public String order_type ;

    /**
     * Parameters follow field order, and several adjacent ones are Strings, so swapping two
     * amounts still compiles.
     */
    public LoanHistoryData(int id, int loaneeHasParent, String loaneeParentFK, String principalAmount, String serviceFee, String interestFee, String totalAmount, int duration, int status, String statusValue, String createdAt, String disbursedAmount, String order_type) {
        this.id = id;
        this.loaneeHasParent = loaneeHasParent;
        this.loaneeParentFK = loaneeParentFK;
        this.principalAmount = principalAmount;
        this.serviceFee = serviceFee;
        this.interestFee = interestFee;
        this.totalAmount = totalAmount;
        this.duration = duration;
        this.status = status;
        this.statusValue = statusValue;
        this.createdAt = createdAt;
        this.disbursedAmount = disbursedAmount;
        this.order_type = order_type;
    }
}
