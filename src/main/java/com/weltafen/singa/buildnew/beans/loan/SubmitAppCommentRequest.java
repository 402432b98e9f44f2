package com.weltafen.singa.buildnew.beans.loan;

/**
 * Body of LoanModel.submitAppComment: star level and text.
 */
public class SubmitAppCommentRequest {
    public int level;
    public String content;
}
