/*
 * Starts a liveness check through reflection. startLiveness creates a controller from a class
 * looked up by name and feeds it the partner credentials and the TDRiskOption settings, calling
 * optional ones only when set. It then wraps the TDRiskLivenessCallback in a proxy backed by
 * LivenessCallbackHandler and builds a parameter object from the controller. A static init call
 * receives the app context and that parameter, and a second static call receives the task id and
 * the proxy. A shared timestamp drops calls made within one second of the previous attempt.
 */
package cn.zenbedex.mobrisk.bridge;

import static cn.zenbedex.mobrisk.reflect.ReflectUtils.invokeMethod;
import static cn.zenbedex.mobrisk.reflect.ReflectUtils.invokeMethodVarargs;

import android.os.SystemClock;
import android.text.TextUtils;

import cn.zenbedex.mobrisk.TDRiskLivenessCallback;
import cn.zenbedex.mobrisk.TDRiskOption;
import cn.zenbedex.mobrisk.callback.LivenessCallbackHandler;
import cn.zenbedex.mobrisk.reflect.AppContextHolder;

import java.lang.reflect.Proxy;

public class LivenessLauncher {

    private static String decodeString(String str, int key) {
        try {
            int len = str.length() / 2;
            char[] chars = str.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                bytes[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[i * 2 + 1]));
            }
            byte keyByte = (byte) (key ^ 0x6B);
            byte temp = (byte) (bytes[0] ^ 0x23);
            bytes[0] = temp;
            for (int i = 1; i < len; i++) {
                bytes[i] = (byte) (temp ^ bytes[i] ^ keyByte);
                temp = bytes[i];
            }
            return new String(bytes, "");
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        return "";
    }

    /**
     * Starts at 0, so a first call is blocked only when it comes within one second of device boot.
     */
    private static long lastLaunchTime = 0L;

    public static void startLiveness(final TDRiskOption option, String taskId, final TDRiskLivenessCallback callback) {
        final long time = SystemClock.elapsedRealtime();
        // Unlike the captcha launcher, this throttle needs no success flag: any attempt, failed or
        // not, blocks the next one for 1000 ms.
        if (time - lastLaunchTime <= 1000) return;
        lastLaunchTime = SystemClock.elapsedRealtime();

        try {
            Class controllerClass = Class.forName(decodeString("", 47));
            Object controller = controllerClass.newInstance();
            
            // Set partner info
            invokeMethodVarargs(controllerClass, controller, decodeString("", 78), option.getPartnerCode());
            invokeMethodVarargs(controllerClass, controller, decodeString("", 59), option.getPartnerKey());
            
            // Optional params on controller
            if (!TextUtils.isEmpty(option.getEnv())) {
                invokeMethodVarargs(controllerClass, controller, decodeString("", 75), option.getEnv());
            }
            String language = option.getLanguage();
            // Only a non-numeric language string such as "en" is passed, as a string. Numeric
            // codes are ignored here.
            if (!TextUtils.isEmpty(language) && !TextUtils.isDigitsOnly(language)) {
                invokeMethodVarargs(controllerClass, controller, decodeString("", 24), option.getLanguage());
            }
            invokeMethodVarargs(controllerClass, controller, decodeString("", 66), option.getCountry());

            invokeMethodVarargs(controllerClass, controller, decodeString("", 85), option.isShowReadyPage());
            invokeMethodVarargs(controllerClass, controller, decodeString("", 41), option.isPlayAudio());
            invokeMethodVarargs(controllerClass, controller, decodeString("", 55), option.isShowSuccessResultPage());
            invokeMethodVarargs(controllerClass, controller, decodeString("", 89), option.isShowFailResultPage());
            invokeMethodVarargs(controllerClass, controller, decodeString("", 63), option.getlivenessDetectionThreshold());

            // Each of these four values is applied only when it is zero or more. A negative value
            // such as -1 leaves its setter uncalled.
            if(option.getLivenessHttpTimeOut() >= 0){
                invokeMethodVarargs(controllerClass, controller, decodeString("", 67), option.getLivenessHttpTimeOut());
            }
            if(option.getFaceMissingInterval() >= 0){
                invokeMethodVarargs(controllerClass, controller, decodeString("", 11), option.getFaceMissingInterval());
            }
            if(option.getPrepareStageTimeout() >= 0){
                invokeMethodVarargs(controllerClass, controller, decodeString("", 20), option.getPrepareStageTimeout());
            }
            if(option.getActionStageTimeout() >= 0){
                invokeMethodVarargs(controllerClass, controller, decodeString("", 98), option.getActionStageTimeout());
            }

            Class livenessClass = Class.forName(decodeString("", 107));
            Class paramClass = Class.forName(decodeString("", 34));
            ClassLoader loader = livenessClass.getClassLoader();
            Class<?>[] interfaces = {paramClass};
            // Uses the liveness class's loader so the proxy's interface matches the one that class
            // expects.
            Object callbackProxy = Proxy.newProxyInstance(loader, interfaces, new LivenessCallbackHandler(callback));

            // Built after all setters, so it reflects every option applied above.
            Object param = invokeMethodVarargs(controllerClass, controller, decodeString("", 92));

            // The init call must precede the start call below, which receives the task id and the
            // proxy.
            invokeMethodVarargs(livenessClass, null, decodeString("", 89), AppContextHolder.getAppContext(), param);
            invokeMethodVarargs(livenessClass, null, decodeString("", 21), taskId, callbackProxy);
        } catch (Exception ignored) {
            ignored.printStackTrace();
            if (callback != null) {
                // Errors reach the callback as the string code "-1", the exception text and an
                // empty third argument. A null callback is simply skipped.
                callback.onError("-1", ignored.toString(), "");
            }
        }
    }

}
