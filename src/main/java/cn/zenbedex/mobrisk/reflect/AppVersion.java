/*
 * Reads the app's version name once and caches it in a volatile field, using double-checked
 * locking so that concurrent first calls query the package manager under the class lock.
 */
package cn.zenbedex.mobrisk.reflect;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

public class AppVersion {
    private static volatile String versionName;

    public static String getVersionName(Context context) {
        if (versionName == null) {
            synchronized (AppVersion.class) {
                try {
                    // AppContextHolder must already hold a context, or the NullPointerException
                    // here is swallowed and the lookup is retried on the next call. The package
                    // name comes from the argument.
                    PackageInfo packageInfo = AppContextHolder.getAppContext().getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    if (packageInfo != null && versionName == null) {
                        versionName = packageInfo.versionName;
                    }
                } catch (Throwable th) {
                    // version stays unknown
                }
            }
        }
        // A null or empty version name is returned as an empty string rather than null.
        return TextUtils.isEmpty(versionName) ? "" : versionName;
    }
}
