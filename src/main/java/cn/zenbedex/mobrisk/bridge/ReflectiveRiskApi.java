/*
 * Forwards the public risk API to an SDK that is reached only through reflection. Every class,
 * method and map-key name is built at run time by decodeString. Any reflective failure becomes a
 * small JSON description from buildErrorJson, which is logged and, for getDeviceToken and
 * setRiskCallback, also handed back to the caller. The callback setters wrap the caller's listener
 * in a dynamic proxy, so the listener can implement an interface known only by name. configure
 * turns a TDRiskOption into a flat map plus an environment string for a single static SDK call.
 */
package cn.zenbedex.mobrisk.bridge;

import android.text.TextUtils;

import cn.zenbedex.mobrisk.TDErrorCodeCallback;
import cn.zenbedex.mobrisk.TDRiskCallback;
import cn.zenbedex.mobrisk.TDRiskOption;
import cn.zenbedex.mobrisk.callback.ErrorCodeCallbackHandler;
import cn.zenbedex.mobrisk.callback.RiskCallbackHandler;
import cn.zenbedex.mobrisk.reflect.AppContextHolder;
import cn.zenbedex.mobrisk.reflect.DebugLog;
import cn.zenbedex.mobrisk.reflect.ReflectUtils;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ReflectiveRiskApi {

    /**
     * Returns either the SDK's token or, on any failure, the error JSON as a string, so callers
     * cannot tell the two apart by type. The reflective call uses a null target object and passes
     * the application context as its only argument.
     */
    public static String getDeviceToken() {
        String deviceToken;
        try {
            deviceToken = (String) ReflectUtils.invokeMethodByClassNameVarargs(decodeString("", 74), null, decodeString("", 64), AppContextHolder.getAppContext());
        } catch (Throwable throwable) {
            deviceToken = buildErrorJson(throwable).toString();
            DebugLog.warnIfEnabled(decodeString("", 13) + deviceToken);
        }
        return deviceToken;
    }

    /**
     * Each pair of characters becomes one byte: the first character's position in the lookup
     * alphabet gives the high four bits and the second gives the low four, so a trailing odd
     * character is ignored. The second stage undoes a chained XOR. The first byte is XORed with
     * 16, and each later byte with the previously decoded byte and a key of 66 ^ k; for k = 74 the
     * key is 8. Because each byte depends on the one before it, the loop must run left to right.
     * Any exception is printed and yields an empty string.
     */
    private static String decodeString(String ciphertext, int k) {
        try {
            int len = ciphertext.length() / 2;
            char[] arr = ciphertext.toCharArray();
            byte[] barr = new byte[len];

            // 1.恢复byte数组
            for (int i = 0; i < len; i++) {
                barr[i] = (byte)("".indexOf(arr[i * 2]) << 4 | "".indexOf(arr[i * 2 + 1]));
            }

            // 2.恢复加密串
            byte key = (byte)(66 ^ k);
            barr[0] = (byte)(barr[0] ^ 16);
            byte last = barr[0];
            for (int i = 1; i < barr.length; i++) {
                barr[i] = (byte) (last ^ barr[i] ^ key);
                last = barr[i];
            }

            return new String(barr, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Records the throwable's localized message, its class name and the first stack frame whose
     * class name contains a decoded marker, stopping at the first match. If building the JSON
     * throws, an empty object is returned, so callers always have something to log.
     */
    private static JSONObject buildErrorJson(Throwable throwable) {
        try {
            JSONObject json = new JSONObject();
            json.put(decodeString("", 97), throwable.getLocalizedMessage());
            json.put(decodeString("", 115), throwable.getClass().getName());
            for (StackTraceElement ele : throwable.getStackTrace()) {
                if (ele.getClassName().contains(decodeString("", 97))) {
                    json.put(decodeString("", 13), ele.toString());
                    break;
                }
            }
            return json;
        } catch (Throwable e) {
            return new JSONObject();
        }
    }

    /**
     * A null callback passes null to the static setter instead of a proxy. Failures are only
     * logged and never reported to the caller.
     */
    public static void setErrorCallback(TDErrorCodeCallback callback) {
        try {
            Class panelClazz = Class.forName(decodeString("", 31));
            Class perceptorClazz = Class.forName(decodeString("", 33));
            Object perceptorImpl = null;
            if (callback != null) {
                // The proxy uses the SDK class's loader so that the named interface is visible to
                // it. Every interface call is routed to ErrorCodeCallbackHandler.
                perceptorImpl = Proxy.newProxyInstance(panelClazz.getClassLoader(), new Class[]{ perceptorClazz }, new ErrorCodeCallbackHandler(callback));
            }
            ReflectUtils.invokeMethod(panelClazz, null, decodeString("", 11), new Class[]{ perceptorClazz }, new Object[]{ perceptorImpl });
        } catch (Throwable throwable) {
            String errorObj = buildErrorJson(throwable).toString();
            DebugLog.warnIfEnabled(decodeString("", 113) + errorObj);
        }
    }

    /**
     * Follows the same pattern as setErrorCallback, except that a failure is also delivered to the
     * callback through onEvent as error JSON. With a null callback the failure is dropped without
     * logging.
     */
    public static void setRiskCallback(TDRiskCallback callback) {
        try {
            Class collectorClazz = Class.forName(decodeString("", 20));
            Class callbackClazz = Class.forName(decodeString("", 75));
            Object callbackImp = null;
            if (callback != null) {
                callbackImp = Proxy.newProxyInstance(collectorClazz.getClassLoader(), new Class[]{ callbackClazz }, new RiskCallbackHandler(callback));
            }
            ReflectUtils.invokeMethod(collectorClazz, null, decodeString("", 0), new Class[]{ callbackClazz }, new Object[]{ callbackImp });
        } catch (Throwable throwable) {
            if (callback != null) {
                String errorObj = buildErrorJson(throwable).toString();
                DebugLog.warnIfEnabled(decodeString("", 82) + errorObj);
                callback.onEvent(errorObj);
            }
        }
    }

    /**
     * A null option throws inside the try and is swallowed like any other failure. Only
     * IllegalArgumentException escapes, rethrown as a new exception that carries just the message.
     */
    public static void configure(TDRiskOption option) {
        try {
            Class apicClazz = Class.forName(decodeString("", 39));
            Map<String, Object> psdkMap = new HashMap<>();
            psdkMap.put(decodeString("", 41), option.getPartnerCode());
            psdkMap.put(decodeString("", 69), option.getCountry());
            psdkMap.put(decodeString("", 87), option.getAppKey());
            psdkMap.put(decodeString("", 65), decodeString("", 27));
            // The platform value picks exactly one of two fixed entries.
            if (decodeString("", 106).equals(option.getPlatform())) {
                psdkMap.put(decodeString("", 38), decodeString("", 97));
            } else {
                psdkMap.put(decodeString("", 114), decodeString("", 38));
            }

            // Optional text settings are added only when non-empty, so null and empty strings both
            // leave the key out.
            if (!TextUtils.isEmpty(option.getEnterpriseUrl())) {
                psdkMap.put(decodeString("", 71), option.getEnterpriseUrl());
            }
            if (!TextUtils.isEmpty(option.getDomain())) {
                psdkMap.put(decodeString("", 75), option.getDomain());
            }
            if (!TextUtils.isEmpty(option.getAppName())) {
                psdkMap.put(decodeString("", 92), option.getAppName());
            }
            if (!TextUtils.isEmpty(option.getClientKey())) {
                psdkMap.put(decodeString("", 108), option.getClientKey());
            }
            if (!TextUtils.isEmpty(option.getCustomProcessName())) {
                psdkMap.put(decodeString("", 80), option.getCustomProcessName());
            }
            if (!TextUtils.isEmpty(option.getChannel())) {
                psdkMap.put(decodeString("", 105), option.getChannel());
            }
            if (!TextUtils.isEmpty(option.getCollectLevel())) {
                psdkMap.put(decodeString("", 101), option.getCollectLevel());
            }
            // Numeric settings treat 0 as not set: a timeout of 0 adds no entry at all.
            if (option.getHttpTimeOut() != 0) {
                psdkMap.put(decodeString("", 11), option.getHttpTimeOut());
            }
            if (option.getBlackBoxMaxSize() != 0) {
                psdkMap.put(decodeString("", 76), option.getBlackBoxMaxSize());
            }
            if (option.getWaitTime() != 0) {
                psdkMap.put(decodeString("", 9), option.getWaitTime());
            }
            // Each of these flags adds its entry only when its getter returns true; a false getter
            // leaves the key absent.
            if (option.getForceTLSVersion()) {
                psdkMap.put(decodeString("", 23), false);
            }
            if (option.getDebugger()) {
                psdkMap.put(decodeString("", 85), true);
            }
            if (option.getRunningTasks()) {
                psdkMap.put(decodeString("", 36), false);
            }
            if (option.getInstallPackageList()) {
                psdkMap.put(decodeString("", 34), false);
            }
            if (option.getGPS()) {
                psdkMap.put(decodeString("", 76), true);
            }
            if (option.getReadPhone()) {
                psdkMap.put(decodeString("", 74), false);
            }
            if (option.getSensor()) {
                psdkMap.put(decodeString("", 46), false);
            }
            if (option.getAlwaysDemotion()) {
                psdkMap.put(decodeString("", 9), option.getAlwaysDemotion());
            }
            if (option.getUseDemotionData()) {
                psdkMap.put(decodeString("", 73), option.getUseDemotionData());
            }
            // Unlike the flags above, each disable option always writes one of two entries, so the
            // map records its state either way.
            if (option.isWifiMacDisable()) {
                psdkMap.put(decodeString("", 20), false);
            } else {
                psdkMap.put(decodeString("", 43), true);
            }
            if (option.isGoogleAidDisable()) {
                psdkMap.put(decodeString("", 108), false);
            } else {
                psdkMap.put(decodeString("", 96), true);
            }
            if (option.isOaidDisable()) {
                psdkMap.put(decodeString("", 91), false);
            } else {
                psdkMap.put(decodeString("", 95), true);
            }
            if (option.isStorageIdDisable()) {
                psdkMap.put(decodeString("", 94), false);
            } else {
                psdkMap.put(decodeString("", 89), true);
            }
            // These two entries are put unconditionally, so null values may be stored, which
            // HashMap permits.
            psdkMap.put(decodeString("", 67), option.getOptionsMask());
            psdkMap.put(decodeString("", 91), option.getCustomMessage());

            // The environment defaults to an empty string, so the SDK never receives null here.
            String sdkEnv = "";
            if (!TextUtils.isEmpty(option.getEnv())) {
                sdkEnv = option.getEnv();
            }
            DebugLog.debugIfEnabled(decodeString("", 93) + psdkMap.toString());
            // The parameter types are given as Map and String rather than taken from the
            // arguments, whose runtime class is HashMap.
            ReflectUtils.invokeMethod(apicClazz, null, decodeString("", 117), new Class[]{ Map.class, String.class }, new Object[]{ psdkMap, sdkEnv });
        } catch (Throwable throwable) {
            if (throwable instanceof IllegalArgumentException) {
                throw new IllegalArgumentException(throwable.getMessage());
            }
        }
    }
}
