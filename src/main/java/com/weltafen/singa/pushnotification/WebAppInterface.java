package com.weltafen.singa.pushnotification;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.weltafen.singa.buildnew.tools.sharep.ShareConstant;

/**
 * The "parent" object of the Digisign page: it reads who signs and closes the page when signing is
 * done.
 */
public class WebAppInterface {
    private final Activity mActivity;

    public WebAppInterface(Activity activity) {
        mActivity = activity;
    }

    @JavascriptInterface
    public String getUserId() {
        return ShareConstant.getLoginUID();
    }

    @JavascriptInterface
    public String getToken() {
        return ShareConstant.getLoginToken();
    }

    @JavascriptInterface
    public void signatureSuccess(boolean isSuccess) {
        if (isSuccess) mActivity.runOnUiThread(mActivity::finish);
    }
}
