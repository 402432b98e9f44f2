/*
 * Holds every setting of one liveness run, behind chained setters that return this and getters
 * read by the screens and by LiveFragmentController. It also builds a run's action list, either
 * from a platform sequence or from the local list. It restricts landscape to tablets through
 * Builder.isPad and passes itself to Builder to start the activity. Several getters return fixed
 * values, or fields no setter here changes, so they always report their initial value.
 */
package com.telriren.liveness.cw.libproject.config;

import android.content.Context;
import android.text.TextUtils;

import com.telriren.liveness.cw.libproject.Builder;
import com.telriren.liveness.cw.libproject.callback.ErrorDialogRetryCallback;
import com.telriren.liveness.cw.libproject.callback.FaceStageCallback;
import com.telriren.liveness.cw.libproject.callback.FrontDetectCallback;
import com.telriren.liveness.cw.libproject.callback.FrontLiveCallback;
import com.telriren.liveness.cw.libproject.callback.ResultCallBack;
import com.telriren.liveness.cw.libproject.callback.ResultPageCallback;
import com.telriren.liveness.cw.libproject.code.CwLiveCode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** Settings of one liveness run, set fluently and read by the screens and the presenter. */
public class CwLiveConfig {
    /**
     * String settings start empty rather than null. publicKey and publicKeyIndex have no setter
     * here and stay empty.
     */
    private String licence = "";
    private String platformActionSequence = "";
    private String platformSessionId = "";
    private String platformSceneId = "";
    private String platformFlowId = "";
    private String saveLogoPath = "";
    private String publicKey = "";
    private String publicKeyIndex = "";
    /**
     * Among the defaults, faceMissingMillisecond is the gap without a face before the controller
     * reports failure. imageCompressionRatio is the JPEG quality of the best face.
     */
    private int facing = 1;
    private int prepareStageTimeout = 10;
    private int actionStageTimeout = 10;
    private int faceMissingMillisecond = 1000;
    private int imageCompressionRatio = 90;
    private int encryptType;
    /**
     * Only the value 1 makes isFrontHack true, so the default 2 leaves it false.
     */
    private int hackMode = 2;
    private int actionCount = 1;
    private int actionGroupCount = 1;
    /**
     * timeOutRetryCount, flashType, maskImageResourceId and pageWidth, like actionGroupCount, have
     * no setter here. flashType staying 0 means LiveFragmentController plans no extra flash pass.
     */
    private int timeOutRetryCount = -1;
    private int flashType;
    private int maskImageResourceId;
    private int pageWidth;
    private boolean playSound = true;
    private boolean actionDonePlayVoice = true;
    private boolean showReadyPage = true;
    private boolean showSuccessResultPage = true;
    private boolean showFailResultPage = true;
    private boolean checkRuntimeEnvironment;
    private boolean interceptUnsafeRuntimeEnvironment;
    /**
     * checkBusyBox has no setter and stays false.
     */
    private boolean checkBusyBox;
    private boolean landscape;
    private boolean recordVideo;
    private boolean openActionDetectConsistent;
    private boolean actionInconsistentInterrupt;
    private boolean checkScreen;
    private boolean randomAction;
    private boolean returnActionPic;
    /**
     * returnBestFace, pushFrame and showArrow start true, and no setter here changes them.
     */
    private boolean returnBestFace = true;
    private boolean pushFrame = true;
    private boolean showArrow = true;
    private Locale locale;
    /**
     * Blink only by default, in a mutable list. It is used whenever the platform sequence yields
     * no action.
     */
    private List<Integer> actionList = new ArrayList<>(Collections.singletonList(CwLiveCode.ACTION_BLINK));
    /**
     * Starts empty; getInterceptErrorCode returns this same list, not a copy.
     */
    private final List<Integer> interceptErrorCode = new ArrayList<>();
    private FrontDetectCallback frontDetectCallback;
    private FrontLiveCallback frontLiveCallback;
    private ResultCallBack resultCallBack;
    private ResultPageCallback resultPageCallback;
    private FaceStageCallback faceStageCallback;
    private ErrorDialogRetryCallback errorDialogRetryCallback;
    private Class<?> guideFragmentClass;
    private Class<?> fragmentClass;
    private CwBaseUiConfig cwBaseUiConfig;

    public CwLiveConfig licence(String licence) { this.licence = licence; return this; }
    public CwLiveConfig platformActionSequence(String v) { platformActionSequence = v; return this; }
    public CwLiveConfig platformSessionId(String v) { platformSessionId = v; return this; }
    public CwLiveConfig platformSceneId(String v) { platformSceneId = v; return this; }
    public CwLiveConfig platformFlowId(String v) { platformFlowId = v; return this; }
    public CwLiveConfig facing(int v) { facing = v; return this; }
    public CwLiveConfig prepareStageTimeout(int v) { prepareStageTimeout = v; return this; }
    public CwLiveConfig actionStageTimeout(int v) { actionStageTimeout = v; return this; }
    public CwLiveConfig faceMissingMillisecond(int v) { faceMissingMillisecond = v; return this; }
    public CwLiveConfig playSound(boolean v) { playSound = v; return this; }
    public CwLiveConfig actionDonePlayVoice(boolean v) { actionDonePlayVoice = v; return this; }
    public CwLiveConfig showReadyPage(boolean v) { showReadyPage = v; return this; }
    public CwLiveConfig showSuccessResultPage(boolean v) { showSuccessResultPage = v; return this; }
    public CwLiveConfig showFailResultPage(boolean v) { showFailResultPage = v; return this; }
    /**
     * Writes the same field as showFailResultPage, so whichever of the two is called last decides.
     */
    public CwLiveConfig showFailRestartButton(boolean v) { showFailResultPage = v; return this; }
    public CwLiveConfig locale(Locale v) { locale = v; return this; }
    public CwLiveConfig imageCompressionRatio(int v) { imageCompressionRatio = v; return this; }
    public CwLiveConfig encryptType(int v) { encryptType = v; return this; }
    public CwLiveConfig recordVideo(boolean v) { recordVideo = v; return this; }
    public CwLiveConfig openActionDetectConsistent(boolean v) { openActionDetectConsistent = v; return this; }
    public CwLiveConfig checkScreen(boolean v) { checkScreen = v; return this; }
    public CwLiveConfig actionInconsistentInterrupt(boolean v) { actionInconsistentInterrupt = v; return this; }
    public CwLiveConfig hackMode(int v) { hackMode = v; return this; }
    public CwLiveConfig actionCount(int v) { actionCount = v; return this; }
    /**
     * Stores the caller's list itself. getRandomActionList reads it only through a copy, so the
     * caller's order is left alone. A null list makes that method throw when it falls back to the
     * list.
     */
    public CwLiveConfig actionList(List<Integer> v) { actionList = v; return this; }
    public CwLiveConfig randomAction(boolean v) { randomAction = v; return this; }
    public CwLiveConfig returnActionPic(boolean v) { returnActionPic = v; return this; }
    public CwLiveConfig saveLogoPath(String v) { saveLogoPath = v; return this; }
    public CwLiveConfig frontDetectCallback(FrontDetectCallback v) { frontDetectCallback = v; return this; }
    public CwLiveConfig frontLiveCallback(FrontLiveCallback v) { frontLiveCallback = v; return this; }
    public CwLiveConfig resultCallBack(ResultCallBack v) { resultCallBack = v; return this; }
    public CwLiveConfig resultPageCallback(ResultPageCallback v) { resultPageCallback = v; return this; }
    public CwLiveConfig faceStageCallback(FaceStageCallback v) { faceStageCallback = v; return this; }
    public CwLiveConfig guideUi(Class<?> v) { guideFragmentClass = v; return this; }
    public CwLiveConfig ui(Class<?> v) { fragmentClass = v; return this; }
    public CwLiveConfig liveUiConfig(CwBaseUiConfig v) { cwBaseUiConfig = v; return this; }

    /**
     * Both flags are set in one call; intercept is stored even when check is false.
     */
    public CwLiveConfig checkRuntimeEnvironment(boolean check, boolean intercept) {
        checkRuntimeEnvironment = check;
        interceptUnsafeRuntimeEnvironment = intercept;
        return this;
    }

    /** Landscape is used on tablets only; phones stay portrait. */
    public CwLiveConfig landscape(boolean v, Context context) {
        // A null context, or a device that is not a tablet, leaves landscape false whatever v is.
        landscape = v && context != null && Builder.isPad(context);
        return this;
    }

    public void startActivty(Context context, Class<?> uiClass) {
        Builder.startLiveActivty(context, this, uiClass);
    }

    /** The prepare stage, then the platform's sequence, else actionCount actions from actionList. */
    public List<Integer> getRandomActionList() {
        // ACTION_READY is always first, so the result has at least one entry.
        List<Integer> list = new ArrayList<>();
        list.add(CwLiveCode.ACTION_READY);
        if (!TextUtils.isEmpty(platformActionSequence)) {
            // Tokens split on runs of commas, pipes and whitespace. A leading separator yields an
            // empty first token, which maps to -1.
            for (String code : platformActionSequence.split("[,|\\s]+")) {
                int action = CwLiveCode.cwActionByActionCode(code);
                // Keeping only ids above 1 drops unknown codes (-1) and a repeated "ready". For
                // example, "blink, left|mouth" gives [1, 8, 2, 16].
                if (action > 1) list.add(action);
            }
            // When no token was valid, only ACTION_READY is in the list and the local actionList
            // is used instead.
            if (list.size() > 1) return list;
        }
        List<Integer> source = new ArrayList<>(actionList);
        if (randomAction) Collections.shuffle(source);
        // Takes min(actionCount, size) entries, with a negative count taking none. For example,
        // actionList [8, 2, 4] with actionCount 2 and no shuffle gives [1, 8, 2]. The length
        // depends only on the settings, never on the shuffle.
        list.addAll(source.subList(0, Math.max(0, Math.min(actionCount, source.size()))));
        return list;
    }

    public String getLicence() { return licence; }
    public String getPlatformSessionId() { return platformSessionId; }
    public String getPlatformSceneId() { return platformSceneId; }
    public String getPlatformFlowId() { return platformFlowId; }
    public String getPublicKey() { return publicKey; }
    public String getPublicKeyIndex() { return publicKeyIndex; }
    public int getFacing() { return facing; }
    public int getPrepareStageTimeout() { return prepareStageTimeout; }
    public int getActionStageTimeout() { return actionStageTimeout; }
    public int getFaceMissingMillisecond() { return faceMissingMillisecond; }
    public int getImageCompressionRatio() { return imageCompressionRatio; }
    public int getEncryptType() { return encryptType; }
    public int getActionGroupCount() { return actionGroupCount; }
    public int getTimeOutRetryCount() { return timeOutRetryCount; }
    public int getFlashType() { return flashType; }
    public int getMaskImageResourceId() { return maskImageResourceId; }
    public int getPageWidth() { return pageWidth; }
    public boolean isPlaySound() { return playSound; }
    public boolean isActionDonePlayVoice() { return actionDonePlayVoice; }
    public boolean isShowReadyPage() { return showReadyPage; }
    public boolean isShowSuccessResultPage() { return showSuccessResultPage; }
    public boolean isShowFailResultPage() { return showFailResultPage; }
    public boolean isCheckRuntimeEnvironment() { return checkRuntimeEnvironment; }
    public boolean isInterceptUnsafeRuntimeEnvironment() { return interceptUnsafeRuntimeEnvironment; }
    public boolean isCheckBusyBox() { return checkBusyBox; }
    public boolean isLandscape() { return landscape; }
    /**
     * Fixed at false; recordVideo has no bearing on it.
     */
    public boolean isRecordAudio() { return false; }
    public boolean isActionInconsistentInterrupt() { return actionInconsistentInterrupt; }
    public boolean isCheckScreen() { return checkScreen; }
    public boolean isReturnActionPic() { return returnActionPic; }
    public boolean isReturnBestFace() { return returnBestFace; }
    public boolean isFrontHack() { return hackMode == 1; }
    public boolean isPushFrame() { return pushFrame; }
    public boolean isShowArrow() { return showArrow; }
    /**
     * These display and security flags are fixed at false; nothing in this class changes them.
     */
    public boolean isLiveDetectAfterAnim() { return false; }
    public boolean isSecureOn() { return false; }
    public boolean isErrorDialog() { return false; }
    public boolean isShowTimeoutDialog() { return false; }
    public boolean isShowSwitchCamera() { return false; }
    public boolean isShowMaskImage() { return false; }
    public Locale getLocale() { return locale; }
    public List<Integer> getInterceptErrorCode() { return interceptErrorCode; }
    public FrontDetectCallback getFrontDetectCallback() { return frontDetectCallback; }
    public ResultPageCallback getResultPageCallback() { return resultPageCallback; }
    public FaceStageCallback getFaceStageCallback() { return faceStageCallback; }
    public ErrorDialogRetryCallback getErrorDialogRetryCallback() { return errorDialogRetryCallback; }
    public Class<?> getGuideFragmentClass() { return guideFragmentClass; }
    public Class<?> getFragmentClass() { return fragmentClass; }
    public CwBaseUiConfig getCwBaseUiConfig() { return cwBaseUiConfig; }
}
