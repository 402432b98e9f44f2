/*
 * Subclass of ReflectiveCollector for two lookups: a String label from a context, and a Map of
 * cell data from a context and a TelephonyManager. Each one names its target through decodeString
 * and casts whatever the inherited invokeMethod returns, so a wrong result type fails at the cast.
 */
package cn.zenbedex.android.core.collector;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.Map;

public class TelephonyInfo extends ReflectiveCollector {

    static {
        decodeString("", 32);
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
            // The key is num XOR 7, and the first byte is unmasked with 0x54. Each later byte then
            // depends on the previous decoded one.
            byte key = (byte) (num ^ 7);
            bytes[0] ^= 0x54;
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
    public TelephonyInfo(Class cls) {
        super(cls);
        decodeString("", 104);
        decodeString("", 122);
    }

    public final String getAppLabel(Context context) {
        return (String) invokeMethod(decodeString("", 46), context);
    }

    public final Map getCellInfo(Context context, TelephonyManager manager) {
        // An explicit Object array is built with null fixed in the middle slot, between the
        // context and the manager.
        return (Map) invokeMethod(decodeString("", 123), new Object[]{context, null, manager});
    }

}
