/*
 * Drives one run over the face engine. startDetect opens the frame gate for an action, and
 * pushFrame feeds copies of camera frames tagged with that action. onFaceDetect filters the
 * results and counts passes. When the planned count is reached, it hands frontVerify to
 * ThreadManager. The sdk field is the shared state: initSdk, releaseSdk and frontVerify are
 * synchronized, while the other methods read it once into a local and return early, or return a
 * default, when it is null.
 */
package com.telriren.liveness.cw.libproject.live;

import android.content.Context;
import android.graphics.Bitmap;

import com.telriren.liveness.cw.libproject.callback.FaceStageCallback;
import com.telriren.liveness.cw.libproject.code.CwLiveCode;
import com.telriren.liveness.cw.libproject.config.CwLiveConfig;
import com.telriren.liveness.cw.libproject.entity.LiveInfo;
import com.telriren.liveness.cw.live.define.CwFaceErrcode;
import com.telriren.liveness.cw.live.struct.CwBoolean;
import com.telriren.liveness.cw.live.struct.CwImage;
import com.telriren.liveness.cw.sdk.callback.CwFaceDetectCallback;
import com.telriren.liveness.cw.sdk.callback.CwNativeErrorCallback;
import com.telriren.liveness.cw.sdk.entity.live.FaceDetectFrame;
import com.telriren.liveness.cw.sdk.entity.live.FaceInfo;
import com.telriren.liveness.cw.sdk.entity.live.FaceLivingImg;
import com.telriren.liveness.cw.sdk.sdk.live.FaceDetectSdk;
import com.telriren.liveness.cw.util.ImgUtil;
import com.telriren.liveness.cw.util.LoggerUtil;
import com.telriren.liveness.cw.util.ThreadManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter of a liveness screen: owns the face engine, pushes camera frames while an action is
 * being detected, and turns the engine's results into the screen's events (tips, action passed,
 * front verification with the best face, attacks).
 */
public class LiveFragmentController implements CwLiveContract.CwLivePresenter, CwFaceDetectCallback,
        CwNativeErrorCallback {
    /**
     * Tip ids sent to onSwitchTips when a face is found (0) or missing (9).
     */
    private static final int INFO_FACE_OK = 0;
    private static final int INFO_NO_FACE = 9;
    /**
     * Reported through onAttack when the face is lost too long; it falls in the 700 to 799 band
     * that engine errors are checked against.
     */
    private static final int ERROR_NO_FACE = 700;

    private final Context context;
    private final CwLiveConfig config;
    private final LiveEventListener.LiveEventCallback view;
    /**
     * Kept so that parameters set before initSdk are applied when an engine is created.
     */
    private final Map<String, Float> params = new HashMap<>();
    private volatile FaceDetectSdk sdk;
    private volatile boolean detecting;
    /**
     * Each pushed frame carries this as its stage, and results whose stage differs are ignored.
     */
    private volatile int currentAction = CwLiveCode.ACTION_READY;
    private int passedActions;
    private int plannedActions;
    /**
     * Time of the last frame with a face, or of the last startDetect.
     */
    private long lastFaceTime;

    public LiveFragmentController(Context context, CwLiveConfig config, LiveEventListener.LiveEventCallback view) {
        this.context = context;
        this.config = config;
        this.view = view;
        view.setLiveConfig(config);
        view.setPresenter(this);
    }

    @Override
    public synchronized int initSdk() {
        FaceDetectSdk detectSdk = new FaceDetectSdk();
        int ret = detectSdk.cwInit(context, config.getLicence(), config.getPlatformSessionId(),
                context.getPackageName(), config.getPublicKey(), 4, config.isCheckScreen());
        // The engine gets callbacks and params before it is published to sdk. On a non-zero result
        // sdk is left as it was.
        if (ret == 0) {
            detectSdk.cwSetResultCallback(this);
            detectSdk.cwSetErrorCallback(this);
            for (Map.Entry<String, Float> param : params.entrySet()) {
                detectSdk.cwSetParams(param.getKey(), param.getValue());
            }
            sdk = detectSdk;
        }
        return ret;
    }

    @Override
    public int platformAuth(String sessionId, String flowId, String sceneId) {
        FaceDetectSdk detectSdk = sdk;
        if (detectSdk == null) {
            // Returned when initSdk has not succeeded or the engine was released.
            return 20009;
        }
        return detectSdk.checkPlatformAuth(config.getLicence(), sessionId, context.getPackageName(), config.getPublicKey());
    }

    @Override
    public void startDetect(int action) {
        FaceDetectSdk detectSdk = sdk;
        if (detectSdk == null) {
            return;
        }
        // ACTION_READY starts a new run. For example, getRandomActionList [1, 8, 2] with flashType
        // 0 plans 3 passes, the ready stage included.
        if (action == CwLiveCode.ACTION_READY) {
            passedActions = 0;
            plannedActions = config.getRandomActionList().size() + (config.getFlashType() != 0 ? 1 : 0);
            detectSdk.cwResetLivenessTarget();
        }
        // Set before detecting turns true, so a frame that gets through is already tagged with the
        // new action, and the face timer is fresh.
        currentAction = action;
        lastFaceTime = System.currentTimeMillis();
        detecting = true;
        detectSdk.cwSetPushFrame(true);
    }

    @Override
    public void stopDetect() {
        detecting = false;
        FaceDetectSdk detectSdk = sdk;
        if (detectSdk != null) {
            detectSdk.cwSetPushFrame(false);
        }
    }

    @Override
    public synchronized void releaseSdk() {
        // A second call finds sdk null and only clears the flag. Being synchronized, it waits for
        // a running initSdk or frontVerify.
        stopDetect();
        if (sdk != null) {
            sdk.cwRelease();
            sdk = null;
        }
    }

    @Override
    public void setParam(String key, float value) {
        params.put(key, value);
        FaceDetectSdk detectSdk = sdk;
        if (detectSdk != null) {
            detectSdk.cwSetParams(key, value);
        }
    }

    @Override
    public void pushFrame(byte[] data, int width, int height, int format, int angle, int mirror, int r, int g, int b) {
        FaceDetectSdk detectSdk = sdk;
        // Frames are dropped while not detecting, without an engine, or when data is null.
        if (!detecting || detectSdk == null || data == null) {
            return;
        }
        // The buffer is cloned, so the caller may reuse it at once.
        FaceDetectFrame frame = new FaceDetectFrame(data.clone(), data.length, width, height, mirror, format, angle,
                0, currentAction, 1);
        frame.setRgb(r, g, b);
        detectSdk.cwPushFrame(frame);
    }

    @Override
    public boolean checkScreenImages(List<CwImage> images) {
        FaceDetectSdk detectSdk = sdk;
        if (detectSdk == null) {
            return false;
        }
        CwBoolean authFlag = new CwBoolean();
        CwFaceErrcode errcode = detectSdk.cwScreenCheck(images, authFlag);
        // True only with an engine, a non-null zero error code and the auth flag set.
        return errcode != null && errcode.getValue() == 0 && authFlag.getValue();
    }

    @Override
    public String getHackParams(int result) {
        FaceDetectSdk detectSdk = sdk;
        return detectSdk == null ? "" : detectSdk.cwInfoToTheBackend(new CwFaceErrcode(result), 0, spoofLevel(), "", 0);
    }

    @Override
    public String encodeLiveData(String data, String key) {
        FaceDetectSdk detectSdk = sdk;
        // Without an engine the data comes back unchanged.
        return detectSdk == null ? data : detectSdk.cwSm4Enc(data, key);
    }

    @Override
    public void onFaceDetect(int toStage, int errCode, int nums, FaceInfo[] faceInfoList, FaceDetectFrame frame) {
        view.onFaceInfo(faceInfoList, nums);
        int action = currentAction;
        // Ends here for results of frames pushed under an earlier action, or arriving after
        // stopDetect.
        if (!detecting || frame.getStage() != action) {
            return;
        }
        if (errCode != 0) {
            // Only 700 to 799 stops detection; any other non-zero code just skips this result.
            if (errCode >= 700 && errCode < 800) {
                stopDetect();
                view.onAttack(errCode);
            }
            return;
        }
        long now = System.currentTimeMillis();
        if (nums <= 0) {
            view.onSwitchTips(INFO_NO_FACE, action);
            // During the ready stage a lost face only shows the tip. Otherwise, with a limit of
            // 1000, a last face at 10000 ms and now 11200 ms gives 1200 > 1000, and detection
            // stops with ERROR_NO_FACE.
            if (action != CwLiveCode.ACTION_READY && now - lastFaceTime > config.getFaceMissingMillisecond()) {
                stopDetect();
                view.onAttack(ERROR_NO_FACE);
            }
            return;
        }
        lastFaceTime = now;
        view.onSwitchTips(INFO_FACE_OK, action);
        FaceStageCallback stageCallback = config.getFaceStageCallback();
        if (stageCallback != null) {
            // The message is the current action's code, not that of toStage.
            stageCallback.onFaceStage(toStage, CwLiveCode.cwActionCodeByAction(action));
        }
        if (toStage != action) {
            return;
        }
        // Until the view reports all light colours done, a flash result goes to onLightFinish and
        // detection continues.
        if (action == CwLiveCode.ACTION_FLASH && !view.isAllLightColor()) {
            view.onLightFinish(action, frame);
            return;
        }
        // Detection stops before the pass is counted, so the next action needs another
        // startDetect.
        stopDetect();
        passedActions++;
        view.onActionFinish(action, frame);
        if (passedActions >= plannedActions) {
            view.onFrontVerifyStart();
            ThreadManager.execute(this::frontVerify);
        }
    }

    /** Gathers the best face and the data for the server check, then ends front verification. */
    private synchronized void frontVerify() {
        // Because it is synchronized, releaseSdk waits for it; if release already ran, it returns
        // without onFrontVerifyEnd.
        FaceDetectSdk detectSdk = sdk;
        if (detectSdk == null) {
            return;
        }
        LiveInfo liveInfo = new LiveInfo();
        FaceLivingImg best = detectSdk.cwGetBestFace(FaceDetectSdk.BEST_FACE_INDEX, 0, 1);
        if (best != null && best.data != null && best.nChannels == 3) {
            liveInfo.setBestFace(ImgUtil.bgrToBinary(best.data, best.width, best.height, Bitmap.CompressFormat.JPEG,
                    config.getImageCompressionRatio()));
        }
        if (best != null && best.encData != null) {
            liveInfo.setEncBestFace(best.encData);
        }
        liveInfo.setHackParams(detectSdk.cwInfoToTheBackend(new CwFaceErrcode(0), 1, spoofLevel(), "", 1));
        // isHack is the engine's cwVerifyBestFace result.
        view.onFrontVerifyEnd(liveInfo, detectSdk.cwVerifyBestFace());
    }

    /**
     * Taken from setParam("spooflevel", ...), or 1 when that was never set.
     */
    private float spoofLevel() {
        Float level = params.get("spooflevel");
        return level == null ? 1f : level;
    }

    @Override
    public void onNativeErrorCallback(int type, int errCode, String functionName, String msg) {
        // Engine errors are only logged and do not stop detection.
        LoggerUtil.e("LiveFragmentController", functionName + " " + errCode + " " + msg);
    }
}
