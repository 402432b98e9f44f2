/*
 * Hands out the app's three MMKV key-value stores: the default store and the stores with IDs
 * "LOGIN" and "GENERAL", each opened on first request and then cached in a static field. clear and
 * remove act on the default store only, so values in the other two stores survive them.
 */
package com.weltafen.singa.buildnew.tools.sharep;

import com.tencent.mmkv.MMKV;

public class MMKVUtil {

    private static MMKV defaultKV;
    private static MMKV loginKV;
    private static MMKV generalKV;

    public static MMKV getDefaultKV() {
        if (defaultKV == null) {
            defaultKV = MMKV.defaultMMKV();
        }
        return defaultKV;
    }

    public static MMKV getLoginKV() {
        if (loginKV == null) {
            loginKV = getMMKVWithId("LOGIN");
        }
        return loginKV;
    }

    public static MMKV getGeneralKV() {
        if (generalKV == null) {
            generalKV = getMMKVWithId("GENERAL");
        }
        return generalKV;
    }

    public static void clear() {
        getDefaultKV().clear();
    }

    public static void remove(String key) {
        getDefaultKV().remove(key);
    }

    /**
     * Not cached: each call asks MMKV for the store with this ID again.
     */
    public static MMKV getMMKVWithId(String mmkvId) {
        return MMKV.mmkvWithID(mmkvId);
    }

    public static void clearWithId(String mmkvId) {
        MMKV.mmkvWithID(mmkvId).clear();
    }

}
