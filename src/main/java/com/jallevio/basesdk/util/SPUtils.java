/*
 * Static wrapper over the private SharedPreferences file "sp_base_data": init opens it, and the
 * getters and putters read or write string and int keys.
 */
package com.jallevio.basesdk.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static key-value store over one SharedPreferences file; init must run before any get or put.
 */
public class SPUtils {

    private static final String FILE_NAME = "sp_base_data";
    private static SharedPreferences sp;

    public static void init(Context context) {
        // Before init, sp is null and every get or put throws NullPointerException; a second init
        // opens the same file again.
        sp = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        return getString(key, null);
    }

    public static String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public static void putString(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so no result is
        // returned.
        sp.edit().putString(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }
}
