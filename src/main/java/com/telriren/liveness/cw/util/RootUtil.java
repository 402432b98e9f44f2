/*
 * Tests for root: the build tags first, then a fixed list of directories for su and, when asked,
 * busybox. It returns true on the first sign found.
 */
package com.telriren.liveness.cw.util;

import android.content.Context;
import android.os.Build;

import java.io.File;

/** Whether the device looks rooted: test-keys build, an su binary, or busybox when asked. */
public final class RootUtil {
    /**
     * Each entry ends with a slash so the binary name can be appended directly.
     */
    private static final String[] BIN_DIRS = {"/system/bin/", "/system/xbin/", "/sbin/", "/system/sd/xbin/",
            "/data/local/xbin/", "/data/local/bin/", "/data/local/"};

    private RootUtil() {
    }

    public static boolean isDeviceRooted(Context context, boolean checkBusyBox) {
        // Build.TAGS can be null, so it is checked before contains.
        if (Build.TAGS != null && Build.TAGS.contains("test-keys")) return true;
        for (String dir : BIN_DIRS) {
            if (new File(dir + "su").exists()) return true;
            if (checkBusyBox && new File(dir + "busybox").exists()) return true;
        }
        return false;
    }
}
