/*
 * Reads device-related values for the BaseDeviceInfo framework from two sources: strings returned
 * by AppEnvironment.queryJniString and single cells from content providers. isSupported compares a
 * JNI string with a decoded constant. getVersion, getLabel and getScopedValue route a decoded key
 * through queryValue, which picks a content URI, queries it and reads one column of the first row.
 * setExecutor does no background work and reports to the callback at once. All literals come from
 * a local hex-and-XOR decoder whose chain constant depends on the key argument.
 */
package cn.zenbedex.android.core.service;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import cn.zenbedex.android.device.probe.ResultCallback;
import cn.zenbedex.android.device.probe.BaseDeviceInfo;
import cn.zenbedex.android.internal.core.AppEnvironment;

import java.util.concurrent.ThreadPoolExecutor;

public final class InfoProvider extends BaseDeviceInfo {

    public InfoProvider(Context context, ResultCallback callback) {
        super(context, callback);
    }

    @Override
    public final boolean isSupported() {
        // Any exception from the JNI query counts as unsupported rather than propagating.
        try {
            String query = AppEnvironment.queryJniString(decode("",
                    1));
            return decode("", 105).equals(query);
        } catch (Exception e) {
        }
        return false;
    }

    @Override
    public final String getVersion() {
        String endStr = decode("", 62);
        return queryValue(decode("", 122), endStr);
    }

    @Override
    public final String getLabel() {
        return queryValue(decode("", 84), "");
    }

    @Override
    public final String getNativeValue() {
        return AppEnvironment.queryJniString(decode("",
                109));
    }

    @Override
    public final String getScopedValue() {
        String endStr = decode("", 62);
        return queryValue(decode("", 91), endStr);
    }

    // Maps the key to a content URI and reads a single column of its first row.
    private String queryValue(String who, String endStr) {
        String name;
        int c;
        // Switching on hashCode and then confirming with equals guards against two different keys
        // sharing a hash; a matching hash with a different string falls to -1.
        switch (who.hashCode()) {
            case 2986299:
                c = who.equals(decode("", 74)) ? 1 : -1;
                break;
            case 3403373:
                c = who.equals(decode("", 56)) ? 0 : -1;
                break;
            case 3611910:
                c = who.equals(decode("", 118)) ? 2 : -1;
                break;
            default:
                c = -1;
        }
        switch (c) {
            case 0:
                // This URI is used as is; endStr is ignored for this key.
                name = decode("", 109);
                break;
            case 1:
                name = new StringBuilder().append(decode("", 30)).append(endStr).toString();
                break;
            case 2:
                name = new StringBuilder().append(decode("", 111)).append(endStr).toString();
                break;
            default:
                // An unknown key is recorded through addMessage and yields null without touching
                // the content resolver.
                addMessage(decode("", 26));
                return null;
        }
        Uri uri = Uri.parse(name);
        Cursor cursor = null;
        try {
            // A failing query is swallowed and leaves cursor null, which the code below treats
            // like an empty result.
            cursor = context.getContentResolver().query(uri, null, null, null, null);
        } catch (Throwable th) {
        }
        // moveToNext from the initial position moves to the first row; any later rows are never
        // read.
        if (cursor != null && cursor.moveToNext()) {
            String string;
            try {
                string = cursor.getString(cursor.getColumnIndex(decode("", 43)));
            } catch (Throwable exception) {
                // A failure reading the column is reported and logged, and the finally block
                // closes the cursor before null is returned.
                try {
                    addMessage(decode("", 5)
                            + getClass().getSimpleName() + decode("", 59) + exception);
                    Log.e(decode("", 25), decode("",
                            69), exception);
                } finally {
                    cursor.close();
                }
                return null;
            }
            // The cursor is closed on every path: success, read failure, and no row.
            cursor.close();
            return string;
        }
        if (cursor != null) {
            cursor.close();
        }
        return null;
    }

    @Override
    public final String getName() {
        return decode("", 3);
    }

    @Override
    public final void setExecutor(ThreadPoolExecutor service) {
        // The executor is not used; the result is delivered synchronously on the calling thread.
        callback.onResult(this);
    }

    // Decodes a hex-encoded string using a chained XOR key.
    private static String decode(String str, int key) {
        String str2 = "";
        try {
            // The chain constant is derived from the key: key 62 gives 62 ^ 29 = 35, and key 1
            // gives 1 ^ 29 = 28.
            byte b = (byte) (key ^ 29);
            int length = str.length() / 2;
            char[] toCharArray = str.toCharArray();
            byte[] bArr = new byte[length];
            int i = 0;
            while (i < length) {
                int i2 = i << 1;
                int indexOf = "".indexOf(toCharArray[i2]) << 4;
                i2++;
                bArr[i] = (byte) ("".indexOf(toCharArray[i2]) | indexOf);
                i++;
            }
            // The first byte uses the fixed constant 107; each later byte is XORed with the
            // previous decoded byte and the derived constant.
            bArr[0] = (byte) (bArr[0] ^ 107);
            byte b2 = bArr[0];
            for (i = 1; i < length; i++) {
                bArr[i] = (byte) (b2 ^ bArr[i] ^ b);
                b2 = bArr[i];
            }
            str2 = new String(bArr, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str2;
    }

    static {
        // Results are discarded; these calls run only once, when the class is initialised.
        decode(
                "",
                67);
        decode(
                "",
                21);
        decode(
                "",
                52);
        decode(
                "",
                45);
        decode(
                "",
                38);
        decode(
                "",
                120);
        decode(
                "",
                12);
        decode(
                "",
                41);
    }
}
