/*
 * Returns an id kept in its own preferences file. A random UUID is generated on the first call and
 * reused afterwards until the app's data is cleared.
 */
package com.weltafen.singa.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.weltafen.singa.basesdk.base.BaseAppUtil;

import java.util.UUID;

/**
 * A random install id, made once and kept in SharedPreferences.
 */
public class UUIDUtil {

    private static final String FILE = "app_uuid";
    private static final String KEY = "uuid";

    public static String getUUID() {
        return getUUID(BaseAppUtil.application);
    }

    /**
     * Synchronized so that two first calls cannot create and store different ids.
     */
    public static synchronized String getUUID(Context context) {
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
        String id = sp.getString(KEY, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            sp.edit().putString(KEY, id).apply();
        }
        return id;
    }
}
