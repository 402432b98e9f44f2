/*
 * Subclass of ReflectiveCollector whose two public methods forward their arguments to the
 * inherited invokeMethod, with each target name produced by decodeString.
 */
package cn.zenbedex.android.core.collector;

import android.content.Context;

public class EventReporter extends ReflectiveCollector {
    static {
        decodeString("", 73);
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
            // The key depends on num, so each call site's number gives a different mask. The first
            // byte has its own fixed mask, and each later byte also mixes in the previous decoded
            // byte, so an error in one byte carries into every byte after it.
            byte key = (byte) (num ^ 0x6d);
            bytes[0] ^= 0x5f;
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
    public EventReporter(Class cls) {
        super(cls);
        decodeString("", 34);
        decodeString("", 39);
    }

    public final void report(Context context, int pri, String eventType, String jsonData) {
        invokeMethod(decodeString("", 12), context, Integer.valueOf(1), eventType, jsonData);
    }

    public final void reportEvent(String token) {
        // The token is the only argument passed on, and any return value is discarded.
        invokeMethod(decodeString("", 8), token);
    }

}
