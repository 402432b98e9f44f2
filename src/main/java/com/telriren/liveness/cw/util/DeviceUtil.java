/*
 * Reads the device model string from the build properties.
 */
package com.telriren.liveness.cw.util;

import android.os.Build;

/** Device model checks for camera quirks. */
public final class DeviceUtil {
    private DeviceUtil() {
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static boolean isA5101() {
        // Needs an exact, case-sensitive match of the whole model name.
        return "A5101".equals(Build.MODEL);
    }
}
