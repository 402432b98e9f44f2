/*
 * Sends messages to Android's log at debug, info, warn or error level, under the fixed tag CwLive
 * unless a tag is given.
 */
package com.telriren.liveness.cw.util;

import android.util.Log;

/** Logging under one tag, or under the tag given. */
public final class LoggerUtil {
    private static final String TAG = "CwLive";

    private LoggerUtil() {
    }

    public static void d(String msg) {
        // String.valueOf turns a null message into the text null, so the log call still gets a
        // message.
        Log.d(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void w(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
