package cn.zenbedex.android.shell.common;

import android.content.Context;
import android.os.SystemClock;

import java.util.TimeZone;

/** Time facts sent with a report: boot time, time zone offset and the time of the report. */
public final class TimeParams {
    public static String buildTimeParam(Context context, long now) {
        long bootTime = now - SystemClock.elapsedRealtime();
        return bootTime + "," + TimeZone.getDefault().getOffset(now) + "," + now;
    }
}
