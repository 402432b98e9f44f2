/*
 * Holds the liveness SDK's process-wide static state: the active CwLiveConfig, the server
 * best-face bytes and the activity class last chosen for the live flow. LiveActivity and other
 * screens read this state back through getCwLiveConfig and getLiveActivityClass. Each start method
 * first replaces the config, then clears serverBestFace, picks a UI class and launches an activity
 * or attaches a fragment. Final results and action sequences travel as in-process
 * LocalBroadcastManager intents. The deprecated instance setters change the shared static config
 * and return this for chaining, so every Builder instance edits the same config.
 */
package com.telriren.liveness.cw.libproject;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.ContextThemeWrapper;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.telriren.liveness.cw.libproject.callback.FrontDetectCallback;
import com.telriren.liveness.cw.libproject.callback.FrontLiveCallback;
import com.telriren.liveness.cw.libproject.callback.ResultCallBack;
import com.telriren.liveness.cw.libproject.config.CwLiveConfig;
import com.telriren.liveness.cw.libproject.live.CwBaseLiveFragment;
import com.telriren.liveness.cw.libproject.live.LiveFragmentController;
import com.telriren.liveness.cw.sdk.sdk.live.FaceDetectSdk;
import com.telriren.liveness.cw.util.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * 活体SDK构建类
 * <p>
 * 主要功能：<br>
 * 1、活体配置 <br>
 * 2、启动活体Activity或Fragment，并添加到Activity或Fragment <br>
 * 3、功能性设置<br>
 */

public class Builder {
    // 活体结果码
    public static final int FACE_LIVE_FAIL = 2;
    /**
     * Result codes sent as the resultCode extra by setFaceResult: 1 pass, 2 fail, 3 stop, 4
     * restart.
     */
    public static final int FACE_LIVE_PASS = 1;
    public static final int FACE_RESTART = 4;
    public static final int FACE_STOP = 3;
    /**
     * The deprecated names share the values of FACE_LIVE_FAIL and FACE_LIVE_PASS, so a receiver
     * cannot tell them apart.
     */
    @Deprecated
    public static final int FACE_VERFY_FAIL = 2;//活体-活体检测失败，需要重新检测
    @Deprecated
    public static final int FACE_VERFY_PASS = 1;
    /**
     * The Intent extra key under which startLiveActivity stores the caller's Bundle and
     * LiveActivity.onCreate reads it back. It is not final, so reassigning it changes both sides.
     */
    public static String KEY_LIVE_PARAMS = "bundle";
    /**
     * Reset to null by clear, clearFaceInfo and every start method, so the value from a previous
     * run never carries into a new one.
     */
    public static byte[] serverBestFace; // 服务端需要的最佳人脸 (byte格式)

    /**
     * Set by the start methods and read through getLiveActivityClass, which falls back to
     * LiveActivity when this is null.
     */
    private static Class<?> liveActivityClass = LiveActivity.class;
    //设置默认参数配置
    private static CwLiveConfig liveConfig = new CwLiveConfig();

    /**
     * Creating a Builder replaces the shared config with a fresh default, discarding any config
     * set earlier through setCwLiveConfig.
     */
    public Builder() {
        clear(false);
    }

    /**
     * Instantiates the named class through its no-argument constructor. It returns null when the
     * class cannot be found or instantiated.
     */
    private static final <T extends CwBaseLiveFragment> T createFragment(String fragmentName) {
        Class<?> clazz = null;
        try {
            clazz = Class.forName(fragmentName);
            return (T) clazz.newInstance();
        } catch (ClassNotFoundException | IllegalAccessException | InstantiationException e) {
            return null;
        }
    }

    /**
     * 清理内存资源
     *
     * @param clearConfig 活体配置内容，true 清理，false，不清理
     */
    public static void clear(boolean clearConfig) {
        clearFaceInfo();
        clearConfig(clearConfig);
    }

    /**
     * 清理活体配置内容
     */
    public static void clearConfig(boolean clearConfig) {
        // With true the config becomes null, and getCwLiveConfig returns null until a setter or
        // start method assigns a new one; LiveActivity.attachBaseContext checks for that null.
        liveConfig = clearConfig ? null : new CwLiveConfig();
    }

    /**
     * 清理内存中的服务端人脸
     */
    public static void clearFaceInfo() {
        serverBestFace = null;
    }

    /**
     * 获取算法版本
     */
    public static String getAlgorithmVersion(Context context, String licence, String sign, String stamp, String timestamp, boolean isNeedToCheckTime) {
        // Uses a throwaway FaceDetectSdk: it is initialized with the licence data, asked for its
        // version, then released. Any exception leaves the builder empty, so callers get an empty
        // string instead of an error.
        StringBuilder builder = new StringBuilder();
        try {
            FaceDetectSdk faceDetectSdk = new FaceDetectSdk();
            faceDetectSdk.cwInit(context, licence, sign, stamp, timestamp, 1, isNeedToCheckTime);
            builder.append(faceDetectSdk.cwGetVersion());
            faceDetectSdk.cwRelease();
        } catch (Exception e) {
        }
        return builder.toString();
    }

    /**
     * 获取活体配置
     */
    public static CwLiveConfig getCwLiveConfig() {
        return liveConfig;
    }

    /**
     * 获取当前启动的活体Activity
     */
    public static Class getLiveActivityClass() {
        return liveActivityClass == null ? LiveActivity.class : liveActivityClass;
    }

    public static String getSdkVersion() {
        return "CWS-acme-liveness-SU-Android-M1.7.7.20241024-platform";
    }

    /**
     * 判断是否为平板设备
     */
    public static boolean isPad(Context context) {
        // The screenLayout size bits are compared with the LARGE bucket, so both large and xlarge
        // screens count as a pad.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * 设置动作顺序
     *
     * @param actions 动作序列
     */
    public static void setAntiSpoofingActionSequence(Context context, String actions) {
        // Sent through LocalBroadcastManager, so it only reaches receivers registered for this
        // action on the local manager in the same process.
        Intent intent = new Intent(Constants.ACTION_BROADCAST_LIVE_ANTI);
        intent.setClassName(context.getPackageName(), "LiveAntiBroadcastReceiver");
        intent.putExtra("actions", actions);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * 设置liveConfig参数
     */
    public static void setCwLiveConfig(CwLiveConfig config) {
        // The config is stored through Util.checkNotNull, and the start methods read it back
        // through getCwLiveConfig.
        liveConfig = Util.checkNotNull(config);
    }


    /**
     * 发送最终结果
     */
    public static void setFaceResult(Context context, int resultCode) {
        // The result code goes in the resultCode extra, normally one of the FACE_* constants
        // above.
        Intent intent = new Intent(Constants.ACTION_BROADCAST_LIVE);
        intent.setClassName(context.getPackageName(), "LiveBroadcastReceiver");
        intent.putExtra("resultCode", resultCode);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * 开启活体Activity
     */
    public static void startActivity(Context context, Class<?> uiClass) {
        // Starts from the current shared config rather than a new one, so settings made through
        // the instance setters take effect.
        clearFaceInfo();
        startLiveActivty(context, liveConfig, uiClass);
    }

    /**
     * 以Fragment方式启动：创建Fragment并添加到指定容器中
     */
    public static void startFragment(int containerLayoutId, FragmentActivity targetFragment, Class<? extends CwBaseLiveFragment> uiClass, CwLiveConfig config) {
        CwBaseLiveFragment fragment;
        // A caller-supplied class is built through its no-argument constructor; when none is
        // given, a default fragment class is loaded by name.
        if (uiClass != null) {
            try {
                fragment = uiClass.newInstance();
            } catch (IllegalAccessException | InstantiationException | ClassCastException e) {
                fragment = null;
            }
        } else {
            fragment = createFragment("cn.cloudwalk.ui.CwLiveFragment");
        }
        // The config is replaced before the LiveFragmentController is built, so the controller
        // receives the new config and not the previous one.
        liveConfig = Util.checkNotNull(config);
        clearFaceInfo();
        new LiveFragmentController(targetFragment, getCwLiveConfig(), fragment);
        final FragmentTransaction fragmentTransaction = targetFragment.getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(containerLayoutId, fragment);
        fragmentTransaction.show(fragment);
        // Commits synchronously and tolerates a saved instance state, so the fragment is attached
        // by the time this method returns.
        fragmentTransaction.commitNowAllowingStateLoss();
    }

    /**
     * 开启活体入口
     */
    public static void startLiveActivity(Context context, CwLiveConfig liveConfig,
                                  Class<?> fragmentCls, Class<?> activityClazz,
                                  Bundle extraBackBundle) {
        // This sets the static field; the parameter of the same name shadows it for the rest of
        // the method.
        Builder.liveConfig = Util.checkNotNull(liveConfig);
        // With a ready page, the caller's fragmentCls is launched and activityClazz is recorded.
        // Otherwise both are replaced by LiveActivity or LiveActivityLandscape; for example,
        // landscape true launches and records LiveActivityLandscape.
        if (liveConfig.isShowReadyPage()) {
            liveActivityClass = activityClazz;
        } else {
            fragmentCls = liveConfig.isLandscape() ? LiveActivityLandscape.class : LiveActivity.class;
            liveActivityClass = fragmentCls;
        }
        clearFaceInfo();
        Intent intent = new Intent(context, fragmentCls);
        intent.putExtra(KEY_LIVE_PARAMS, extraBackBundle);
        // An Activity is a ContextThemeWrapper, so the new-task flag is added only for other
        // contexts such as an application context, where starting an activity requires it.
        if (!(context instanceof ContextThemeWrapper) && !(context instanceof androidx.appcompat.view.ContextThemeWrapper)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Works like startLiveActivity without the extra Bundle. When a ready page is shown, uiClass
     * is launched and liveActivityClass keeps its previous value.
     */
    public static void startLiveActivty(Context context, CwLiveConfig liveConfig, Class uiClass) {
        Builder.liveConfig = Util.checkNotNull(liveConfig);
        Class<?> classTemp = uiClass;
        if (!liveConfig.isShowReadyPage()) {
            classTemp = liveConfig.isLandscape() ? LiveActivityLandscape.class : LiveActivity.class;
            liveActivityClass = classTemp;
        }
        clearFaceInfo();
        Intent intent = new Intent(context, classTemp);
        if (!(context instanceof ContextThemeWrapper) && !(context instanceof androidx.appcompat.view.ContextThemeWrapper)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 设置是否支持前端检测
     *
     * @Deprecated 老版本兼容方法
     */
    @Deprecated
    public Builder isFrontHack(boolean isFrontDetect) {
        // Maps true to hack mode 1 and false to 2; isServerLive below uses the opposite mapping.
        liveConfig.hackMode(isFrontDetect ? 1 : 2);
        return this;
    }

    /**
     * 是否需要结果页，此方法废弃，使用showFailResultPage或showSuccessResultPage代替
     *
     * @Deprecated
     */
    @Deprecated
    public Builder isResultPage(boolean isResultPager) {
        // Both the success and the failure result page are set to the same flag.
        liveConfig.showSuccessResultPage(isResultPager);
        liveConfig.showFailResultPage(isResultPager);
        return this;
    }

    /**
     * 设置是否支持活体递交
     *
     * @Deprecated 老版本兼容方法
     */
    @Deprecated
    public Builder isServerLive(boolean isServerLive) {
        liveConfig.hackMode(isServerLive ? 2 : 1);
        return this;
    }

    /**
     * 设置HACK方式
     *
     * @Deprecated
     */
    @Deprecated
    public Builder setAntiHackMethod(int hackMethod) {
        liveConfig.hackMode(hackMethod);
        return this;
    }

    /**
     * 设置是否显示引导页
     *
     * @Deprecated
     */
    @Deprecated
    public Builder setEnterGuidePage(boolean showGuide) {
        liveConfig.showReadyPage(showGuide);
        return this;
    }

    /**
     * 已废弃的方法，发送errorCode作为最终结果
     *
     * @Deprecated
     */
    @Deprecated
    public void setFaceLiveResult(Context context, int isPass, int errorCode) {
        setFaceResult(context, errorCode);
    }

    /**
     * 已废弃的方法，仅发送最终结果
     *
     * @Deprecated
     */
    @Deprecated
    public void setFaceResult(Context context, int faceVerfyPass, double livePro,
                              String faceKey, String captureTime) {
        setFaceResult(context, faceVerfyPass);
    }

    /**
     * 已废弃的方法，设置前端检测回调
     *
     * @Deprecated
     */
    @Deprecated
    public Builder setFrontDetectCallback(FrontDetectCallback detectCallback) {
        liveConfig.frontDetectCallback(detectCallback);
        return this;
    }


    /**
     * 已废弃的方法，设置前端活体回调
     *
     * @Deprecated
     */
    @Deprecated
    public Builder setFrontLiveFace(FrontLiveCallback frontFaceCallback) {
        liveConfig.frontLiveCallback(frontFaceCallback);
        return this;
    }

    /**
     * 已废弃的方法，使用CwLiveConfig设置
     *
     * @Deprecated
     */
    @Deprecated
    public Builder setLicence(String licence) {
        liveConfig.licence(licence);
        return this;
    }

    /**
     * 设置动作个数
     *
     * @Deprecated 老版本兼容方法
     */
    @Deprecated
    public Builder setLiveCount(int actionCount) {
        liveConfig.actionCount(actionCount);
        return this;
    }

    /**
     * 设置动作列表
     *
     * @Deprecated 老版本兼容方法
     */
    @Deprecated
    public Builder setLiveList(ArrayList<Integer> actionList) {
        liveConfig.actionList(actionList);
        return this;
    }

    /**
     * 设置单个动作超时时长
     *
     * @param actionStageTimeout timeout
     * @Deprecated 老版本兼容方法
     */
    @Deprecated
    public Builder setLiveTime(int actionStageTimeout) {
        liveConfig.actionStageTimeout(actionStageTimeout);
        return this;
    }

    /**
     * method used for detection in the process of multiple motion live body :
     * 设置动作列表，指定动作数
     *
     * @Deprecated 老版本兼容方法
     */
    @Deprecated
    public Builder setLives(List<Integer> lives, int count, boolean randomAction, boolean returnActionPic, int timeOut) {
        // Chains setters on the shared config, so the list, count and flags are all applied to the
        // same object.
        liveConfig.actionList(lives).actionCount(count)
                .randomAction(randomAction).returnActionPic(returnActionPic);
        return this;
    }

    /**
     * 已废弃的方法，设置是否返回动作图片
     *
     * @Deprecated
     */
    @Deprecated
    public Builder setLivesPicReturn(boolean enableLivesPicReturn) {
        liveConfig.returnActionPic(enableLivesPicReturn);
        return this;
    }

    /**
     * 设置liveLog图保存路径
     *
     * @Deprecated 老版本兼容方法
     */
    @Deprecated
    public Builder setLogImagePath(String liveLogPath) {
        liveConfig.saveLogoPath(liveLogPath);
        return this;
    }

    /**
     * 设置是否播放声音
     *
     * @Deprecated 老版本兼容方法
     */
    @Deprecated
    public Builder setPlaySound(boolean playSound) {
        liveConfig.playSound(playSound);
        return this;
    }

    /**
     * 已废弃的方法
     *
     * @Deprecated
     */
    @Deprecated
    public Builder setResultCallBack(ResultCallBack resultCallBack) {
        liveConfig.resultCallBack(resultCallBack);
        return this;
    }
}
