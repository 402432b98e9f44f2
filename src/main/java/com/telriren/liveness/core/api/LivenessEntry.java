/*
 * Drives one liveness session through static shared state. start stores the options, callback and
 * server token, chooses the server base URL and posts an initial request handled by
 * LivenessResultHandler. The SDK's front-detect result comes back through FrontDetectForwarder,
 * which calls startDetection to post the collected data. ResultCallbackHandler then passes the
 * server reply to handleResult. Each failure reported here goes through notifyError, which clears
 * the started flag so a new session can begin.
 */
package com.telriren.liveness.core.api;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.telriren.liveness.cw.api.network.Callback;
import com.telriren.liveness.cw.api.network.Reporter;
import com.telriren.liveness.cw.api.strings.StringDecoder;
import com.telriren.liveness.cw.ui.CwLiveFragment;
import com.telriren.liveness.cw.ui.CwLiveStartFragment;
import com.telriren.liveness.cw.ui.CwLiveUiConfig;
import com.telriren.liveness.cw.libproject.Builder;
import com.telriren.liveness.cw.libproject.LiveStartActivity;
import com.telriren.liveness.cw.libproject.callback.FrontDetectCallback;
import com.telriren.liveness.cw.libproject.config.CwLiveConfig;
import com.telriren.liveness.cw.util.Base64Util;

import java.util.Locale;

import org.json.JSONObject;

public class LivenessEntry {
    private static final String decodedKey = decodeBase64Text("");
    /**
     * Options from the last start call; startDetection, startLiveness, selectServerUrl and
     * FrontDetectForwarder all read it, so none of them may run before start.
     */
    static TDLivenessOption option;
    /**
     * The caller's callback; a later start that passes null keeps the earlier one.
     */
    private static TDShowLivenessCallback callback;
    /**
     * Blocks a second session while one is running; start sets it, and it is cleared on success in
     * handleResult or on any reported error.
     */
    public static boolean started = false;

    static String countryUrl = "";
    static String sessionToken = "";
    static String serverToken = "";

    /**
     * Shared no-op listener for event posts whose replies are not used.
     */
    static final Callback emptyListener = new EmptyResultCallback();

    private static final FrontDetectCallback frontDetectCallback = new FrontDetectForwarder();

    /**
     * Does nothing while a session is active. Otherwise it records the state, then builds the
     * first request URL: with a server token, only the token is formatted into the path; without
     * one, the partner code and key are.
     */
    public static void start(Context context, TDLivenessOption opt, String serverTk, TDShowLivenessCallback cb) {
        if (started) { // 不重复处理
            return;
        }
        if (cb != null) {
            callback = cb;
        }
        option = opt;
        started = true;
        serverToken = serverTk;
        // Must come after option is assigned, because selectServerUrl reads option.getEnv().
        selectServerUrl(opt.getCountry());

        String envUrl;

        if (!TextUtils.isEmpty(serverToken)) {
            envUrl = String.format(StringDecoder.decodedText5 + StringDecoder.decodedText8, serverToken);
        } else {
            envUrl = String.format(StringDecoder.decodedText5 + StringDecoder.decodedText7,
                    option.getPartnerCode(), option.getPartnerKey());
        }

        // Cleared before the request so that no token from an earlier session is reused.
        sessionToken = "";
        Reporter.postWithTag(context.getPackageName(),
                envUrl, option.getHttpTimeout(),
                new LivenessResultHandler(context, opt));
    }

    /**
     * Picks a base URL by country and hands it to Reporter; an empty country leaves Reporter's
     * current base URL untouched. US, FRA, SG, CN and unlisted countries keep the default
     * decodedText3, while TEST and IDNA select their own.
     */
    private static void selectServerUrl(String country) {
        if (TextUtils.isEmpty(country)) { // 国家地址为空
            return;
        }

        String serverUrl = StringDecoder.decodedText3;

        if (!TDLiveness.COUNTRY_US.equals(country)
                && !TDLiveness.COUNTRY_FRA.equals(country)) {
            if (TDLiveness.COUNTRY_TEST.equals(country)) {
                serverUrl = StringDecoder.decodedText4;
            } else if (TDLiveness.COUNTRY_CN.equals(country)) {

            } else if (TDLiveness.COUNTRY_IDNA.equals(country)) {
                serverUrl = StringDecoder.decodedText2;
            } else if (TDLiveness.COUNTRY_SG.equals(country)) {
                serverUrl = StringDecoder.decodedText3;
            }
        }

        // 环境配置
        if (!TextUtils.isEmpty(option.getEnv())) {
            // A non-empty env replaces every match of a decoded pattern in the URL; replaceAll
            // treats that pattern as a regular expression.
            serverUrl = serverUrl.replaceAll(decodeText("", 125), option.getEnv());
        }

        Reporter.setDecodedText5(serverUrl);
    }

    /**
     * Posts the SDK's collected data with the session token to a URL built like the one in start,
     * either token-based or partner-based; the reply goes to ResultCallbackHandler.
     */
    static void startDetection(String envData, String sessionTk) {
        String countryUrl;


        if (!TextUtils.isEmpty(serverToken)) {
            countryUrl = String.format(StringDecoder.decodedText5 + StringDecoder.decodedText10, serverToken);
        } else {
            countryUrl = String.format(StringDecoder.decodedText5 + StringDecoder.decodedText9,
                    option.getPartnerCode(), option.getPartnerKey());
        }

        Reporter.postDeviceInfo(
                countryUrl,
                envData, sessionTk,
                option.getHttpTimeout(),
                option.getDetectionThreshold(),
                new ResultCallbackHandler());
    }

    static void handleResult(JSONObject result) {
        String bestFace = result.optString(decodeBase64Text(""));
        // Cleared before decoding, so the session ends whether or not the best-face image decodes.
        started = false;

        try {
            Builder.serverBestFace = Base64Util.decode(bestFace);
            Builder.setFaceResult(TDLiveness.mContext, Builder.FACE_LIVE_PASS);
        } catch (Throwable e) {
            // If decoding fails, the face result is marked failed and 50006 is reported instead of
            // calling onSuccess.
            Builder.setFaceResult(TDLiveness.mContext, Builder.FACE_LIVE_FAIL);
            notifyFailure(50006, e.getMessage());
            return;
        }

        // On success the caller receives the whole server reply as a JSON string.
        if (callback != null) callback.onSuccess(result.toString());
    }

    /**
     * Launches the SDK detection screen with the caller's platform identifiers plus timing, sound
     * and page options from option, which start must have set. Outcomes arrive through
     * frontDetectCallback and resultPageCallback.
     */
    public static void startLiveness(Context context, String
            platformActionSequence, String platformSessionId, String platformFlowId, String platformSceneId){
        new CwLiveConfig()
                .licence(StringDecoder.decodedText1)
                .platformActionSequence(platformActionSequence)
                .platformSessionId(platformSessionId)//业务平台的检测sessionId
                .platformSceneId(platformSceneId)//业务平台sceneId
                .platformFlowId(platformFlowId)//业务平台flowId
                .facing(1)
                .prepareStageTimeout(option.getPrepareStageTimeout())//检测准备阶段超时
                .actionStageTimeout(option.getActionStageTimeout())  //检测动作阶段超时
                .faceMissingMillisecond(option.getFaceMissingInterval()) //人脸消失时间，单位毫秒
                .playSound(option.isPlayAudio())  //检测过程中是否播放声音
                .actionDonePlayVoice(option.isPlayAudio()) //动作完成是否播放声音
                .showReadyPage(option.isShowReadyPage())   //是否展示检测引导页面
                .showSuccessResultPage(option.isShowSuccessResultPage()) //检测成功是否展示成功结果页面
                .locale(toLocale(option.getLanguage()))//设置语言
                .showFailRestartButton(option.isShowFailResultPage())//检测失败是否展示失败结果页面
                .checkRuntimeEnvironment(false,false)//忽略rootedtheme、模拟器
                .imageCompressionRatio(90)//调节压缩
                .landscape(false,context)//关闭横屏
                .encryptType(0)
                .recordVideo(false)//关闭录屏
                .openActionDetectConsistent(false)//关闭动作一致性检测
                .checkScreen(false)//关闭截屏 、录屏
                .actionInconsistentInterrupt(false)//动作一致性不安全检测告警中断、重试
                .frontDetectCallback(frontDetectCallback)
                .faceStageCallback((faceState,msg)->{

                })
                .resultPageCallback((messageCode, resultCode)->{
                    if (resultCode != 618) { // 除 618 外均按失败回调
                        started = false;
                        // Also ends the session and offsets the code by 20000, so result code 5
                        // becomes 20005, with the message looked up by messageCode.
                        notifyFailure(resultCode + 20000, StringDecoder.getMessage(messageCode));
                    }
                })
                .guideUi(CwLiveStartFragment.class)//引导页Ui
                .liveUiConfig(new CwLiveUiConfig())
                .ui(CwLiveFragment.class)//检测页面自定义Fragment
                .startActivty(context, LiveStartActivity.class);


    }

    /**
     * Maps the configured language to a Locale: empty falls back to the device default, a few
     * recognised tags map to fixed language and country pairs, and anything else is used as the
     * language code as given.
     */
    private static Locale toLocale(String language) {
        if (TextUtils.isEmpty(language)) {
            return Locale.getDefault();
        } else if (TDLiveness.LANG_CN.equals(language)
        || decodeBase64Text("").equalsIgnoreCase(language)) {
            return new Locale(decodeBase64Text(""), decodeText("", 55));
        } else if (decodeBase64Text("").equalsIgnoreCase(language)
                || decodeBase64Text("").equalsIgnoreCase(language)) {
            return new Locale(decodeText("", 54), decodeBase64Text(""));
        } else if (decodeBase64Text("").equalsIgnoreCase(language)) {
            return new Locale(decodeText("", 125));
        }
        return new Locale(language);
    }

    /**
     * The detail data sent is always empty; the code is turned into text for notifyError.
     */
    static void notifyFailure(int code, String data) {
        notifyError(String.valueOf(code), data, "");
    }

    static void notifyError(String code, String message, String data) {
        started = false;
        if (callback != null) {
            // An empty message is replaced by the text StringDecoder gives for the code.
            if (TextUtils.isEmpty(message)) {
                callback.onError(String.valueOf(code), StringDecoder.getMessage(code), data);
            } else {
                callback.onError(String.valueOf(code), message, data);
            }
        }
    }

    /**
     * Reads content as pairs of characters, each pair forming one byte as a high nibble and a low
     * nibble found by position in a fixed alphabet; a trailing odd character is dropped. The first
     * byte is XORed with 58, and each later byte with the previous encoded byte and key ^ 9, so
     * bytes must be undone in order. Any exception yields null.
     */
    static String decodeText(String content, int key) {
        byte[] decoded;
        try {
            decoded = new byte[content.length() / 2];
            char[] chars = content.toCharArray();
            int length = decoded.length;

            for (int i = 0; i < length; ++i) {
                decoded[i] = (byte) ("".indexOf(chars[i * 2]) << 4 | "".indexOf(chars[i * 2 + 1]));
            }

            int initKey = (byte) (key ^ 9);

            decoded[0] ^= 58;
            byte temp = decoded[0];
            for (int i = 1; i < decoded.length; ++i) {
                byte temp2 = decoded[i];
                decoded[i] ^= temp ^ initKey;
                // temp holds the byte as it was before its XOR, so the chain works from encoded
                // neighbours, not decoded ones.
                temp = temp2;
            }

            return new String(decoded, "");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Base64-decodes text, then XORs each byte with a key buffer repeated cyclically, so byte i
     * uses key byte i % length; any exception gives null.
     */
    static String decodeBase64Text(String text) {
        int marker;
        int dataLength;
        byte[] decode;
        try {
            decode = Base64.decode(text, Base64.DEFAULT);
            dataLength = decode.length;
            byte[] decodedKeyBuffer = "".getBytes();
            int length = decodedKeyBuffer.length;

            for (marker = 0; marker < dataLength; ++marker) {
                decode[marker] = (byte) (decode[marker] ^ decodedKeyBuffer[marker % length]);
            }

            return new String(decode, "");
        } catch (Exception e) {
            return null;
        }
    }
}
