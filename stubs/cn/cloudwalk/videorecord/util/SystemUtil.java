package cn.cloudwalk.videorecord.util;

import android.os.Build;

/** Stand-in for the recording library's device info helper. */
public class SystemUtil {
    public static String getSystemModel() {
        return Build.MODEL;
    }
}
