/*
 * Bundles three lists for callers and supplies static helpers for process and app facts: the user
 * id, a string from the native helper, whether the app is debuggable, and the application Context.
 * setAppContext caches the Context once. getApplicationViaReflection looks it up separately and
 * does not touch the cache. The synchronized static accessors share the class lock.
 */
package cn.zenbedex.android.internal.core;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.system.Os;
import android.text.TextUtils;

import cn.zenbedex.android.shell.common.HelperJNI;

import java.io.Closeable;
import java.util.List;

public class AppEnvironment {
    /**
     * These are the List references passed to the constructor, and the getters return the same
     * objects, so a change made through one holder is seen by all.
     */
    private final List primaryList;
    private final List secondaryList;
    private final List tertiaryList;

    private static Context appContext = null;

    public AppEnvironment(List primary, List secondary, List tertiary) {
        this.primaryList = primary;
        this.secondaryList = secondary;
        this.tertiaryList = tertiary;
    }

    public List getPrimaryList() {
        return primaryList;
    }

    public List getSecondaryList() {
        return secondaryList;
    }

    public List getTertiaryList() {
        return tertiaryList;
    }

    /**
     * Closes a resource that may be null and swallows any exception, so a close failure never
     * reaches the caller.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null)
                closeable.close();
        } catch (Exception e) {
        }
    }

    public static String getUid() {
        int uid = -1;
        // Native call code 66 is tried first, and a non-null result is cast to Integer.
        Object result = HelperJNI.vvuuvuvuvuvuuu(66, (Object[])null);
        if (result != null) {
            uid = ((Integer)result).intValue();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            uid = Os.getuid();
        }
        // -1 means no source answered and maps to null. Any other value becomes text, for example
        // uid 10123 gives "10123".
        return uid == -1 ? null : String.valueOf(uid);
    }

    public static String queryJniString(String tag) {
        Object result = HelperJNI.vvuuvuvuvuvuuu(52, new Object[0]);
        // Null and empty native results both become "", so callers never get null.
        if (result == null) return "";
        String str = (String)result;
        return TextUtils.isEmpty(str) ? "" : str;
    }

    public static boolean isDebuggable(Context context) {
        // Returns false for a null context or missing ApplicationInfo, and true only when
        // FLAG_DEBUGGABLE is set.
        return context != null
                && context.getApplicationInfo() != null
                && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static synchronized Context getAppContext() {
        return appContext;
    }

    public static synchronized void setAppContext(Context context) {
        // The first non-null context wins and later calls are ignored. The application context is
        // stored, so a shorter-lived context passed in is not kept.
        if (context != null && appContext == null) {
            appContext = context.getApplicationContext();
        }
    }

    public static synchronized Context getApplicationViaReflection() {
        try {
            // Loads a class by name, calls one of its no-argument static methods, then calls a
            // no-argument method on that result and treats it as the Application.
            Class<?> cls = Class.forName(decryptString("", 66));
            Object appThread = cls.getMethod(decryptString("", 106)).invoke(null);
            // This local shadows the static appContext field, so the cache is not updated here.
            Object appContext = cls.getMethod(decryptString("", 49)).invoke(appThread);
            if (appContext != null) {
                return ((Application)appContext).getApplicationContext();
            }
        } catch (Throwable throwable) {}
        // Any Throwable, including a failed cast, ends here with null.
        return null;
    }

    // Decodes a hex string, then undoes a chained XOR keyed by the seed.
    private static String decryptString(String encoded, int seed) {
        try {
            int len = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[len];

            for (int i = 0; i < len; i++) {
                int high = "".indexOf(chars[i << 1]) << 4;
                int low = "".indexOf(chars[(i << 1) + 1]);
                bytes[i] = (byte)(high | low);
            }

            // The key is the low byte of seed ^ 0x16: seed 66 (0x42) gives 0x54.
            byte xorKey = (byte)(seed ^ 0x16);
            bytes[0] = (byte)(bytes[0] ^ 7);

            for (int i = 1; i < len; i++) {
                bytes[i] = (byte)(bytes[i - 1] ^ bytes[i] ^ xorKey);
            }

            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
