/*
 * Performs one queued HTTP post on a pool thread and turns HttpClient2's JSON result into a
 * Callback call. The status recorded in that result selects the outcome: 200 calls onSuccess with
 * the response field, and anything else calls onFailure with the error field. The callback
 * therefore runs on the worker thread, not the caller's.
 */
package com.telriren.liveness.cw.api.network;

import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

class RequestTask implements Runnable {

    private final Callback callback;
    private final String body;
    private final String url;
    private final int timeout;

    public RequestTask(String url, String body, Callback callback, int timeout) {
        this.callback = callback;
        this.body = body;
        this.url = url;
        this.timeout = timeout;
    }

    @Override
    public void run() {
        String rawResponse = HttpClient2.post(url, body, timeout);
        // The request is still sent when no callback is given; only the result handling is
        // skipped.
        if (callback == null) {
            return;
        }
        JSONObject json = null;
        try {
            json = new JSONObject(rawResponse);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // optInt returns 0 when the field is missing or not numeric, which leads to the failure
        // branch.
        int status = json.optInt(decodeString(""));
        // 200 为真正请求成功
        if (status == 200) {
            callback.onSuccess(json.optString(decryptString(
                    "",
                    123)));
        } else {
            // 接口请求失败
            callback.onFailure(json.optString(decryptString("",
                    75)));
        }
    }

    /**
     * Same pair-to-byte, chained-XOR decoding as the sibling classes, with this class's own masks.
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
            byte num = (byte) (0x59 ^ key);
            pub[0] ^= 121;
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
     * Base64-decodes, XORs with a repeating key, and returns null on any exception.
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
