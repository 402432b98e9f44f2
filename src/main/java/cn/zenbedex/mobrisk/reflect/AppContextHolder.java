/*
 * Holds one process-wide application Context, set by the first non-null call and ignored
 * afterward, with both accessors synchronized on the class.
 */
package cn.zenbedex.mobrisk.reflect;

import android.content.Context;

public class AppContextHolder {
    private static Context appContext;

    public static synchronized Context getAppContext() {
        return appContext;
    }

    public static synchronized void setAppContext(Context context) {
        if (context != null && appContext == null) {
            appContext = context.getApplicationContext();
        }
    }
}
