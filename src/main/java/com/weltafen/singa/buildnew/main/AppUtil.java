/*
 * Static helpers for the app's main screens: they open the customer-service H5 page for the
 * logged-in user, start an activity with a double-tap guard, upload stored device info, and choose
 * an id string. Each jumpKefu overload first checks login and sends the user to the login screen
 * instead when needed. The page URL is then built from a "from" tag plus the user's identifiers.
 * getUUID relies on isGaidNull to decide whether to keep the application's gaid or fall back to
 * UUIDUtil.
 */
package com.weltafen.singa.buildnew.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.weltafen.singa.application.SingaApplication;
import com.weltafen.singa.buildnew.beans.channel.DeviceInfoOldRequest;
import com.weltafen.singa.buildnew.http.ApiSubscriber;
import com.weltafen.singa.buildnew.loan.loan.LoanModel;
import com.weltafen.singa.buildnew.tools.sharep.ShareConstant;
import com.weltafen.singa.howard.modules.login.LoginModule;
import com.weltafen.singa.howard.modules.webviews.MyWebViewModule;
import com.weltafen.singa.utils.UUIDUtil;
import com.zennorix.base.utils.UIStringUtil;
import com.zennorix.base.utils.UIViewUtil;
import com.google.gson.Gson;

public class AppUtil {
    /**
     * Values 0 to 9 each pick a "from" tag; any other value leaves firstUrl empty, so the URL then
     * begins with "&user_id=" and has no page path.
     */
    public static void jumpKefu(int environment) {
        if (!LoginModule.INSTANCE.isLogin()) {
            LoginModule.INSTANCE.toLoginAct();
            return;
        }
        String firstUrl = "";
        switch (environment) {
            case 0:
                //用户首页
                firstUrl = "cs.html?from=userHome";
                break;
            case 1:
                //申请进度
                firstUrl = "cs.html?from=apply";
                break;
            case 2:
                //还款中心
                firstUrl = "cs.html?from=repay";
                break;
            case 3:
                //虚拟账户
                firstUrl = "cs.html?from=va";
                break;
            case 4:
                //贷款记录
                firstUrl = "cs.html?from=Loans";
                break;
            case 5:
                //会员中心
                firstUrl = "cs.html?from=Membership";
                break;
            case 6:
                //我的反馈
                firstUrl = "cs.html?from=Feedback";
                break;
            case 7:
                //邀请奖励
                firstUrl = "cs.html?from=invite";
                break;
            case 8:
                //反诈中心
                firstUrl = "cs.html?from=anti-fraud";
                break;
            case 9:
                //人工客服
                firstUrl = "cs.html?from=humanCS";
                break;
        }
        // user_id is the md5 of the login UID, while user_name and phone both carry the login
        // phone; for example, environment 2 yields
        // "cs.html?from=repay&user_id=…&user_name=<phone>&phone=<phone>".
        String url = firstUrl + "&user_id=" + UIStringUtil.md5(ShareConstant.getLoginUID()) + "&user_name=" + ShareConstant.getLoginPhone() + "&phone=" + ShareConstant.getLoginPhone();
        MyWebViewModule.INSTANCE.toH5WithPath(url, true);
    }


    /**
     * The tag is appended as given, with no escaping; jumpKefu("repay") builds the same URL as
     * jumpKefu(2), and a null tag becomes the text "from=null".
     */
    public static void jumpKefu(String from) {
        if (!LoginModule.INSTANCE.isLogin()) {
            LoginModule.INSTANCE.toLoginAct();
            return;
        }
        String firstUrl = "cs.html?from=";
        String url = firstUrl + from + "&user_id=" + UIStringUtil.md5(ShareConstant.getLoginUID()) + "&user_name=" + ShareConstant.getLoginPhone() + "&phone=" + ShareConstant.getLoginPhone();
        MyWebViewModule.INSTANCE.toH5WithPath(url, true);
    }

    /**
     * 打开新的Activity
     */
    public static void startActivity(Class<?> cla, Bundle bundle, Activity activity) {
        Intent intent = new Intent();
        intent.setClass(activity, cla);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // The intent is always built, but it is only launched when UIViewUtil.isDoubleClick()
        // reports false, so a rejected tap does nothing.
        if (!UIViewUtil.isDoubleClick()) {
            activity.startActivity(intent);
        }
    }

    /**
     * Runs only when logged in and when the application holds a non-empty device-info JSON string,
     * which is parsed into DeviceInfoOldRequest and uploaded. All callbacks are empty, and any
     * exception from parsing or sending is caught and dropped, so the caller never learns the
     * outcome.
     */
    public static void saveDeviceInfo() {
        if (!ShareConstant.isLogin()) return;
        try {
            String deviceInfo = SingaApplication.getInstance().getDeviceInfo();
            if (TextUtils.isEmpty(deviceInfo)) return;
            Gson gson = new Gson();
            DeviceInfoOldRequest request = gson.fromJson(deviceInfo, DeviceInfoOldRequest.class);
            new LoanModel().uploadDeviceInfo(request, new ApiSubscriber() {
                @Override
                public void onInit() {

                }

                @Override
                public void onFinish() {

                }

                @Override
                public void onSuccess(Object result) {

                }

                @Override
                public void onFailure(String msg, int code) {

                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Counts a gaid as absent when it is null or empty, or when it contains the substring "0000"
     * anywhere.
     */
    public static boolean isGaidNull(String gaid) {
        if (TextUtils.isEmpty(gaid) || gaid.contains("0000"))
            return true;
        return false;
    }

    /**
     * Returns the application's gaid unless isGaidNull rejects it, in which case a fresh UUIDUtil
     * value is returned on each such call.
     */
    public static String getUUID() {
        String gaid = SingaApplication.getInstance().getGaid();
        if (isGaidNull(gaid))
            gaid = UUIDUtil.getUUID();
        return gaid;
    }
}
