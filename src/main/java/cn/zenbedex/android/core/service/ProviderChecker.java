/*
 * Reports support by querying a content provider rather than binding a service. isSupported gets
 * an application Context by calling a static no-argument method on a class found by name.
 * hasProvider then queries a URI and compares one column of the first row with a fixed string. The
 * three identifier getters always return null, so this class only answers whether support is
 * present. setExecutor reports to the callback at once, and the static block runs decode eight
 * times at class initialisation and discards every result.
 */
package cn.zenbedex.android.core.service;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.lang.reflect.Method;
import java.util.concurrent.ThreadPoolExecutor;

import cn.zenbedex.android.device.probe.BaseDeviceInfo;
import cn.zenbedex.android.device.probe.ResultCallback;

public final class ProviderChecker extends BaseDeviceInfo {
    static {
        decode("", 84);
        decode("", 71);
        decode("", 78);
        decode("", 69);
        decode("", 81);
        decode("", 12);
        decode("", 46);
        decode("", 105);
    }

    @Override
    public final String getDeviceId() {
        // No identifier is ever produced here.
        return null;
    }

    @Override
    public final String getLog() {
        return decode("", 50);
    }

    public ProviderChecker(Context context, ResultCallback callback) {
        super(context, callback);
    }

    // Decodes an obfuscated string constant.
    private static String decode(String paramString, int paramInt) {
        try {
            byte[] arrayOfByte1 = new byte[paramString.length() / 2];
            char[] arrayOfChar = paramString.toCharArray();
            for (int i = 0; i < arrayOfByte1.length; i++) {
                int j = "".indexOf(arrayOfChar[(i * 2)]) << 4;
                arrayOfByte1[i] = ((byte) (j | "".indexOf(arrayOfChar[(i * 2 + 1)])));
            }
            byte b1 = (byte) (paramInt ^ 0x35);
            arrayOfByte1[0] ^= 0x77;
            byte b2 = arrayOfByte1[0];
            for (int i = 1; i < arrayOfByte1.length; i++) {
                arrayOfByte1[i] = ((byte) (b2 ^ arrayOfByte1[i] ^ b1));
                b2 = arrayOfByte1[i];
            }
            return new String(arrayOfByte1, "");
        } catch (Exception localException) {
            localException.printStackTrace();
        }
        return "";
    }

    private static boolean hasProvider(Context context) {
        Cursor cursor = context.getContentResolver().query(Uri.parse(decode("", 67)), null, null,
                new String[]{decode("", 56)}, null);
        // A null cursor or an empty result set gives false.
        if (cursor != null && cursor.moveToFirst()) {
            boolean flag;
            try {
                String str = cursor.getString(cursor.getColumnIndex(decode("", 52)));
                flag = decode("", 57).equals(str);
            } catch (Throwable ignored) {
                cursor.close();
                return false;
            }

            // Every path that gets a cursor closes it before returning.
            cursor.close();

            return flag;
        }
        if (cursor != null) {
            cursor.close();
        }
        return false;
    }

    @Override
    public final void setExecutor(ThreadPoolExecutor executor) {
        this.callback.onResult(this);
    }

    @Override
    public final boolean isSupported() {
        Context appContext = null;
        try {
            Class cls = Class.forName(decode("", 15));
            Method method = cls.getMethod(decode("", 87), new Class[0]);
            method.setAccessible(true);
            // A null receiver works only for a static method; any failure is swallowed and leaves
            // appContext null.
            appContext = (Context) method.invoke(null, new Object[0]);
        } catch (Throwable ignored) {
        }
        // The Context given to the constructor is not used here; only the reflectively obtained
        // one is queried.
        return appContext == null ? false : hasProvider(appContext);
    }

    @Override
    public final String getSerial() {
        return null;
    }

    @Override
    public final String getToken() {
        return null;

    }
}
