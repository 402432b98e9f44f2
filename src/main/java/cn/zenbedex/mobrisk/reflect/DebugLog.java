/*
 * Thin android.util.Log wrappers whose tags are produced by decode on every call. The public
 * enabled flag, which is false by default, gates warnIfEnabled and debugIfEnabled, while debug
 * logs unconditionally.
 */
package cn.zenbedex.mobrisk.reflect;

import android.util.Log;

public class DebugLog {
    private static final String TAG = decode("", 56);
    /**
     * A mutable static flag read without synchronization, so a change made on one thread may not
     * be seen at once by another.
     */
    public static boolean enabled = false;

    public static void warnIfEnabled(String str) {
        if (enabled) {
            Log.w(decode("", 28), str);
        }
    }

    public static void debug(String str) {
        // Logs even when enabled is false.
        Log.d(decode("", 102), str);
    }

    public static void debugIfEnabled(String str) {
        if (enabled) {
            Log.d(decode("", 72), str);
        }
    }

    // Decodes a hex string whose bytes are XOR-chained with a key derived from i.
    private static String decode(String str, int i) {
        // Hex pairs become bytes. The first byte is XORed with 108, and each later byte with its
        // decoded predecessor and (i ^ 88). Exceptions print a stack trace and return an empty
        // string.
        try {
            int length = str.length() / 2;
            char[] charArray = str.toCharArray();
            byte[] bArr = new byte[length];
            for (int i2 = 0; i2 < length; i2++) {
                int i3 = i2 * 2;
                bArr[i2] = (byte) ("".indexOf(charArray[i3 + 1]) | ("".indexOf(charArray[i3]) << 4));
            }
            byte b = (byte) (i ^ 88);
            bArr[0] = (byte) (bArr[0] ^ 108);
            byte b2 = bArr[0];
            for (int i4 = 1; i4 < length; i4++) {
                byte b3 = bArr[i4];
                bArr[i4] = (byte) (b2 ^ b3 ^ b);
                b2 = bArr[i4];
            }
            return new String(bArr, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
