// Stand-in for MMKV (its store is a native library that a JVM host cannot load): each MMKV id is a SharedPreferences file.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {
    private static Context context;
    private final SharedPreferences prefs;

    private MMKV(String id) {
        // Uses the static context set by initialize, so it throws NullPointerException if called
        // first; MMKV throws IllegalStateException instead.
        prefs = context.getSharedPreferences("mmkv_" + id, Context.MODE_PRIVATE);
    }

    public static String initialize(Context ctx) {
        context = ctx.getApplicationContext();
        // Nothing is stored under this returned path; values go to SharedPreferences files named
        // mmkv_ plus the id.
        return context.getFilesDir() + "/mmkv";
    }

    public static MMKV defaultMMKV() { return new MMKV("default"); }

    public static MMKV mmkvWithID(String id) { return new MMKV(id); }

    public boolean encode(String key, String value) { prefs.edit().putString(key, value).apply(); return true; }
    public boolean encode(String key, int value) { prefs.edit().putInt(key, value).apply(); return true; }
    public boolean encode(String key, boolean value) { prefs.edit().putBoolean(key, value).apply(); return true; }
    public boolean encode(String key, long value) { prefs.edit().putLong(key, value).apply(); return true; }
    public boolean encode(String key, float value) { prefs.edit().putFloat(key, value).apply(); return true; }

    public String decodeString(String key) { return prefs.getString(key, null); }
    public String decodeString(String key, String def) { return prefs.getString(key, def); }
    public String getString(String key, String def) { return prefs.getString(key, def); }
    public boolean decodeBool(String key) { return prefs.getBoolean(key, false); }
    public boolean decodeBool(String key, boolean def) { return prefs.getBoolean(key, def); }
    public boolean getBoolean(String key, boolean def) { return prefs.getBoolean(key, def); }
    public int decodeInt(String key, int def) { return prefs.getInt(key, def); }
    public int getInt(String key, int def) { return prefs.getInt(key, def); }
    public long decodeLong(String key, long def) { return prefs.getLong(key, def); }
    public long getLong(String key, long def) { return prefs.getLong(key, def); }
    public float decodeFloat(String key) { return prefs.getFloat(key, 0f); }

    public void remove(String key) { prefs.edit().remove(key).apply(); }
    public void removeValueForKey(String key) { remove(key); }
    public void clear() { prefs.edit().clear().apply(); }
    public void clearAll() { clear(); }
}
