/*
 * Subclass of ReflectiveCollector exposing sensor and device details through the inherited
 * invokeMethod. Each String getter swaps a null result for a default from decodeString. Since
 * decodeString returns either a new String or an empty string, these getters never return null.
 * getSensors has no such fallback, and register and unregister pass the SensorManager and discard
 * any result.
 */
package cn.zenbedex.android.core.collector;

import android.hardware.SensorManager;

import java.util.List;

public class SensorInfo extends ReflectiveCollector {
    static {
        decodeString("", 122);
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
            // The key is num XOR 0x68, so, for example, call site 122 uses 122 ^ 0x68. The first
            // byte is unmasked with 0x64 before chaining begins.
            byte key = (byte) (num ^ 0x68);
            bytes[0] ^= 0x64;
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
    public SensorInfo(Class cls) {
        super(cls);
        decodeString("", 124);
        decodeString("", 116);
    }

    public final String getSensorList() {
        String temp = (String) invokeMethod(decodeString("", 63));
        // For example, if the reflective call yields null, the caller gets the decoded fallback
        // string; a non-null result is returned as is.
        return temp == null ? decodeString("", 118) : temp;
    }

    public final String getVersionName() {
        String temp = (String) invokeMethod(decodeString("", 98));
        return temp == null ? decodeString("", 43) : temp;
    }

    public final void register(SensorManager manager) {
        invokeMethod(decodeString("", 65), manager);
    }

    public final String getSensorName() {
        String temp = (String) invokeMethod(decodeString("", 90));
        return temp == null ? decodeString("", 26) : temp;
    }

    public final List getSensors(SensorManager manager) {
        // Unlike the string getters there is no fallback here, so callers must handle a null list.
        return (List)invokeMethod(decodeString("", 110), manager);
    }

    public final void unregister(SensorManager manager) {
        invokeMethod(decodeString("", 42), manager);
    }

    public final String getVendor() {
        String temp = (String) invokeMethod(decodeString("", 117));
        return temp == null ? decodeString("", 120) : temp;
    }

    public final String getModel() {
        String temp = (String) invokeMethod(decodeString("", 94));
        return temp == null ? decodeString("", 51) : temp;
    }

}
