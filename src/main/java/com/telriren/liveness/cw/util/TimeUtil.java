/*
 * Gives the current local time as a 17-digit string from year to millisecond.
 */
package com.telriren.liveness.cw.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具：当前时间字符串（用于文件名）
 */
public final class TimeUtil {

    private TimeUtil() {
    }

    public static String getNowString() {
        // A new formatter on each call avoids sharing SimpleDateFormat, which is not thread-safe;
        // Locale.US keeps the digits ASCII.
        return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(new Date());
    }
}
