/*
 * Subclass of ReflectiveCollector with three getters. Each calls the inherited invokeMethod with a
 * name from decodeString and the Android objects it was given, then casts the result to String. A
 * null result passes through unchanged, while a non-String result raises ClassCastException at the
 * cast.
 */
package cn.zenbedex.android.core.collector;

import android.content.Context;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import cn.zenbedex.android.internal.config.Settings2;

public class NetworkInfo2 extends ReflectiveCollector {
    static {
        decodeString("", 57);
    }

    // Decodes an obfuscated string literal
    private static String decodeString(String str, int num) {
        try{
            int len = str.length() / 2;
            char[] tmp = str.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                char c1 = tmp[2*i];
                char c2 = tmp[2*i+1];
                int pos = ("".indexOf(c1) << 4) | "".indexOf(c2);
                bytes[i] = (byte)pos;
            }
            // This is the same chained XOR as in the other collectors but with this class's own
            // constants. For example, num 57 gives the key 57 ^ 0x77.
            byte key = (byte) (num ^ 0x77);
            bytes[0] ^= 0x18;
            byte b = bytes[0];
            for (int i = 1; i < len; i++) {
                bytes[i] = (byte) (b ^ bytes[i] ^ key);
                b = bytes[i];
            }
            return new String(bytes, "");
        }catch (Exception e){
            e.printStackTrace();
            return "";
        }
    }

    public NetworkInfo2(Class cls) {
        super(cls);
        decodeString("", 52);
        decodeString("", 6);
    }

    public final String getLocation(Context context, LocationManager manager) {
        // Besides the context and manager, this passes the Settings2.enabled flag as it is at call
        // time, boxed, plus the integer 53.
        return (String) invokeMethod(decodeString("", 16), context, manager, Boolean.valueOf(Settings2.enabled), Integer.valueOf(53));
    }

    public final String getWifiInfo(WifiInfo wifiInfo) {
        return (String) invokeMethod(decodeString("", 87), wifiInfo);
    }

    public final String getWifiState(WifiManager manager) {
        return (String) invokeMethod(decodeString("", 51), manager);
    }

}
