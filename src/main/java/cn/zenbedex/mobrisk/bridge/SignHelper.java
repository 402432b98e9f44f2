/*
 * Requests a signature from the SDK by reflection and converts the returned object into a
 * TDAPISignResult. When the call yields null, a default result is returned instead, with an empty
 * token, the fallback version and a decoded secret. The static fields are decoded once, during
 * class initialization.
 */
package cn.zenbedex.mobrisk.bridge;

import android.content.Context;

import cn.zenbedex.mobrisk.TDAPISignResult;
import cn.zenbedex.mobrisk.reflect.ReflectUtils;

import java.util.Map;

public class SignHelper {

    private static final String RESERVED_KEY = decodeString("", 14);
    private static final String RESERVED_VALUE = decodeString("", 123);

    /**
     * Fallback version, used when no result object exists or when the version getter returns null.
     */
    private static int sdkVersion = 4002;
    private static String signSecret = decodeString("", 19);

    private static TDAPISignResult buildDefaultSignResult() {
        return new TDAPISignResult("", sdkVersion, signSecret);
    }

    public static TDAPISignResult sign(Context context, String key, String params) {
        // The parameter types are fixed to Context, String and String, so the string-parameter
        // variant is selected.
        Object returnObj = ReflectUtils.invokeMethodByClassName(decodeString("", 36), null, decodeString("", 104), new Class[]{ Context.class, String.class, String.class }, new Object[]{ context, key, params });
        return returnObj != null ? parseSignResult(returnObj) : buildDefaultSignResult();
    }

    public static TDAPISignResult signWithMap(Context context, String key, Map params) {
        // Same as sign, but selects the overload that takes a Map.
        Object returnObj = ReflectUtils.invokeMethodByClassName(decodeString("", 114), null, decodeString("", 42), new Class[]{ Context.class, String.class, Map.class }, new Object[]{ context, key, params });
        return returnObj != null ? parseSignResult(returnObj) : buildDefaultSignResult();
    }

    /**
     * Reads the token, version and secret through three getters on the returned object. A null
     * version falls back to sdkVersion, while a non-Integer version throws ClassCastException,
     * which is not caught here.
     */
    private static TDAPISignResult parseSignResult(Object returnObj) {
        String token = (String) ReflectUtils.invokeMethodByClassNameVarargs(decodeString("", 56), returnObj, decodeString("", 105));
        Object versionObj = ReflectUtils.invokeMethodByClassNameVarargs(decodeString("", 92), returnObj, decodeString("", 83));
        String secret = (String) ReflectUtils.invokeMethodByClassNameVarargs(decodeString("", 89), returnObj, decodeString("", 89));
        return new TDAPISignResult(token, versionObj == null ? sdkVersion : (Integer) versionObj, secret);
    }

    /**
     * Decodes like the other bridge classes, using 42 for the first byte and 118 ^ k as the chain
     * key.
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
            byte key = (byte)(118 ^ k);
            barr[0] = (byte)(barr[0] ^ 42);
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
}
