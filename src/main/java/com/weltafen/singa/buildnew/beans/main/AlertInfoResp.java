package com.weltafen.singa.buildnew.beans.main;

/**
 * Home dialog text.
 */
public class AlertInfoResp {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
