package com.weltafen.singa.buildnew.beans.verify.personal;

/**
 * One product of a loan proposal (LoanModel.submitLoanProposalV1, ApplyMerchantRequest); no caller fills it yet.
 */
public class SubmitLoanProposalNewRequest {
}
