/*
 * Two package-private helpers: one turns null or empty text into an empty string, the other
 * reports whether the context holds a given permission.
 */
package com.weltafen.singa.howard.common.utils.device;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

public class CommonUtil {
    CommonUtil() {}

    /**
     * Null and empty input both give the empty literal, so callers never receive null.
     */
    static String getNonNullText(String text){
        return TextUtils.isEmpty(text) ? "" : text;
    }
    static boolean haveSelfPermission(Context context, String permission) {
        return ActivityCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
