/*
 * Reads this app's own PackageInfo on every call, through the application held by BaseAppUtil. It
 * returns the version name or code, with "" or 0 when the lookup fails.
 */
package com.weltafen.singa.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.weltafen.singa.basesdk.base.BaseAppUtil;

/**
 * This app's version name and code from the package manager.
 */
public class DeviceInfo {

    private static PackageInfo packageInfo() {
        Context app = BaseAppUtil.application;
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getVersionName() {
        PackageInfo info = packageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static int getVersionCode() {
        PackageInfo info = packageInfo();
        // From Android 9 the long version code is used; the int cast keeps only its low 32 bits.
        return info == null ? 0 : Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? (int) info.getLongVersionCode() : info.versionCode;
    }
}
