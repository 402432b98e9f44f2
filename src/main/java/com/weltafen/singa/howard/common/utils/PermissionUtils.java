/*
 * Checks the permissions and calls onGranted(true) synchronously when all are held. Otherwise it
 * starts the system request, and the callback is not invoked from here.
 */
package com.weltafen.singa.howard.common.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Runtime permission requests answered through the activity's onRequestPermissionsResult; the
 * callback runs at once when everything is already granted.
 */
public class PermissionUtils {

    public interface PermissionCallback {
        void onGranted(boolean granted);
    }

    public static void requestPermissions(Activity activity, PermissionCallback callback, String[] permissions, int requestCode) {
        boolean all = true;
        for (String p : permissions) {
            // Accumulates over every entry. An empty array leaves the flag true, so the callback
            // fires.
            all &= ContextCompat.checkSelfPermission(activity, p) == PackageManager.PERMISSION_GRANTED;
        }
        if (all) {
            if (callback != null) callback.onGranted(true);
        } else {
            // The whole array is requested again, including permissions already held. The answer
            // arrives in the activity's onRequestPermissionsResult with this requestCode.
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        }
    }
}
