/*
 * Runs a face liveness session as a fragment. The SDK is set up on a worker thread and the camera
 * is opened, and preview frames go to the presenter while a list of actions is worked through.
 * Each action has its own countdown, voice prompt and delayed start, all queued as messages on one
 * main-thread handler. Presenter callbacks for finished actions, light stages, verification and
 * failures move currentStep forward, cycle the background colour, collect a capture per action and
 * end in doCallback. doCallback reports a single success or failure to the configured front
 * callback. Subclasses supply the UI by overriding the logging-only hooks, and can hold back
 * failures through dispatchFail and dispatchAttack.
 */
package com.telriren.liveness.cw.libproject.live;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.telriren.liveness.cw.R;
import com.telriren.liveness.cw.libproject.Builder;
import com.telriren.liveness.cw.libproject.MainHandler;
import com.telriren.liveness.cw.libproject.VersionUtil;
import com.telriren.liveness.cw.libproject.base.CwBaseFragment;
import com.telriren.liveness.cw.libproject.camera.CwCameraView;
import com.telriren.liveness.cw.libproject.camera.CwGLSurfaceCamera;
import com.telriren.liveness.cw.libproject.camera.CwVideoRecordView;
import com.telriren.liveness.cw.libproject.camera.Size;
import com.telriren.liveness.cw.libproject.code.CwLiveCode;
import com.telriren.liveness.cw.libproject.config.CwLiveConfig;
import com.telriren.liveness.cw.libproject.entity.ColorInfo;
import com.telriren.liveness.cw.libproject.entity.ErrorInfo;
import com.telriren.liveness.cw.libproject.entity.LiveInfo;
import com.telriren.liveness.cw.libproject.sm2.SM2Util;
import com.telriren.liveness.cw.libproject.sm2.SM3Util;
import com.telriren.liveness.cw.libproject.sm2.SM4Util;
import com.telriren.liveness.cw.live.define.CwImageAngle;
import com.telriren.liveness.cw.live.define.CwImageFormat;
import com.telriren.liveness.cw.live.define.CwImageMirror;
import com.telriren.liveness.cw.live.struct.CwImage;
import com.telriren.liveness.cw.sdk.entity.live.FaceDetectFrame;
import com.telriren.liveness.cw.sdk.entity.live.FaceInfo;
import com.telriren.liveness.cw.util.Base64Util;
import com.telriren.liveness.cw.util.DeviceUtil;
import com.telriren.liveness.cw.util.ImgUtil;
import com.telriren.liveness.cw.util.LoggerUtil;
import com.telriren.liveness.cw.util.PermissionUtil;
import com.telriren.liveness.cw.util.RootUtil;
import com.telriren.liveness.cw.util.ThreadManager;
import com.telriren.liveness.cw.util.UiUtil;
import com.telriren.liveness.cw.util.Util;

import java.lang.reflect.Field;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import org.bouncycastle.util.encoders.Hex;

/**
 * 活体检测基础Fragment：<br/>
 * 封装了检测的通用逻辑，自定义界面及检测交互时可继承此类实现。
 */
public class CwBaseLiveFragment extends CwBaseFragment implements CwLiveContract.CwLiveView {

    /**
     * UI update delay and action start delay in milliseconds, used when sound is on; without sound
     * the callers mostly use 200 and 500 ms instead.
     */
    private static final int DEFAULT_DEALY_UPDATE_UI = 1000;
    private static final int DEFAULT_DEALY_ACTION_DETECT = 1300;

    /**
     * ====== 消息处理相关 ======
     */
    private final int MESSAGE_UPDATE_TIPS = 2000;
    /**
     * Message codes handled by CwLiveMessageHandler; any other what value falls through to
     * dispatchHandleMessage, so subclass codes must stay outside 2000 to 2014.
     */
    private final int MESSAGE_ACTION_FINISH = 2001;
    private final int MESSAGE_SHOW_HACK_DIALOG = 2002;
    private final int MESSAGE_COUNT_DOWN = 2003;
    private final int MESSAGE_STEP_VIEW = 2004;
    private final int MESSAGE_PLAY_VOICE = 2005;
    private final int MESSAGE_SET_MAX_PROGRESS = 2006;
    private final int MESSAGE_DISMISS_PROGRESS = 2007;
    private final int MESSAGE_INIT_FAIL = 2008;
    private final int MESSAGE_ROOT_FAIL = 2009;
    private final int MESSAGE_DELAYED_EXIT = 2010;
    private final int MESSAGE_START_FLASH = 2011;
    private final int MESSAGE_STOP_RECORD = 2012;
    private final int MESSAGE_CAMERA_OPEN_CALLBACK = 2013;
    private final int MESSAGE_MASK_CIRCLE_START = 2014;

    /**
     * Every delayed step is queued here, so onPause's removeCallbacksAndMessages(null) cancels
     * countdown ticks, queued action starts, flash steps and polling loops in one call.
     */
    protected final MainHandler handler = new MainHandler(new CwLiveMessageHandler(this));


    /**
     * 光线变化相关
     */
    public static final int VOICE_TYPE_PASS = 6;//动作通过提示音

    /**
     * Flash colours for the light check; COLORS, RGB_COLORS and LOW_VERSION_MASK are read at the
     * same index in resetColorIndex, so all three must keep the same length and order.
     */
    private int[] COLORS = new int[]{Color.parseColor("#EAFE34"), Color.parseColor("#3A29E3")
            , Color.parseColor("#EF0B0A"), Color.parseColor("#01FCE6"), Color.parseColor("#35DF17")
            , Color.parseColor("#FFFFFF")};
    /**
     * RGB channel values sent with each preview frame through ColorInfo, one triple per entry of
     * COLORS.
     */
    private int[][] RGB_COLORS = new int[][]{{234, 254, 52}, {58, 41, 227}, {239, 11, 10}
            , {1, 252, 230}, {53, 223, 23}, {255, 255, 255}};

    /**
     * ====== 相机相关 ======
     */

    public CwCameraView cwCameraView;
    /**
     * ======  录制相关 ======
     */

    protected CwVideoRecordView cwVideoRecordView;

    /**
     * 只有低版本才用到
     */
    private int[] LOW_VERSION_MASK = new int[]{R.drawable.cw_live_round_mask_yellow
            , R.drawable.cw_live_round_mask_blue, R.drawable.cw_live_round_mask_red
            , R.drawable.cw_live_round_mask_lightblue, R.drawable.cw_live_round_mask_lightgreen
            , R.drawable.cw_live_round_mask_white};

    /**
     * ====== 活体上下文 ======
     */

    public CwLiveConfig mConfig;
    /**
     * View whose background setBgcColor changes; while it is null, colour changes are skipped.
     */
    protected View rootView = null;
    protected CwLiveContract.CwLivePresenter mPresenter;
    /**
     * Optional listener told about each finished action in onActionFinish; when null, no one is
     * told.
     */
    private CwLiveCallback mCwLiveCallback = null;

    /**
     * ====== 背景色相关 ======
     */
    protected volatile List<ColorInfo> colorInfos;
    /**
     * Index into colorInfos of the colour on screen: 0 is the default black entry, 1 to 6 are the
     * shuffled flash colours.
     */
    volatile int bgcIndex;
    /**
     * lastTipsTime and lastTipsId throttle onSwitchTips; startNextActionDetect resets lastTipsId
     * to -1 so the first tip of a new action is not dropped as a repeat.
     */
    private long lastTipsTime;
    private int lastTipsId;

    /**
     * Set when recording starts; with a recorder view, a back press or restart within 1000 ms of
     * it delays the exit by 1200 ms.
     */
    private long startTime;

    /**
     * ====== 检测相关 ======
     */
    private final static List<Integer> TERMINATE_DETECT_ERROR_CODE = new ArrayList<Integer>();

    /**
     * 动作列表
     */
    protected List<Integer> execActionList;
    /**
     * Action from the latest onActionFinish; onCameraCapture uses it as the liveDataMap key
     * because the capture it requested arrives afterwards.
     */
    int finishedAction;

    /**
     * 已经采集用于截镜的数据
     */
    final List<CwImage> mListScreenImage = Collections.synchronizedList(new ArrayList<CwImage>(8));

    /**
     * 准备阶段截图数据
     */
    byte[] screenCaptureData;
    /**
     * 存放活体图片
     */
    final HashMap<Integer, byte[]> liveDataMap = new LinkedHashMap<>(8);
    /**
     * After restartActionDetect this refers to the same list object as execActionList.
     */
    private List<Integer> actionsList;
    private byte[] bestFace;
    /**
     * Shared empty rectangle returned by getRecogRect unless a subclass overrides that method.
     */
    private final Rect emptyRect = new Rect();

    /**
     * 检测结果回调状态
     */
    protected volatile boolean isSetResult;
    /**
     * 是否已经跳转到结果页面
     */
    protected volatile boolean isStartActivity;
    /**
     * 中断活体检测
     */
    protected volatile boolean isInterruptedLive;

    /**
     * SDK初始化结果，0表示成功
     */
    int initResult = -1;
    /**
     * Registered in onAttach and unregistered in onDetach, so broadcasts reach the receiver for
     * the whole attachment.
     */
    private LocalBroadcastManager localBroadcastManager;
    private LiveBroadcastReceiver liveBroadcastReceiver;
    /**
     * 当前步骤
     */
    private int currentStep = 0;
    /**
     * Last known preview resolution; it starts at 0 by 0, so the first opened camera with a real
     * resolution triggers adjustPreviewView.
     */
    Size size = new Size(0, 0);
    /**
     * Timeouts counted so far in single-group mode; the MESSAGE_COUNT_DOWN branch compares it with
     * the configured retry count and resets it to 0 once the failure is final.
     */
    int mTimeOutRetryCount = 0;
    /**
     * 记录检测过程中中间状态，如姿态过大、光线不足等
     */
    private ArrayList<String> mAllChildErrorCode = new ArrayList<>();
    /**
     * Codes of the actions issued so far, each followed by a comma; doCallback and doFailCallback
     * trim the last comma before reporting.
     */
    private StringBuffer mDoneActions = new StringBuffer("");

    static {
        //检测结果为以下错误码时关闭activity
        TERMINATE_DETECT_ERROR_CODE.add(739);
        TERMINATE_DETECT_ERROR_CODE.add(714);
        TERMINATE_DETECT_ERROR_CODE.add(709);
        TERMINATE_DETECT_ERROR_CODE.add(717);
        TERMINATE_DETECT_ERROR_CODE.add(715);
        TERMINATE_DETECT_ERROR_CODE.add(716);
        TERMINATE_DETECT_ERROR_CODE.add(710);
    }

    /**
     * A single callback instance, so closeCamera removes exactly what openCamera added.
     */
    protected CwCameraView.Callback cameraCallback = new CwLiveCameraCallback(this);


    /**
     * Routes each message code to the fragment on the handler's thread; returning false at the end
     * also lets the Handler's own handleMessage run, as Android does for a Callback that does not
     * consume the message.
     */
    class CwLiveMessageHandler implements Handler.Callback {

        private CwBaseLiveFragment fragment;

        CwLiveMessageHandler(CwBaseLiveFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MESSAGE_UPDATE_TIPS:
                    fragment.updateTipsView(msg.arg1, msg.arg2);
                    break;
                case MESSAGE_START_FLASH:
                    fragment.mPresenter.startDetect(CwLiveCode.ACTION_FLASH);
                    break;
                case MESSAGE_ACTION_FINISH:
                    // This message starts detection of the action in arg1; removing the other
                    // pending ones first keeps a second queued start from running after it.
                    fragment.handler.removeMessages(MESSAGE_ACTION_FINISH);
                    LoggerUtil.d("CwBaseLiveFragment.startNextActionDetect：开始检测下一个动作：" +
                            msg.arg1);
                    fragment.mPresenter.startDetect(msg.arg1);
                    break;
                case MESSAGE_SHOW_HACK_DIALOG:
                    fragment.showHackDialog();
                    break;
                case MESSAGE_MASK_CIRCLE_START:
                    fragment.startGreenCircle();
                    break;
                case MESSAGE_COUNT_DOWN:
                    // Each tick shows the seconds left and re-posts itself one second later with
                    // one less. For example, a 10-second stage shows 10 down to 1, and the tick
                    // with arg1 0 about 10 seconds after the start ends the stage as a timeout.
                    if (msg.arg1 > 0) {
                        fragment.updateProgressBar((msg.arg1));
                        --msg.arg1;
                        Message countDownMsg = fragment.handler.obtainMessage(MESSAGE_COUNT_DOWN,
                                msg.arg1, 0);
                        fragment.handler.sendMessageDelayed(countDownMsg, 1000);
                    } else {
                        fragment.updateProgressBar(msg.arg1);
                        //恢复默认背景色
                        fragment.setBgcColor(0);
                        // Resetting to the default colour and dropping queued flash steps ends any
                        // light check in progress.
                        fragment.bgcIndex = 0;
                        fragment.handler.removeMessages(MESSAGE_START_FLASH);

                        int retryCount = fragment.mConfig.getTimeOutRetryCount();
                        boolean isFail = false;
                        int code = 703;
                        // Retries apply only when a retry count is set (not -1) and there is one
                        // action group. With a count of 2, the first two timeouts give
                        // detectFail(false, 703) and raise the counter to 2, and the third gives
                        // detectFail(true, 745) and resets it to 0. With a count of 0, the first
                        // timeout fails at once with 703.
                        if (retryCount != -1 && fragment.mConfig.getActionGroupCount() == 1) {
                            if (fragment.mTimeOutRetryCount >= fragment.mConfig.getTimeOutRetryCount
                                    ()) {
                                //重试次数已用完，直接判为失败
                                if (fragment.mTimeOutRetryCount != 0) {
                                    code = 745;
                                }
                                isFail = true;
                            }

                            fragment.mTimeOutRetryCount++;
                        }
                        if (isFail) {
                            fragment.mTimeOutRetryCount = 0;
                        }
                        // isFail true makes detectFail report without asking dispatchFail; with
                        // false the base dispatchFail still returns true, so only a subclass can
                        // turn the timeout into a retry.
                        fragment.detectFail(isFail, code);
                    }
                    break;
                case MESSAGE_STEP_VIEW:
                    fragment.updateStepView(msg.arg1);
                    break;
                case MESSAGE_PLAY_VOICE:
                    fragment.startTipsVoice(msg.arg1);
                    break;
                case MESSAGE_SET_MAX_PROGRESS:
                    fragment.setMaxProgress(msg.arg1);
                    break;
                case MESSAGE_DISMISS_PROGRESS:
                    fragment.dismissProgress(msg.arg1);
                    break;
                case MESSAGE_CAMERA_OPEN_CALLBACK:
                    // Polls every 30 ms until the worker thread has stored initResult 0, then
                    // starts the action sequence; while initResult is not 0 the poll keeps
                    // re-posting itself until the handler is cleared.
                    if (fragment.initResult == 0) {
                        fragment.handler.removeMessages(MESSAGE_CAMERA_OPEN_CALLBACK);
                        //SDK初始化完成后开始动作检测
                        fragment.restartActionDetect();
                    } else {
                        fragment.handler.removeMessages(MESSAGE_CAMERA_OPEN_CALLBACK);
                        fragment.handler.sendEmptyMessageDelayed(MESSAGE_CAMERA_OPEN_CALLBACK, 30);
                    }
                    break;
                case MESSAGE_INIT_FAIL:
                    fragment.onInitFail(msg.arg1);
                    break;
                case MESSAGE_ROOT_FAIL:
                    fragment.detectFail(true, 709);
                    break;
                case MESSAGE_DELAYED_EXIT:
                    // 712 is the back-press code: the activity closes and the cancel callback
                    // fires. Other codes, such as 705 from onActivityRestart, are reported through
                    // detectFail without the timeout flag.
                    if (msg.arg1 == 712) {
                        fragment.finishActivity();
                        if (Builder.getCwLiveConfig().getFrontDetectCallback() != null) {
                            Builder.getCwLiveConfig().getFrontDetectCallback().onLivenessCancel
                                    (712);
                        }
                    } else {
                        fragment.detectFail(false, msg.arg1);
                    }
                    break;
                case MESSAGE_STOP_RECORD:
                    // Polls every 50 ms until the recorder says its recording has ended, then
                    // stops it; stopVideoRecord starts this loop.
                    if (fragment.cwVideoRecordView != null && fragment.cwVideoRecordView
                            .isRecordEnd()) {
                        fragment.cwVideoRecordView.stopRecord();
                    } else {
                        Message message = fragment.handler.obtainMessage(MESSAGE_STOP_RECORD);
                        fragment.handler.sendMessageDelayed(message, 50);
                    }
                    break;
                default:
                    fragment.dispatchHandleMessage(msg);
                    break;
            }
            return false;
        }

    }

    /**
     * 设置活体配置
     */
    @Override
    public final void setLiveConfig(CwLiveConfig config) {
        // Must be set before onCreateView starts the init task, since later steps read mConfig
        // without null checks.
        mConfig = Util.checkNotNull(config);
    }

    /**
     * 设置代理
     */
    @Override
    public final void setPresenter(CwLiveContract.CwLivePresenter presenter) {
        // Must also be set before onCreateView, because the init task calls mPresenter.initSdk on
        // a worker thread right away.
        mPresenter = Util.checkNotNull(presenter);
    }


    @Override
    public Rect getRecogRect() {
        return emptyRect;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The receiver is created and registered here and removed in onDetach, so
        // LiveBroadcastReceiver gets the results sent while the fragment is attached.
        localBroadcastManager = LocalBroadcastManager.getInstance(context);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action.broadcast.live");
        liveBroadcastReceiver = new LiveBroadcastReceiver();
        //注册本地动态广播
        localBroadcastManager.registerReceiver(liveBroadcastReceiver, intentFilter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        //重置背景色状态
        resetColorIndex();
        // Colours are reset before the init task starts, so onPreviewFrame has colorInfos to read;
        // the SDK starts up off the main thread while the view is created.
        ThreadManager.execute(new CwLiveInitTask(this));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Worker-thread task that starts the SDK, checks the platform session and the runtime
     * environment, and reports failures back through the handler.
     */
    class CwLiveInitTask implements Runnable {
        final CwBaseLiveFragment fragment;

        CwLiveInitTask(CwBaseLiveFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void run() {
            // initResult is written here on the worker thread and polled on the main thread by the
            // MESSAGE_CAMERA_OPEN_CALLBACK branch.
            fragment.initResult = fragment.mPresenter.initSdk();
            if (fragment.initResult != 0) {
                // onInitFail later maps any code other than 718 or 739 to 714.
                Message msg = fragment.handler.obtainMessage(MESSAGE_INIT_FAIL, fragment.initResult, 0);
                //有录制控件时延时处理
                fragment.handler.sendMessageDelayed(msg, fragment.cwVideoRecordView == null ? 0 :
                        1500L);
            } else {
                // On a non-zero result checkSessionId has already queued MESSAGE_INIT_FAIL with
                // 739; here detection also stops and the activity is finished.
                int code = fragment.checkSessionId();
                if (code != 0) {
                    fragment.stopActionDetect();
                    fragment.finishActivity();
                    return;
                }
                // Subclass hook after the SDK and the session check pass; checkRoot then runs the
                // environment check on this same worker thread.
                fragment.initAlgorithmSuccess();
                fragment.checkRoot();
            }
        }
    }

    /**
     * Empty hook called on the worker thread from CwLiveInitTask after SDK setup and the session
     * check succeed.
     */
    protected void initAlgorithmSuccess() {

    }

    /**
     * SDK初始化失败
     */
    final void onInitFail(int error) {
        // Only 718 and 739 pass through; every other setup error, for example 20001, is reported
        // as 714. When the failure result page is off, isTimeOut is true and the report skips
        // dispatchFail.
        int code = error != 718 && error != 739 ? 714 : error;
        LoggerUtil.e("CwBaseLiveFragment.onCreateView：SDK初始化失败");
        detectFail(!mConfig.isShowFailResultPage(), code);
    }

    /**
     * 校验设备是否支持运行
     */
    final void checkRoot() {
        // Runs on the init worker thread. When intercepting, the 709 failure is posted (after 1500
        // ms with a recorder), and doCallback later finishes the activity for 709. Otherwise 709
        // is only reported to the front callback and detection goes on; with no front callback the
        // method returns before disableXposed.
        if (mConfig.isCheckRuntimeEnvironment() && RootUtil.isDeviceRooted(getActivity(),
                mConfig.isCheckBusyBox())) {
            if (mConfig.isInterceptUnsafeRuntimeEnvironment()) {
                LoggerUtil.w("当前设备环境不安全！暂时无法使用该功能！");
                handler.sendEmptyMessageDelayed(MESSAGE_ROOT_FAIL, cwVideoRecordView == null ? 0 :
                        1500L);
                return;
            } else {
                if (mConfig.getFrontDetectCallback() == null) {
                    return;
                }
                LoggerUtil.w("当前设备环境不安全!");
                mConfig.getFrontDetectCallback().onLivenessFail(new ErrorInfo(709));
            }
        }

        // Reached when the check is off, when the device is not flagged, or when a flagged device
        // has only been reported.
        disableXposed();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reopens the camera; the camera-open callback then restarts the whole action
        // sequence from step 0.
        openCamera();
    }

    /**
     * 打开相机、开始实时预览、开始活体检测
     */
    protected final void openCamera() {
        // Nothing happens without camera permission. When detection waits for the preview
        // animation, isInterruptedLive makes onPreviewFrame drop frames until endPreviewAnim
        // clears it and restarts detection; otherwise onCameraOpened starts detection through
        // MESSAGE_CAMERA_OPEN_CALLBACK.
        if (PermissionUtil.checkPremissions(getContext(), Manifest.permission.CAMERA)) {
            LoggerUtil.d("CwBaseLiveFragment.openCamera：打开相机");
            if (mConfig.isLiveDetectAfterAnim()) {
                isInterruptedLive = true;
                resetColorIndex();
                handler.removeMessages(MESSAGE_START_FLASH);
                handler.post(new CwLiveResetBgcOnOpenTask(this));
            }
            cwCameraView.addCallback(cameraCallback);
            cwCameraView.start();
            startPreviewAnim();
        }
    }

    /**
     * 暂停相机预览
     */
    public final void pauseCamera() {
        // Only pauses the preview; the camera stays open, unlike with closeCamera.
        if (getContext() != null && PermissionUtil.checkPremissions(getContext(), Manifest.permission.CAMERA)
                && cwCameraView != null) {
            LoggerUtil.d("CwBaseLiveFragment.pauseCamera：暂停相机预览");
            cwCameraView.pausePreview();
        }
    }

    /**
     * 恢复相机预览
     */
    public final void resumeCamera() {
        if (getContext() != null && PermissionUtil.checkPremissions(getContext(), Manifest.permission.CAMERA)
                && cwCameraView != null) {
            LoggerUtil.d("CwBaseLiveFragment.resumeCamera：恢复相机预览");
            cwCameraView.resumePreview();
        }
    }

    /**
     * 切换摄像头并重新开始检测
     */
    protected final void chooseCamera(int facing) {
        // Returns at once for the same facing; otherwise detection stops before the switch, and
        // restartActionDetect rebuilds the action list and starts again from step 0.
        if (cwCameraView.getFacing() == facing) {
            return;
        }
        mPresenter.stopDetect();
        cwCameraView.setFacing(facing);
        restartActionDetect();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing every queued message first means no countdown tick, queued action start, flash
        // step or polling loop can run while paused.
        handler.removeCallbacksAndMessages(null);
        mPresenter.stopDetect();
        stopCountDown();
        stopTipsVoice();
        // Steps back one so that a later startNextActionDetect issues the interrupted action again
        // instead of the next one.
        if (currentStep > 0) {
            --currentStep;
        }
        stopPreviewAnim();
        closeCamera();
    }


    /**
     * 重置背景色索引
     */
    private void resetColorIndex() {
        // Builds 7 entries: the black default at index 0 and the 6 flash colours in shuffled order
        // at indexes 1 to 6. The limit of 12 has no effect with 6 colours.
        if (colorInfos == null) {
            colorInfos = new ArrayList<>(12);
        }
        colorInfos.clear();
        for (int index = 0; index < Math.min(COLORS.length, 12); index++) {
            ColorInfo colorInfo = new ColorInfo(COLORS[index], RGB_COLORS[index],
                    LOW_VERSION_MASK[index]);
            colorInfos.add(colorInfo);
        }
        Collections.shuffle(colorInfos);
        // Index 0 must stay the default colour, because bgcIndex 0 means no flash colour is shown
        // and isAllLightColor tests for it.
        colorInfos.add(0, getDefaultColor());
    }

    @Override
    public void onActivityRestart() {
        super.onActivityRestart();
        // Marks detection as interrupted so frames are no longer pushed. The restart is reported
        // as failure 705, delayed by 1200 ms if recording started less than a second ago.
        isInterruptedLive = true;
        //录制时长小于1s,记录为非法切后台
        if (cwVideoRecordView != null && System.currentTimeMillis() - startTime < 1000) {
            Message message = handler.obtainMessage(MESSAGE_DELAYED_EXIT, 705, 0);
            handler.sendMessageDelayed(message, 1200);
            return;
        }
        detectFail(false, 705);
    }

    /**
     * 关闭相机，停止实时预览
     */
    protected final void closeCamera() {
        // Stops the camera and removes cameraCallback; onCameraClosed then stops any running
        // recording.
        if (PermissionUtil.checkPremissions(getContext(), Manifest.permission.CAMERA)) {
            LoggerUtil.d("CwBaseLiveFragment.closeCamera：关闭相机");
            cwCameraView.stop();
            cwCameraView.removeCallback(cameraCallback);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reads the resolution again so subclasses can lay out the preview for the new
        // orientation.
        size = cwCameraView.getResolutionSize();
        adjustPreviewView(size, UiUtil.getScreenSize(getContext()),
                getResources().getConfiguration().orientation);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The SDK is released on a worker thread after the view is gone; the recorder is released
        // right away on this thread.
        dismissHackDialog();
        ThreadManager.execute(new CwLiveReleaseTask(this));
        if (cwVideoRecordView != null) {
            cwVideoRecordView.release();
        }
    }

    class CwLiveReleaseTask implements Runnable {
        final CwBaseLiveFragment fragment;

        CwLiveReleaseTask(CwBaseLiveFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void run() {
            // Releases the SDK off the main thread, matching CwLiveInitTask, which set it up off
            // the main thread.
            fragment.mPresenter.releaseSdk();
        }
    }

    @Override
    public void onBackPressed() {
        //录制时长小于1s时延时退出
        if (cwVideoRecordView != null && System.currentTimeMillis() - startTime < 1000) {
            // A back press within one second of the recording start waits 1200 ms;
            // MESSAGE_DELAYED_EXIT with 712 then finishes the activity and fires the same cancel
            // callback as below.
            Message message = handler.obtainMessage(MESSAGE_DELAYED_EXIT, 712, 0);
            handler.sendMessageDelayed(message, 1200);
            return;
        }
        // super.onBackPressed runs first, then the cancel callback reports 712.
        super.onBackPressed();
        if (Builder.getCwLiveConfig().getFrontDetectCallback() != null) {
            Builder.getCwLiveConfig().getFrontDetectCallback().onLivenessCancel(712);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        //注销本地广播
        if (localBroadcastManager != null && liveBroadcastReceiver != null) {
            localBroadcastManager.unregisterReceiver(liveBroadcastReceiver);
        }
    }

    /**
     * 开始下一个动作的活体检测
     *
     * @param viewDelay 更新界面的延时
     * @param execDelay 开始检测的延时
     */
    protected final void startNextActionDetect(int viewDelay, int execDelay) {
        // currentStep is the index of the next action to issue; when it equals the list size every
        // action has been issued and nothing is queued. For example, with 3 actions the calls at
        // steps 0, 1 and 2 issue them and a fourth call returns here.
        if (execActionList.size() == currentStep) {
            //当前将要检测的动作的索引等于动作集合长度时，表示动作检测完毕
            return;
        }
        lastTipsId = -1;
        // Post-increment: after this line currentStep points past the issued action, which is why
        // getCurrentAction reads currentStep - 1.
        int action = execActionList.get(currentStep++);
        mDoneActions.append(CwLiveCode.cwActionCodeByAction(action)).append(",");
        // Child error codes are gathered per action, so each new action starts with an empty list.
        mAllChildErrorCode.clear();
        Message message = handler.obtainMessage(MESSAGE_STEP_VIEW, action, 0);
        handler.sendMessageDelayed(message, viewDelay);
        int countDownSeconds;
        // The prepare stage uses its own timeout, shows its step at once and starts detection
        // after 1500 ms with sound or 1000 ms without, overriding the caller's delays. Other
        // actions use the action timeout and start the mask circle immediately.
        if (action == CwLiveCode.ACTION_READY) {
            countDownSeconds = mConfig.getPrepareStageTimeout();
            viewDelay = 0;
            execDelay = mConfig.isPlaySound() ? 1500 : 1000;
        } else {
            countDownSeconds = mConfig.getActionStageTimeout();
            handler.obtainMessage(MESSAGE_MASK_CIRCLE_START).sendToTarget();
        }
        //开始倒计时
        startCountDown(viewDelay, countDownSeconds);

        // The voice and the countdown both start after viewDelay, while detection itself starts
        // after execDelay.
        message = handler.obtainMessage(MESSAGE_PLAY_VOICE, action, 0);
        handler.sendMessageDelayed(message, viewDelay);

        //发动作开始检测通知
        message = handler.obtainMessage(MESSAGE_ACTION_FINISH, action, 0);
        handler.sendMessageDelayed(message, execDelay);
    }

    /**
     * Empty hook, posted as MESSAGE_MASK_CIRCLE_START for every action other than the prepare
     * stage.
     */
    protected void startGreenCircle() {

    }

    /**
     * 开始倒计时
     *
     * @param viewDelay          延时
     * @param countDownInSeconds 倒计时时间
     */
    private void startCountDown(int viewDelay, int countDownInSeconds) {
        // Any running countdown is cancelled first, so only one chain of MESSAGE_COUNT_DOWN ticks
        // exists at a time.
        stopCountDown();

        LoggerUtil.d("CwBaseLiveFragment.startCountDown：开始倒计时，倒计时时间：" +
                countDownInSeconds);

        // A zero or negative timeout hides the countdown and posts no tick, so that stage never
        // times out here.
        if (countDownInSeconds <= 0) {
            LoggerUtil.d("CwBaseLiveFragment.startCountDown：倒计时时间<=0，隐藏倒计时控件：");
            Message dismiss = handler.obtainMessage(MESSAGE_DISMISS_PROGRESS,
                    View.INVISIBLE, 0);
            handler.sendMessageDelayed(dismiss, viewDelay);
            return;
        }

        // Show, set maximum and first tick are posted with the same delay, so the handler runs
        // them in that order.
        Message dimiss = handler.obtainMessage(MESSAGE_DISMISS_PROGRESS,
                View.VISIBLE, 0);
        handler.sendMessageDelayed(dimiss, viewDelay);

        Message maxSec = handler.obtainMessage(MESSAGE_SET_MAX_PROGRESS,
                countDownInSeconds, 0);
        handler.sendMessageDelayed(maxSec, viewDelay);

        Message message = handler.obtainMessage(MESSAGE_COUNT_DOWN,
                countDownInSeconds, 0);
        handler.sendMessageDelayed(message, viewDelay);
    }

    /**
     * 停止倒计时
     */
    private void stopCountDown() {
        LoggerUtil.d("CwBaseLiveFragment.stopCountDown：停止倒计时");
        // Removing the tick message ends the chain, since each tick only re-posts itself.
        handler.removeMessages(MESSAGE_COUNT_DOWN);
    }


    /**
     * Maps local broadcast results to result codes: pass becomes 618 and fail becomes 706, stop
     * and restart control detection, and any other code is passed on as is. Nothing happens once
     * the result page has started.
     */
    public class LiveBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without a resultCode extra counts as FACE_LIVE_FAIL and so leads to 706.
            int resultCode = intent.getIntExtra("resultCode", Builder.FACE_LIVE_FAIL);
            LoggerUtil.d("CwBaseLiveFragment.onReceive 接收到广播结果：  " + resultCode);
            if (isStartActivity) {
                return;
            }
            switch (resultCode) {
                case Builder.FACE_LIVE_PASS:
                    start2ResultPage(618);
                    break;
                case Builder.FACE_LIVE_FAIL:
                    start2ResultPage(706);
                    break;
                case Builder.FACE_STOP:
                    stopActionDetect();
                    break;
                case Builder.FACE_RESTART:
                    restartActionDetect();
                    break;
                default:
                    start2ResultPage(resultCode);
                    break;
            }
        }
    }

    /**
     * 跳转到结果页面
     *
     * @param resultCode
     */
    protected void start2ResultPage(int resultCode) {
        // The base version only sets the flag; the first call wins and later calls return here.
        if (isStartActivity) {
            return;
        }
        isStartActivity = true;//防止重复跳转
        LoggerUtil.d("CwBaseLiveFragment.start2ResultPage 跳转至结果页面  " + resultCode);
    }

    /**
     * 停止活体检测
     */
    protected void stopActionDetect() {
        // Stops presenter detection, the countdown chain and the voice, but leaves the camera and
        // the recording running.
        LoggerUtil.d("CwBaseLiveFragment.restartActionDetect：停止活体检测：");
        mPresenter.stopDetect();
        stopCountDown();
        stopTipsVoice();
    }

    /**
     * 在不关闭摄像头的情况下，尝试重新检测
     */
    protected final void restartActionDetect() {
        // Both checks call checkSessionId, and each failing call queues its own MESSAGE_INIT_FAIL
        // with 739. When the SDK is ready and the session check fails, detection is stopped here
        // and the method then returns at the second check.
        if (!(initResult != 0 || checkSessionId() == 0)) {
            stopActionDetect();
        }
        if (checkSessionId() != 0) {
            return;
        }
        // From here each run rebuilds its state: the preview resumes, a new recording starts, the
        // colours are shuffled again, captures and action images are dropped, and the action list
        // is fetched again.
        resumeCamera();
        startVideoRecord();
        //重置颜色状态
        resetColorIndex();
        LoggerUtil.d("CwBaseLiveFragment.restartActionDetect：重置活体检测：");

        liveDataMap.clear();
        mListScreenImage.clear();
        handler.removeMessages(MESSAGE_START_FLASH);
        handler.post(new CwLiveResetBgcOnRestartTask(this));
        screenCaptureData = null;
        bestFace = null;
        mPresenter.stopDetect();

        // actionsList and execActionList now refer to the same list object, and a non-zero flash
        // type adds ACTION_FLASH to it as the last step.
        actionsList = execActionList = mConfig.getRandomActionList();
        if (mConfig.getFlashType() != 0) {
            execActionList.add(CwLiveCode.ACTION_FLASH);
        }
        Builder.clearFaceInfo();
        // Setting the step to 0 and clearing mDoneActions makes startNextActionDetect issue the
        // first action again.
        currentStep = 0;
        mDoneActions = new StringBuffer("");
        // The first action's UI shows at once; detection starts after 1300 ms with sound or 200 ms
        // without.
        startNextActionDetect(0, mConfig.isPlaySound() ? DEFAULT_DEALY_ACTION_DETECT : 200);
    }

    /**
     * Puts back the default background and index on the main thread through handler.post.
     */
    class CwLiveResetBgcOnRestartTask implements Runnable {
        final CwBaseLiveFragment fragment;

        CwLiveResetBgcOnRestartTask(CwBaseLiveFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void run() {
            setBgcColor(0);
            bgcIndex = 0;
        }
    }

    /**
     * 获取当前检测的动作
     */
    protected final int getCurrentAction() {
        // Returns the most recently issued action, since currentStep has already moved past it.
        // Before any action is issued it returns the first entry, and ACTION_READY while no list
        // exists.
        if (execActionList == null) {
            return CwLiveCode.ACTION_READY;
        }
        return execActionList.get(currentStep == 0 ? currentStep : currentStep - 1);
    }

    /**
     * 获取当前步骤
     */
    protected final int getCurrentStep() {
        return currentStep;
    }

    /**
     * 获取最佳人脸
     */
    protected final byte[] getBestFace() {
        // Set in doCallback from liveInfo's best face; it is null before a result or when the
        // result carried none.
        return bestFace;
    }

    /**
     * 重试当前动作检测
     */
    protected void restartCurrentActionDetect() {
        // Steps back one and issues the action again, so the same action restarts with a new
        // countdown and an empty child code list.
        if (!(initResult != 0 || checkSessionId() == 0)) {
            stopActionDetect();
        }
        if (currentStep > 0) {
            --currentStep;
        }
        startNextActionDetect(mConfig.isPlaySound() ? DEFAULT_DEALY_UPDATE_UI : 200, mConfig
                .isPlaySound() ? DEFAULT_DEALY_ACTION_DETECT : 500);
    }

    /**
     * 校验sessionId
     */
    final int checkSessionId() {
        // Asks the presenter to authorise the platform session, flow and scene ids. Any non-zero
        // code queues a 739 setup failure (after 1500 ms with a recorder) and is returned to the
        // caller.
        int code = mPresenter.platformAuth(mConfig.getPlatformSessionId(), mConfig.getPlatformFlowId(),
                mConfig.getPlatformSceneId());
        LoggerUtil.e("---platAuth", "" + code);
        if (code != 0) {
            Message message = handler.obtainMessage(MESSAGE_INIT_FAIL, 739, 0);
            handler.sendMessageDelayed(message, cwVideoRecordView == null ? 0 :
                    1500L);
        }
        return code;
    }

    /**
     * 将提示信息类型转换为子错误码
     */
    private int transformInfotypeToErrorCode(int infoType) {
        // Codes above 20000 collapse to 714 and codes from 700 up pass through unchanged. Small
        // tip types map through the table below; for example 8 gives 731, and 10, 15 and 16 all
        // give 742. Unlisted types give -1, which onSwitchTips does not record.
        if (infoType > 20000) {
            return 714;
        }
        if (infoType >= 700) {
            return infoType;
        }

        switch (infoType) {
            case 8:
                return 731;
            case 4:
                return 732;
            case 2:
                return 723;
            case 3:
                return 724;
            case 5:
                return 729;
            case 6:
                return 741;
            case 7:
                return 740;
            case 9:
                return 700;
            case 701:
                return 701;
            case 22:
                return 752;
            case 23:
                return 751;
            case 24:
                return 750;
            case 21:
                return 753;
            case 10:
            case 15:
            case 16:
                return 742;
        }
        return -1;

    }

    /**
     * A tip is shown only when it differs from the last one and at least 1000 ms have passed, so a
     * different tip that comes sooner is dropped, not queued. Recorded child codes skip direct
     * repeats; for example tips 8, 4, 4, 8 record 731, 732, 731.
     */
    @Override
    public final void onSwitchTips(int info, int action) {
        //相同提示或1秒内不重复更新
        if (lastTipsId != info && System.currentTimeMillis() - lastTipsTime >= 1000) {
            LoggerUtil.d(String.format(Locale.CHINA, "CwBaseLiveFragment.onSwitchTips：更新提示信息" +
                    "（info = %d,antion = %d）", info, action));
            int code = transformInfotypeToErrorCode(info);
            if (code != -1) {
                if (mAllChildErrorCode.size() > 0) {
                    if (!TextUtils.equals(String.valueOf(code),
                            mAllChildErrorCode.get(mAllChildErrorCode.size() - 1))) {
                        mAllChildErrorCode.add(String.valueOf(code));
                    }
                } else {
                    mAllChildErrorCode.add(String.valueOf(code));
                }
            }
            lastTipsId = info;
            lastTipsTime = System.currentTimeMillis();
            Message message = handler.obtainMessage(MESSAGE_UPDATE_TIPS, info, action);
            message.sendToTarget();
        }
    }


    /**
     * 检测到攻击：子类这里可以特定攻击类型做交互优化
     *
     * @param attack 攻击错误码
     */
    @Override
    public final void onAttack(int attack) {
        // Unless a mismatched action interrupts detection, the six listed attack codes are only
        // recorded and shown as tips, and detection goes on. onSwitchTips maps codes from 700 up
        // to themselves, so the code just recorded is not added twice. Any other attack, or any
        // attack when interruption is on, stops the countdown and fails with that code unless
        // dispatchAttack returns false.
        LoggerUtil.d("---CwBaseLiveFragment.onAttack：检测到攻击，攻击类型：" + attack);

        if (!mConfig.isActionInconsistentInterrupt()) {
            if (attack == 736 || attack == 748 || attack ==
                    749 || attack == 737 || attack ==
                    735 || attack == 704) {
                //记录子错误码并切换提示，不中断检测
                if (mAllChildErrorCode.size() > 0) {
                    if (!TextUtils.equals(String.valueOf(attack),
                            mAllChildErrorCode.get(mAllChildErrorCode.size() - 1))) {
                        mAllChildErrorCode.add(String.valueOf(attack));
                    }
                } else {
                    mAllChildErrorCode.add(String.valueOf(attack));
                }
                onSwitchTips(attack, getCurrentAction());
                return;
            }
        }
        if (dispatchAttack(attack)) {
            stopCountDown();
            detectFail(false, attack);
        }
    }

    /**
     * 播放提示语音
     */
    protected void startTipsVoice(int type) {
        // The base version only logs; it is called through MESSAGE_PLAY_VOICE with the action
        // code, and with VOICE_TYPE_PASS from onActionFinish.
        LoggerUtil.d("CwBaseLiveFragment.startTipsVoice 播放提示音：" + type);
    }

    /**
     * 停止播放提示语音
     */
    protected void stopTipsVoice() {
        LoggerUtil.d("CwBaseLiveFragment.stopTipsVoice 停止提示音：");
    }

    /**
     * 设置最大倒计时
     */
    protected void setMaxProgress(int max) {
        // Called through MESSAGE_SET_MAX_PROGRESS with the stage timeout in seconds, before the
        // first countdown tick.
        LoggerUtil.d("CwBaseLiveFragment.setMaxProgress 设置最大倒计时：");
    }

    /**
     * 更新倒计时
     */
    protected void updateProgressBar(int progress) {
        // Called once per second with the seconds left, and last with 0 when the stage times out.
        LoggerUtil.d("CwBaseLiveFragment.updateProgressBar 更新倒计时：" + progress);
    }

    /**
     * 显示或隐藏倒计时控件
     */
    protected void dismissProgress(int visiable) {
        // Receives View.VISIBLE or View.INVISIBLE from startCountDown, and View.INVISIBLE from
        // detectFail.
        LoggerUtil.d("CwBaseLiveFragment.dismissProgress 隐藏或显示倒计时控件：" + visiable);
    }

    /**
     * 更新动作指引
     */
    protected void updateStepView(int action) {
        // Called through MESSAGE_STEP_VIEW with the action code after the step's view delay.
        LoggerUtil.d("CwBaseLiveFragment.updateStepView 更新动作提示信息：" + action);
    }

    /**
     * 更新文字提示
     */
    protected void updateTipsView(int info, int action) {
        // Called on the main thread for each tip that passed the throttle in onSwitchTips, with
        // the raw info value and the action.
        LoggerUtil.d(String.format(Locale.CHINA, "CwBaseLiveFragment.updateTipsView：更新提" +
                "示信息（info = %d,antion = %d）", info, action));

    }

    /**
     * 更新防伪等级
     */
    protected void updateSpoofLevel(final float level) {
        // Passes the level to the presenter under the parameter name spooflevel.
        mPresenter.setParam("spooflevel", level);
    }

    /**
     * 停止视频录像
     */
    protected void stopVideoRecord() {
        // Acts only while recording. If the recording has not yet reached its end,
        // MESSAGE_STOP_RECORD tries again every 50 ms.
        if (cwVideoRecordView != null && cwVideoRecordView.isRecordVideo()) {
            if (cwVideoRecordView.isRecordEnd()) {
                cwVideoRecordView.stopRecord();
            } else {
                Message message = handler.obtainMessage(MESSAGE_STOP_RECORD);
                handler.sendMessageDelayed(message, 50);
            }
        }
    }

    /**
     * 播放预览动画
     */
    protected void startPreviewAnim() {
        LoggerUtil.d("CwBaseLiveFragment.startPreviewAnim 开始预览动画");
    }

    /**
     * 预览动画结束
     */
    protected void endPreviewAnim() {
        // Only when detection waits for the animation and the fragment is still added: frames are
        // let through again and the sequence restarts from step 0.
        LoggerUtil.d("CwBaseLiveFragment.endPreviewAnim 预览动画结束");
        if (mConfig.isLiveDetectAfterAnim()) {
            if (isAdded()) {
                isInterruptedLive = false;
                restartActionDetect();
            }
        }
    }

    /**
     * 停止预览动画
     */
    protected void stopPreviewAnim() {
        LoggerUtil.d("CwBaseLiveFragment.stopPreviewAnim 停止预览动画");
    }

    /**
     * 开始录制视频
     */
    protected void startVideoRecord() {
        // startTime is set whether or not a recorder exists; the recorder is set up on first use,
        // with audio when the config asks for it.
        if (cwVideoRecordView != null) {
            if (!cwVideoRecordView.isInit()) {
                cwVideoRecordView.init(mConfig.isRecordAudio());
            }
            cwVideoRecordView.startRecord();
        }
        startTime = System.currentTimeMillis();
    }

    /**
     * 设置视频录制状态
     */
    protected void setVideoRecordStatus(boolean videoRecordStatus) {
        if (cwVideoRecordView != null) {
            cwVideoRecordView.setVideoRecordStatus(videoRecordStatus);
        }
    }

    /**
     * 释放视频录制
     */
    protected void deInitVideoRecord() {
        // Stops the recording or queues its stop, clears the record status, then deinitialises the
        // recorder.
        stopVideoRecord();
        setVideoRecordStatus(false);
        if (cwVideoRecordView != null) {
            cwVideoRecordView.deInit();
        }
    }

    /**
     * 显示后端Hack loading框
     */
    protected void showHackDialog() {
        // Posted 200 ms after onFrontVerifyStart; the base version only logs.
        LoggerUtil.d("CwBaseLiveFragment.showHackDialog 显示后端Hack loading框 ");
    }

    /**
     * 关闭后端Hack loading框
     */
    protected void dismissHackDialog() {
        // Called from onDestroyView; the base version only logs.
        LoggerUtil.d("CwBaseLiveFragment.dismissHackDialog 隐藏后端Hack loading框 ");
    }

    /**
     * 完成动作检测
     */
    @Override
    public final void onActionFinish(int action, FaceDetectFrame faceInfos) {
        // finishedAction is stored before the capture request so that onCameraCapture files the
        // image under this action. One capture is requested per finished action, and screenCheck
        // waits for that many.
        this.finishedAction = action;
        if (mConfig.isCheckScreen()) {
            cwCameraView.requestCapture();
        }
        if (mCwLiveCallback != null) {
            mCwLiveCallback.onActionFinished(action);
        }
        LoggerUtil.d("CwBaseLiveFragment.onActionFinish：动作检测通过，当前动作：" + action);
        //停止上一个动作检测的倒计时
        mPresenter.stopDetect();
        stopCountDown();

        if (action != CwLiveCode.ACTION_READY) {
            startTipsVoice(VOICE_TYPE_PASS);
        }
        //所有动作已下发，不再切换动作
        if (currentStep >= execActionList.size()) {
            return;
        }
        // Pause before the next action: 1000 ms for the UI and 1300 ms for the start with sound,
        // 200 and 500 ms without; one version flag always uses the sound timings.
        int delayOnNext = mConfig.isPlaySound() ? DEFAULT_DEALY_ACTION_DETECT : 500;
        int delayOnCurrent = mConfig.isPlaySound() ? DEFAULT_DEALY_UPDATE_UI : 200;
        if (VersionUtil.isBODLLVersion()) {
            delayOnCurrent = DEFAULT_DEALY_UPDATE_UI;
            delayOnNext = DEFAULT_DEALY_ACTION_DETECT;
        }
        //开始下一个动作检测
        startNextActionDetect(delayOnCurrent, delayOnNext);
    }

    /**
     * 所有动作检测通过后，开始前端验证
     */
    @Override
    public final void onFrontVerifyStart() {
        // Puts back the default background, stops detection and the countdown, and shows the
        // verification dialog 200 ms later.
        LoggerUtil.d("CwBaseLiveFragment.onFrontVerifyStart：所有动作全部检测通过，开启前端验证");
        handler.removeMessages(MESSAGE_START_FLASH);
        handler.post(new CwLiveResetBgcOnVerifyTask(this));

        mPresenter.stopDetect();
        //停止上一个动作检测的倒计时
        stopCountDown();
        handler.sendEmptyMessageDelayed(MESSAGE_SHOW_HACK_DIALOG, 200);
    }

    /**
     * Same reset as CwLiveResetBgcOnRestartTask, posted when verification begins.
     */
    class CwLiveResetBgcOnVerifyTask implements Runnable {
        final CwBaseLiveFragment fragment;

        CwLiveResetBgcOnVerifyTask(CwBaseLiveFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void run() {
            setBgcColor(0);
            bgcIndex = 0;
        }
    }

    /**
     * 前端欺诈检测完成
     */
    @Override
    public final void onFrontVerifyEnd(LiveInfo liveInfo, boolean isHack) {
        // With front hack on, 618 needs both isHack and imageCheck to be true; a failed image
        // check gives 719, and a failed hack check alone gives 706. With it off, only imageCheck
        // decides between 618 and 719. A missing best face then forces 706, and empty hack params
        // force 738, overriding both.
        LoggerUtil.d("CwBaseLiveFragment.onFrontVerifyEnd：前端防Hack验证结果：" + isHack);
        // screenCheck can hold this thread in 10 ms steps until every action's capture has
        // arrived.
        boolean imageCheck = screenCheck();
        LoggerUtil.d("CwBaseLiveFragment.onFrontVerifyEnd：imageCheck：" + imageCheck);
        // 开启防Hack时，防Hack验证和截镜检测都通过才算检测通过；未开启防Hack时只看截镜检测
        int code = 706;
        if (mConfig.isFrontHack()) {
            if (!isHack || !imageCheck) {
                //截镜检测不通过时返回翻拍错误码
                if (!imageCheck) {
                    code = 719;
                }
            } else {
                code = 618;
            }
        } else {
            if (!imageCheck) {
                code = 719;
            } else {
                code = 618;
            }
        }

        //没有人脸图片时判为失败
        if (liveInfo.getBestFace() == null && liveInfo.getEncBestFace() == null) {
            code = 706;
        }

        if (TextUtils.isEmpty(liveInfo.getHackParams())) {
            code = 738;
            LoggerUtil.d("CwBaseLiveFragment.onFrontVerifyEnd：onFrontVerifyEnd：" + liveInfo.getHackParams());
        } else if (VersionUtil.isBODGLVersion() && !liveDataMap.isEmpty()) {
            // For this version the action images are Base64-encoded in liveDataMap's insertion
            // order and joined with bars. The joined string goes through encodeLiveData and is
            // added after a bar. For example, params P with images A and B become P|enc(A64|B64).
            StringBuilder byteBuilder = new StringBuilder(liveInfo.getHackParams());
            String builderStr = "";
            for (byte[] byteArray : liveDataMap.values()) {
                builderStr += Base64Util.encode(byteArray) + "|";
            }
            if (builderStr.endsWith("|")) {
                builderStr = builderStr.substring(0, builderStr.length() - 1);
            }
            liveInfo.setHackParams(byteBuilder.append("|").append(mPresenter.encodeLiveData(builderStr, "")).toString());
        }
        // Other versions attach the raw image map only on success.
        if (code == 618 && !VersionUtil.isBODGLVersion()) {
            liveInfo.setLiveDataMap(liveDataMap);
        }
        // isResult is true for every code other than success; hackPassed needs both the hack check
        // and the image check.
        dispatchFrontVerfyEnd(code != 618, isHack && imageCheck, code, liveInfo);
    }

    /**
     * Overridable hand-off; the base reports through doCallback marked as coming from front
     * verification, so child codes and preset actions are not added.
     */
    protected void dispatchFrontVerfyEnd(boolean isResult, boolean hackPassed, int code, 
                                         LiveInfo liveInfo) {
        doCallback(isResult, true, hackPassed, code, liveInfo);
    }

    /**
     * 获取所有截镜图片，并校验
     */
    private boolean screenCheck() {
        // 当未开启截镜时，则默认为截镜检测通过
        boolean isImageCheck = true;
        // A camera implementation other than CwGLSurfaceCamera also skips the check, and the check
        // counts as passed.
        if (mConfig.isCheckScreen() && cwCameraView.getImpl() instanceof CwGLSurfaceCamera) {
            // Waits in 10 ms steps until there is one capture per queued action, because
            // onActionFinish requests a capture for every action when screen checking is on. A
            // pause closes the camera, so the wait then ends and the captures so far are checked.
            // If the thread is interrupted, the check counts as passed.
            while (mListScreenImage.size() != execActionList.size() && isResumed()) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    return true;
                }
            }
            isImageCheck = mPresenter.checkScreenImages(mListScreenImage);
        }
        return isImageCheck;
    }

    /**
     * 检测失败，向上层返回
     */
    final void detectFail(boolean isTimeOut, int error) {
        // Stops detection, hides the countdown except under one version flag, and for one version
        // shows the timeout tip on 703. The report goes out when isTimeOut is true or dispatchFail
        // agrees. doCallback is always called here with isTimeOut true, so terminal codes close
        // the activity either way.
        mPresenter.stopDetect();
        if (!VersionUtil.isBODGLVersion()) {
            Message message = handler.obtainMessage(MESSAGE_DISMISS_PROGRESS,
                    View.INVISIBLE, 0);
            message.sendToTarget();
        }
        if (VersionUtil.isBOJiLinVersion()) {
            if (error == 703) {
                showTimeOutTips(error, getCurrentAction());
            }
        }
        if (isTimeOut || dispatchFail(error, getCurrentAction())) {
            doCallback(true, false, false, error, null);
        }
    }

    /**
     * @return true 回调检测结果，false 由子类拦截处理
     */
    protected boolean dispatchAttack(int error) {
        // Returning false lets a subclass keep detection running after an attack; the base always
        // reports it.
        return true;
    }

    /**
     * @param error  错误码
     * @param action 当前动作
     * @return true 回调检测结果，false 由子类拦截处理
     */
    protected boolean dispatchFail(int error, int action) {
        // Returning false holds back a failure that is not forced, such as a 703 timeout while
        // retries remain; the base always reports.
        return true;
    }

    /**
     * 显示超时提示
     *
     * @param error  错误码
     * @param action 当前动作
     */
    protected void showTimeOutTips(int error, int action) {

    }

    /**
     * Receives every message code that CwLiveMessageHandler does not handle itself.
     */
    protected void dispatchHandleMessage(Message msg) {

    }

    /**
     * 设置结果并回调
     */
    protected final void doCallback(final boolean isTimeOut, boolean fromFrontVerify, final boolean
            hackPassed, final int result, final LiveInfo liveInfo) {
        // isSetResult lets only the first result count; later success or failure calls return
        // here. With a recorder, the video goes into liveInfo on 618 and into a new ErrorInfo
        // otherwise, and the video cache is then deleted. liveInfo must not be null when the
        // result is 618.
        if (isSetResult) {
            return;
        }
        isSetResult = true;
        if (liveInfo != null) {
            bestFace = liveInfo.getBestFace();
        }

        ErrorInfo errorInfo = null;
        if (cwVideoRecordView != null) {
            byte[] videoData = cwVideoRecordView.getBytesVideo();
            if (result == 618) {
                liveInfo.setVideoData(videoData);
            } else {
                errorInfo = new ErrorInfo(result);
                errorInfo.setVideoData(videoData);
            }
            cwVideoRecordView.deleteVideoCache();
        }
        if (mConfig.getFrontDetectCallback() != null) {
            if (result == 618) {
                try {
                    // Success also carries the prepare-stage capture and the issued actions as one
                    // comma-joined string of codes; the face images are blanked when returning the
                    // best face is off.
                    liveInfo.setScreenCaptureData(screenCaptureData);
                } catch (Exception e) {
                    LoggerUtil.e("CwBaseLiveFragment 生成准备阶段截图出错：" + e.getMessage());
                }
                liveInfo.setActions(actionMapping(execActionList));
                if (!mConfig.isReturnBestFace()) {
                    liveInfo.setBestFace(null);
                    liveInfo.setClipedBestFace(null);
                    liveInfo.setWatermaskBestface(null);
                    liveInfo.setEncBestFace("");
                }
                mConfig.getFrontDetectCallback().onLivenessSuccess(liveInfo);
            } else {
                if (errorInfo == null) {
                    errorInfo = new ErrorInfo(result);
                }
                //liveInfo存在就优先取
                String hackParams = liveInfo != null ? liveInfo.getHackParams() : mPresenter.getHackParams
                        (result);
                // For encrypt type 8, a random 16-character key (12 random bytes in Base64)
                // encrypts the hack params with SM4. The key itself is encrypted with the
                // configured SM2 public key. The summary is the SM3 hash of ciphertext plus key.
                // If the key or params are empty, the params stay as they are and the key and
                // summary stay empty.
                if (mConfig.getEncryptType() == 8) {
                    try {
                        String encWorkKey = "";
                        String sm3Result = "";
                        String workKey;
                        String publicKey = mConfig.getPublicKey();
                        if (!TextUtils.isEmpty(publicKey) && !TextUtils.isEmpty(hackParams)) {
                            byte[] keyBytes = new byte[12];
                            new SecureRandom().nextBytes(keyBytes);
                            workKey = Base64Util.encode(keyBytes);
                            hackParams = SM4Util.encryptCbc7PaddingHex(Hex.toHexString(workKey
                                    .getBytes()), hackParams);
                            encWorkKey = SM2Util.encryptHex(publicKey, workKey.getBytes());
                            sm3Result = Hex.toHexString(SM3Util.hash(new StringBuffer(hackParams)
                                    .append(workKey).toString().getBytes()));
                            LoggerUtil.e("---encResult:", hackParams);
                            LoggerUtil.e("---encWorkKey:", encWorkKey);
                            LoggerUtil.e("---sm3Result:", sm3Result);
                        }
                        errorInfo.setEncryptWorkKey(encWorkKey);
                        errorInfo.setSummary(sm3Result);
                        errorInfo.setPublicKeyIndex(mConfig.getPublicKeyIndex());
                        errorInfo.setHackParams(hackParams);
                    } catch (Exception e) {
                    }
                } else {
                    errorInfo.setHackParams(hackParams);
                }

                // Only failures that do not come from front verification get child codes, written
                // as done actions, a bar, then child error codes. For example, action codes a,b
                // with child codes 731 and 732 give a,b|731,732.
                if (!fromFrontVerify) {
                    String changeErrorCodes = "";
                    if (mAllChildErrorCode != null && mAllChildErrorCode.size() > 0) {
                        for (String code : mAllChildErrorCode) {
                            changeErrorCodes += code + ",";
                        }
                        if (changeErrorCodes.endsWith(",")) {
                            changeErrorCodes = changeErrorCodes.substring(0, changeErrorCodes
                                    .length() - 1);
                        }
                    }

                    String doneActions = mDoneActions.toString();
                    if (doneActions.endsWith(",")) {
                        doneActions = doneActions.substring(0, doneActions.length() - 1);
                    }
                    errorInfo.setChildErrorCode(doneActions + "|" + changeErrorCodes);
                    errorInfo.setPresetActions(actionMapping(execActionList));
                }
                mConfig.getFrontDetectCallback().onLivenessFail(errorInfo);
            }
        }
        // With environment checking and interception on, a 709 result finishes the activity.
        // Otherwise only codes in TERMINATE_DETECT_ERROR_CODE finish it, and only when isTimeOut
        // is true.
        if (mConfig.isCheckRuntimeEnvironment() && (mConfig
                .isInterceptUnsafeRuntimeEnvironment()) && result == 709) {
            finishActivity();
        }
        if (isTimeOut) {
            if (TERMINATE_DETECT_ERROR_CODE.contains(result)) {
                finishActivity();
            }
        }
    }

    /**
     * Joins the code of each action with commas and drops the last comma; a null or empty list
     * gives an empty string.
     */
    private String actionMapping(List<Integer> actions) {
        String str = "";
        if (actions == null || actions.size() == 0) {
            return str;
        }
        for (int action : actions) {
            str += CwLiveCode.cwActionCodeByAction(action) + ",";
        }
        if (str.endsWith(",")) {
            str = str.substring(0, str.length() - 1);
        }
        return str;
    }

    /**
     * 直接回调失败结果
     *
     * @param result
     */
    protected void doFailCallback(int result, int livenessAction) {
        // Reports a failure directly, without doCallback's isSetResult guard or its encryption
        // step, and clears the child code list afterwards.
        if (mConfig.getFrontDetectCallback() != null) {
            ErrorInfo errorInfo = new ErrorInfo(result);
            String changeErrorCodes = "";
            if (mAllChildErrorCode != null && mAllChildErrorCode.size() > 0) {
                for (String code : mAllChildErrorCode) {
                    changeErrorCodes += code + ",";
                }
                if (changeErrorCodes.endsWith(",")) {
                    changeErrorCodes = changeErrorCodes.substring(0, changeErrorCodes.length() - 1);
                }
            }

            String doneActions = mDoneActions.toString();
            if (doneActions.endsWith(",")) {
                doneActions = doneActions.substring(0, doneActions.length() - 1);
            }
            errorInfo.setChildErrorCode(doneActions + "|" + changeErrorCodes);
            errorInfo.setPresetActions(actionMapping(execActionList));

            if (cwVideoRecordView != null) {
                byte[] videoData = cwVideoRecordView.getBytesVideo();
                errorInfo.setVideoData(videoData);
                cwVideoRecordView.deleteVideoCache();
            }
            errorInfo.setHackParams(mPresenter.getHackParams(result));
            mConfig.getFrontDetectCallback().onLivenessFail(errorInfo);
            //回调给业务方后及时清理
            mAllChildErrorCode.clear();
        }
    }

    /**
     * 尝试禁止Xposed框架拦截API执行
     */
    private void disableXposed() {
        // Loads a hooking framework's bridge class by name through the system class loader and
        // sets its static disableHooks field to true. If the class or the field does not exist,
        // the Throwable is swallowed and nothing changes.
        try {
            Class<?> clazz = ClassLoader.getSystemClassLoader().loadClass
                    ("de.robv.android.xposed.XposedBridge");
            Field field = clazz.getDeclaredField("disableHooks");
            field.setAccessible(true);
            field.set(null, Boolean.TRUE);
        } catch (Throwable localThrowable) {

        }
    }

    /**
     * 获取背景色
     */
    private int getUseColor(int index) {
        // A missing list or an index out of range gives 0, which as a colour int is fully
        // transparent.
        if (colorInfos == null || colorInfos.isEmpty() || colorInfos.size() <= index) {
            return 0;
        }
        return colorInfos.get(index).getDefaultColor();
    }

    /**
     * 开启光线检测
     */
    protected final void startFlashLive() {
        // Moves to the next flash colour and wraps to 0 after index 6. With 6 colours, successive
        // calls move bgcIndex to 1, 2 and so on up to 6, and the seventh call sets it to 0.
        // isAllLightColor then reports the check as done, so MESSAGE_START_FLASH is no longer
        // posted again.
        mPresenter.stopDetect();
        bgcIndex++;
        LoggerUtil.i("CwBaseLiveFragment.startFlashLive：开启光线检测：" + bgcIndex);
        if (bgcIndex > Math.min(COLORS.length, 12)) {
            bgcIndex = 0;
        }
        handler.post(new CwLiveSetBgcTask(this));
        if (!isAllLightColor()) {
            handler.sendEmptyMessageDelayed(MESSAGE_START_FLASH, 200);
        } else {
            handler.removeMessages(MESSAGE_START_FLASH);
        }
    }

    /**
     * 设置背景色
     */
    protected void setBgcColor(int index) {
        // Index 0 always puts back the default colour. Other indexes change the background only
        // under two version flags with flash on. Any exception is swallowed.
        try {
            if (rootView == null) {
                return;
            }
            if (index == 0) {
                rootView.setBackgroundColor(getUseColor(0));
            }
            if ((VersionUtil.isFantifraudVersion() || VersionUtil.isShanDongVersion()) && mConfig.getFlashType() != 0) {
                if (rootView != null) {
                    rootView.setBackgroundColor(getUseColor(index));
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Posted from openCamera when detection waits for the preview animation.
     */
    class CwLiveResetBgcOnOpenTask implements Runnable {
        final CwBaseLiveFragment fragment;

        CwLiveResetBgcOnOpenTask(CwBaseLiveFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void run() {
            setBgcColor(0);
            bgcIndex = 0;
        }
    }

    /**
     * Applies whatever bgcIndex holds when the post runs, not the value it had when it was queued.
     */
    class CwLiveSetBgcTask implements Runnable {
        final CwBaseLiveFragment fragment;

        CwLiveSetBgcTask(CwBaseLiveFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void run() {
            setBgcColor(bgcIndex);
        }
    }

    /**
     * 判断光线检测是否完成
     */
    @Override
    public boolean isAllLightColor() {
        // True at index 0, that is, before the first flash colour and again after the last one has
        // wrapped.
        return bgcIndex == 0;
    }

    /**
     * 光线检测完成
     */
    @Override
    public void onLightFinish(int action, FaceDetectFrame faceInfos) {
        // Each finished light stage moves on to the next colour.
        startFlashLive();
    }

    @Override
    public void onFaceInfo(FaceInfo[] faceInfos, int count) {

    }

    /**
     * Passes camera events to the fragment. Opening starts detection, closing stops recording, and
     * each frame goes to the presenter with the current colour. Each capture is kept for screen
     * checking and action images.
     */
    class CwLiveCameraCallback extends CwCameraView.Callback {
        
        final CwBaseLiveFragment fragment;
        
        CwLiveCameraCallback(CwBaseLiveFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onCameraOpened(CwCameraView cameraView) {
            super.onCameraOpened(cameraView);
            // Once a result is set, a reopened camera neither adjusts the layout nor restarts
            // detection.
            if (fragment.isSetResult) {
                return;
            }
            if (!fragment.size.equals(cameraView.getResolutionSize())) {
                fragment.size = cameraView.getResolutionSize();
                fragment.adjustPreviewView(fragment.size, UiUtil.getScreenSize(fragment.getContext()),
                        fragment.getResources().getConfiguration().orientation);
            }
            // When detection waits for the animation, endPreviewAnim starts it instead.
            if (!fragment.mConfig.isLiveDetectAfterAnim()) {
                fragment.handler.sendEmptyMessage(MESSAGE_CAMERA_OPEN_CALLBACK);
            }
        }

        @Override
        public void onCameraClosed(CwCameraView cameraView) {
            super.onCameraClosed(cameraView);
            // Closing the camera, as onPause does, also stops the recording.
            fragment.stopVideoRecord();
        }

        @Override
        public void onPreviewFrame(CwCameraView cameraView, byte[] data, int width, int height,
                                   int mobileType, int cameraAngle, int cameraDegree) {
            super.onPreviewFrame(cameraView, data, width, height, mobileType, cameraAngle, cameraDegree);
            // Frames are dropped while detection is interrupted, for example during the preview
            // animation or after the activity restarts.
            if (fragment.isInterruptedLive) {
                return;
            }
            // Front-camera adjustments for two device models: one has its rotation forced to 0,
            // the other uses mirror parameter 1 at 270 degrees.
            if (cameraView.getFacing() == 0) {
                //CMR-AL09 机型的预览数据不做旋转
                if (cameraView.getDisplayOrientation() != 0 && "CMR-AL09".equals(DeviceUtil
                        .getSystemModel())) {
                    cameraAngle = 0;
                }
                //A5101 显示方向为270时使用镜像参数1
                if (cameraView.getDisplayOrientation() == 270 && DeviceUtil.isA5101()) {
                    cameraDegree = 1;
                }
            }
            try {
                // The RGB triple of the colour at bgcIndex goes with each frame. Any exception,
                // such as an index not yet in colorInfos, is logged and the frame is skipped.
                int[] rgb = fragment.colorInfos.get(fragment.bgcIndex).getRgbColor();
                if (fragment.mConfig.isPushFrame()) {
                    fragment.mPresenter.pushFrame(data, width, height, mobileType, cameraAngle, cameraDegree, rgb[0], rgb[1], rgb[2]);
                }
            } catch (Exception e) {
                LoggerUtil.e("CwBaseLiveFragment.onPreviewFrame:" + e.getMessage());
            }
        }

        @Override
        public void onCameraCapture(byte[] data, int[] colorArray, int width, int height) {
            super.onCameraCapture(data, colorArray, width, height);
            // Mirror is 0 for facing 1 and 1 otherwise, except on two single-camera models where
            // it is always 0.
            CwImage captureImage = new CwImage();
            captureImage.format = new CwImageFormat(1);
            //只有一个摄像头的 ATH-AL00 / ATH-TL00H 机型不做镜像
            if (Camera.getNumberOfCameras() == 1 && ("ATH-AL00".equals(DeviceUtil.getSystemModel
                    ()) || "ATH-TL00H".equals(DeviceUtil.getSystemModel()))) {
                captureImage.mirror = new CwImageMirror(0);
            } else {
                captureImage.mirror = new CwImageMirror(fragment.cwCameraView.getFacing() ==
                        1 ? 0 : 1);
            }
            captureImage.angle = new CwImageAngle(0);
            captureImage.width = width;
            captureImage.height = height;
            captureImage.data = data;
            captureImage.dataLen = data.length;
            captureImage.coordMap = 0;
            // The nth capture is tagged with the nth action in execActionList, so captures must
            // arrive in the same order in which the actions finish.
            captureImage.stageflag = fragment.execActionList.get(fragment.mListScreenImage.size());//截图对应动作
            // Keeps only the last six digits of the millisecond clock; for example 9876543210
            // becomes 543210.
            captureImage.timestamp = System.currentTimeMillis() % 1000000;

            LoggerUtil.i(String.format(Locale.CHINA, "CwBaseLiveFragment.onActionFinish " +
                    "onCameraCapture,mirror = %d,angle = %d,action=%d", captureImage.mirror.getValue()
                    , captureImage.angle.getValue(), captureImage.stageflag));

            // A prepare-stage capture is also turned into a Bitmap and passed to
            // getPrepareScreenData, whose result the success callback carries.
            boolean isPrepareStage = captureImage.stageflag == CwLiveCode.ACTION_READY;
            //准备阶段保存截图数据
            if (isPrepareStage) {
                fragment.screenCaptureData = fragment.getPrepareScreenData(ImgUtil.bgrToBitmap(data, width, height));
            }
            fragment.mListScreenImage.add(captureImage);
            // Action images are stored as JPEG at quality 50, keyed by finishedAction. Under one
            // version flag they are always kept, but the prepare stage is skipped, and only the
            // first other action plus the flash stage are stored.
            if (fragment.mConfig.isReturnActionPic() || VersionUtil.isBODGLVersion()) {
                if (VersionUtil.isBODGLVersion() && fragment.liveDataMap.size() > 0 && fragment.finishedAction != CwLiveCode.ACTION_FLASH) {
                    return;
                }
                if (VersionUtil.isBODGLVersion() && fragment.finishedAction == CwLiveCode.ACTION_READY) {
                    return;
                }
                byte[] binary = ImgUtil.bgrToBinary(data, width, height, Bitmap
                        .CompressFormat.JPEG, 50);
                fragment.liveDataMap.put(fragment.finishedAction, binary);
            }
        }

        
    }

    /**
     * 获取准备阶段截图数据
     */
    protected byte[] getPrepareScreenData(Bitmap bitmap) {
        // The base returns null, so screenCaptureData stays null unless a subclass overrides this.
        return null;
    }

    /**
     * The base only logs; it is called when the resolution first becomes known or changes, and on
     * a configuration change.
     */
    protected void adjustPreviewView(Size size, Point screenSize, int screenOrientation) {
        LoggerUtil.d("CwBaseLiveFragment.adjustPreviewView 更新预览控件大小");
    }

    protected void setCwLiveCallback(CwLiveCallback mCwLiveCallback) {
        this.mCwLiveCallback = mCwLiveCallback;
    }

    /**
     * Black entry placed at index 0 of colorInfos; each call creates a new ColorInfo.
     */
    public ColorInfo getDefaultColor() {
        return new ColorInfo(Color.parseColor("#000000"), new int[]{0, 0, 0}, R.drawable
                .cw_live_round_mask_black);
    }
}
