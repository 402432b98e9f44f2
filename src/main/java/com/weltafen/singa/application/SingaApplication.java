package com.weltafen.singa.application;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.gson.Gson;
import com.jallevio.basesdk.util.SPUtils;
import com.hjq.toast.ToastUtils;
import com.idlefish.flutterboost.FlutterBoost;
import com.weltafen.singa.basesdk.thirdlib.af.AFHelper;
import com.weltafen.singa.buildnew.http.ApiSubscriObs;
import com.weltafen.singa.buildnew.splash.SplashModel;
import com.weltafen.singa.howard.common.CommonInterface;
import com.weltafen.singa.howard.common.define.ShareContentDefine;
import com.weltafen.singa.howard.common.utils.AppJavaUtil;
import com.weltafen.singa.howard.common.utils.AppUtil;
import com.weltafen.singa.howard.common.utils.ShareContentUtil;
import com.weltafen.singa.lender.plugin.TDLivenessPlugin;
import com.weltafen.singa.lender.plugin.webview.MyWebviewPlugin;
import com.weltafen.singa.utils.DeviceInfo;
import com.weltafen.singa.utils.UUIDUtil;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

/**
 * The app's Application: sets up the shared helpers at start and tracks the current activity.
 */
public class SingaApplication extends Application {

    private static SingaApplication instance;
    public static int screenWidth;
    public static String mCurrentPhone = "";
    public static String gaid = "";
    public int deviceRotate;

    public static SingaApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        com.weltafen.singa.basesdk.base.BaseAppUtil.application = this;
        com.jallevio.basesdk.base.BaseAppUtil.application = this;
        AppUtil.INSTANCE.initData(this);
        ShareContentUtil.INSTANCE.init();
        ToastUtils.init(this);
        gaid = UUIDUtil.getUUID(this);
        registerActivityLifecycleCallbacks(new ActivityTracker());
        FlutterBoost.instance().setup(this, null, engine -> {
            engine.getPlugins().add(new TDLivenessPlugin());
            engine.getPlugins().add(new MyWebviewPlugin());
        });
        AFHelper.INSTANCE.initData(getString(com.weltafen.singa.R.string.af_dev_key), getString(com.weltafen.singa.R.string.af_one_link), data -> {
            new SplashModel().uploadAppsFlyerData(new HashMap<>(data), new ApiSubscriObs<Object>() {
                @Override public void onInit() { }
                @Override public void onSuccess(Object o) { }
                @Override public void onFailure(String msg, int code) { }
                @Override public void onFinish() { }
            });
            return Unit.INSTANCE;
        });
    }

    public String getGaid() {
        return gaid;
    }

    /** The device facts that the app reports, as the JSON that DeviceInfoOldRequest reads. */
    public String getDeviceInfo() {
        Map<String, Object> info = new HashMap<>();
        info.put("gaid", gaid);
        info.put("brand", android.os.Build.BRAND);
        info.put("model", android.os.Build.MODEL);
        info.put("os_version", android.os.Build.VERSION.RELEASE);
        info.put("app_version", DeviceInfo.getVersionName());
        info.put("screen_width", screenWidth);
        info.put("screen_height", getResources().getDisplayMetrics().heightPixels);
        return new Gson().toJson(info);
    }

    /** Builds the invite link for a referral code through AppsFlyer and stores it where the invite page reads it. */
    public static void createUrl(String code, CommonInterface onFail, CommonInterface onSuccess) {
        String store = "https://play.google.com/store/apps/details?id=" + instance.getPackageName();
        AFHelper.INSTANCE.createUrl(code, store, store, url -> {
            SPUtils.putString(ShareContentDefine.INSTANCE.getRecommendUrl(), url);
            onSuccess.doAction();
            return Unit.INSTANCE;
        }, () -> {
            onFail.doAction(instance.getString(com.weltafen.singa.R.string.af_link_failed));
            return Unit.INSTANCE;
        });
    }

    private static class ActivityTracker implements ActivityLifecycleCallbacks {
        @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { AppJavaUtil.setCurrentActivity(activity); }
        @Override public void onActivityStarted(Activity activity) { }
        @Override public void onActivityResumed(Activity activity) { AppJavaUtil.setCurrentActivity(activity); }
        @Override public void onActivityPaused(Activity activity) { }
        @Override public void onActivityStopped(Activity activity) { }
        @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
        @Override public void onActivityDestroyed(Activity activity) { }
    }
}
