/*
 * Checks runtime permissions for a context and stops at the first one not granted.
 */
package com.telriren.liveness.cw.util;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/** Whether every given permission is granted. */
public final class PermissionUtil {
    private PermissionUtil() {
    }

    /**
     * Returns false for a null context and true for an empty permission list.
     */
    public static boolean checkPremissions(Context context, String... permissions) {
        if (context == null) return false;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }
}
