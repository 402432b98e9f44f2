package cn.zenbedex.android.shell.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/** Defaults taken from the host app when the options leave partner or app name out. */
public final class AppMetaData {
    public static String getPartnerCode(Context context) {
        return context == null ? null : context.getPackageName();
    }

    public static String getAppName(Context context) {
        if (context == null) {
            return null;
        }
        ApplicationInfo info = context.getApplicationInfo();
        CharSequence label = info == null ? null : info.loadLabel(context.getPackageManager());
        return label == null ? null : label.toString();
    }
}
