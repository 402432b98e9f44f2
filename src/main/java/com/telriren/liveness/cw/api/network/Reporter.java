/*
 * Builds JSON report bodies and hands them to RequestExecutor for asynchronous posting, with the
 * outcome delivered through the caller's Callback. postWithTag sends only a tag, and
 * postDeviceInfo sends SDK and device details to a URL the caller gives. postEvent builds its URL
 * from a shared prefix plus either a token-based or a partner-based path. The prefix lives in
 * StringDecoder and is set through setDecodedText5, so it must be set before postEvent runs.
 * Nothing is sent unless RequestExecutor.init has run.
 */
package com.telriren.liveness.cw.api.network;

import android.text.TextUtils;
import android.util.Base64;

import com.telriren.liveness.core.api.TDLiveness;
import com.telriren.liveness.cw.api.strings.StringDecoder;
import com.telriren.liveness.cw.api.reflect.ReflectionBridge;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设备信息,埋点数据公共上报类
 *
 */
public class Reporter {

    /**
     * Changes the URL prefix for every later postEvent call.
     */
    public static void setDecodedText5(String text) {
        StringDecoder.decodedText5 = text;
    }

    public static void postWithTag(String tag, String url, int timeout, Callback callback) {
        JSONObject wrapper = new JSONObject();
        try {
            // If the put fails, the empty object is still posted, because the request is sent
            // after the catch.
            wrapper.put(decryptString("", 16), tag);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestExecutor.execute(url, wrapper.toString(), timeout, callback);
    }


    public static void postDeviceInfo(String url, String hackParams, String sessionToken, int timeout, String detectionThreshold, Callback callback) {
        JSONObject deviceJson = new JSONObject();
        try {
            // The puts are chained, so a JSONException from any one of them skips the remaining
            // fields while the partial object is still sent.
            deviceJson.put(decryptString("", 60), hackParams)
                    .put(decodeString(""), TDLiveness.getSDKVersion())
                    .put(decodeString(""), detectionThreshold)
                    .put(decryptString("", 26), decodeString(""))
                    .put(decodeString(""), ReflectionBridge.queryVersion(TDLiveness.mContext))
                    .put(decodeString(""), sessionToken);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestExecutor.execute(url, deviceJson.toString(), timeout, callback);
    }

    public static void postEvent(int eventCode, String message, String extraParams, String token, String serverToken, String partnerCode, String partnerKey, int timeout, Callback callback) {
        String url = null;
        // A non-empty serverToken wins, and partner credentials are used only when both are
        // non-empty. For example, an empty serverToken with partnerCode and partnerKey set takes
        // the second branch.
        if (!TextUtils.isEmpty(serverToken)) {
            url = String.format(StringDecoder.decodedText5 + StringDecoder.decodedText12, serverToken);
        } else if (!TextUtils.isEmpty(partnerCode) && !TextUtils.isEmpty(partnerKey)) {
            url = String.format(StringDecoder.decodedText5 + StringDecoder.decodedText11, partnerCode, partnerKey);
        } else {
            // With neither credential set, the event is dropped and the callback is never invoked,
            // so callers get no failure notice.
            return;
        }
        JSONObject deviceJson = new JSONObject();
        try {
            deviceJson.put(decodeString(""), extraParams)
                    .put(decryptString("", 63), eventCode)
                    .put(decodeString(""), message)
                    .put(decodeString(""), TDLiveness.getSDKVersion())
                    .put(decodeString(""), decodeString(""))
                    .put(decodeString(""), token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestExecutor.execute(url, deviceJson.toString(), timeout, callback);
    }

    /**
     * Same pair-to-byte and chained-XOR scheme as the other network classes, with this class's own
     * fixed masks.
     */
    private static String decryptString(String msg, int key) {
        try {
            byte[] pub = new byte[msg.length() / 2];
            char[] data = msg.toCharArray();
            byte prev = 0;
            for (int i = 0; i < pub.length; ++i) {
                pub[i] = (byte) (("".indexOf(data[i * 2]) << 4)
                        | "".indexOf(data[i * 2 + 1]));
            }
            byte num = (byte) (0x29 ^ key);
            pub[0] ^= 62;
            prev = pub[0];
            for (int i = 1; i < pub.length; i++) {
                byte temp = pub[i];
                pub[i] = (byte) (prev ^ pub[i] ^ num);
                prev = temp;
            }
            return new String(pub, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Base64-decodes, XORs with a repeating key byte by byte, and returns null on any exception.
     */
    private static String decodeString(String data) {
        try {
            // 将Base64编码的字符串解码为字节数组
            byte[] decodedBytes = Base64.decode(data, 0);

            byte[] keyBytes = "".getBytes();
            for (int i = 0, len = decodedBytes.length; i < len; i++) {
                decodedBytes[i] ^= keyBytes[i % keyBytes.length];
            }

            // 将字节数组转换回字符串
            return new String(decodedBytes, "");
        } catch (Exception e) {
        }
        return null;
    }
}
