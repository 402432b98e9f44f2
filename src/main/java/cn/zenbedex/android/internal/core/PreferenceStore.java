/*
 * Reads and writes single values in one SharedPreferences file named by the static prefsName, and
 * has a separate reader for any other named file. The static block sets a default name.
 * setPrefsName can replace it, and every later call then uses the new file while values written to
 * the old one stay there.
 */
package cn.zenbedex.android.internal.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public final class PreferenceStore {
    /**
     * Shared by every method except getStringFromFile, and not guarded by any lock.
     */
    private static String prefsName;

    static {
        decryptString("", 77);
        decryptString("", 70);
        prefsName = decryptString("", 47);
    }

    public static void setPrefsName(String name) {
        // Null or empty names are ignored, so prefsName keeps its previous value.
        if (!TextUtils.isEmpty(name)) {
            prefsName = name;
        }
    }

    public static String getString(Context context, String key, String defaultValue) {
        // context must be non-null. MODE_PRIVATE limits the file to this app.
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return prefs.getString(key, defaultValue);
    }

    public static void putString(Context context, String key, String value) {
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // process killed right after may lose the write.
        prefs.edit().putString(key, value).apply();
    }

    // Missing keys always return 86400000; defaultValue is not used.
    public static int getInt(Context context, String key, int defaultValue) {
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return prefs.getInt(key, 86400000);
    }

    public static void putInt(Context context, String key, int value) {
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        prefs.edit().putInt(key, value).apply();
    }

    public static void remove(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        prefs.edit().remove(key).apply();
    }

    public static String getStringFromFile(Context context, String fileName, String key, String defaultValue) {
        // Ignores prefsName and reads the file named by the caller.
        SharedPreferences prefs = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        return prefs.getString(key, defaultValue);
    }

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

            // The key is the low byte of seed ^ 0x15, and the first byte is XORed with 1 alone.
            byte xorKey = (byte)(seed ^ 0x15);
            bytes[0] = (byte)(bytes[0] ^ 1);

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
