/*
 * Starts the SDK in two separate steps, each reached by reflection through names that decodeString
 * builds at run time. Failures in either step are logged and never thrown.
 */
package cn.zenbedex.mobrisk.bridge;

import cn.zenbedex.mobrisk.TDRiskOption;
import cn.zenbedex.mobrisk.reflect.AppContextHolder;
import cn.zenbedex.mobrisk.reflect.DebugLog;
import cn.zenbedex.mobrisk.reflect.ReflectUtils;

public class RiskBootstrap {

    /**
     * Uses the same two-stage decode as ReflectiveRiskApi with its own constants: the first byte
     * is XORed with 122 and the chain key is 6 ^ k.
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
            byte key = (byte)(6 ^ k);
            barr[0] = (byte)(barr[0] ^ 122);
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

    public static void preloadSdk() {
        try {
            // Calls a method with a null target and no extra arguments.
            ReflectUtils.invokeMethodByClassNameVarargs(decodeString("", 46), null, decodeString("", 48));
        } catch (Throwable e) {
            DebugLog.warnIfEnabled(decodeString("", 16) + e.toString());
        }
    }

    public static void initSdk(TDRiskOption option) {
        try {
            Class sdkCls = Class.forName(decodeString("", 90));
            // This call runs first; if it throws, the call that passes the application context,
            // partner code and country is skipped, because both share one try.
            ReflectUtils.invokeMethodVarargs(sdkCls, null, decodeString("", 126), false);
            ReflectUtils.invokeMethodVarargs(sdkCls, null, decodeString("", 49), AppContextHolder.getAppContext(), option.getPartnerCode(), option.getCountry());
        } catch (Throwable e) {
            DebugLog.warnIfEnabled(decodeString("", 73) + e.toString());
        }
    }
}
