/*
 * Sends messages to the Android log at info, warn and error levels. Each call builds its tag
 * afresh with the class's string helper.
 */
package cn.zenbedex.android.internal.core;

import android.util.Log;

import java.util.Locale;

public final class Logger {
    static {
        decryptString("", 41);
    }

    public static void logInfo(String message) {
        Log.i(decryptString("", 28), message);
    }

    public static void logWarn(String message, Object... args) {
        StringBuilder sb = new StringBuilder();
        // Formatting with Locale.US keeps the output the same on every device locale. The thread
        // name goes in as an argument.
        sb.append(String.format(Locale.US, decryptString("", 21), Thread.currentThread().getName()));
        sb.append(message);
        // The prefix plus message is then used as the format pattern for args, so message must be
        // a valid pattern and a literal percent must be written as %%.
        String logMsg = String.format(Locale.US, sb.toString(), args);
        Log.w(decryptString("", 61), logMsg);
    }

    public static void logError(String message) {
        Log.e(decryptString("", 103), message);
    }

    // Intentionally empty.
    public static void placeholder() {}

    // Decodes a hex string, then undoes a chained XOR keyed by the seed.
    private static String decryptString(String encoded, int seed) {
        try {
            int len = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[len];

            for (int i = 0; i < len; i++) {
                int high = "".indexOf(chars[i << 1]) << 4;
                int low = "".indexOf(chars[(i << 1) + 1]);
                bytes[i] = (byte)(high | low);
            }

            // The low byte of seed ^ 0x25 keys the chain, and the first byte is unmasked with 59
            // alone.
            byte xorKey = (byte)(seed ^ 0x25);
            bytes[0] = (byte)(bytes[0] ^ 59);

            for (int i = 1; i < len; i++) {
                bytes[i] = (byte)(bytes[i - 1] ^ bytes[i] ^ xorKey);
            }

            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
