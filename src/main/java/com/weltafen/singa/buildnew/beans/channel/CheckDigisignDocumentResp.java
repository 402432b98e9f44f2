package com.weltafen.singa.buildnew.beans.channel;

/**
 * Result of SplashModel.checkDigisignDocument: the document html, or a message when there is none.
 */
public class CheckDigisignDocumentResp {
    private boolean success;
    private String message;
    private String html;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public String getHtml() {
        return html;
    }
}
