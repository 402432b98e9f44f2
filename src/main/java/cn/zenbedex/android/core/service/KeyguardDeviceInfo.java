/*
 * Identifier source that reads values through methods looked up by reflection on the system
 * KeyguardManager. The manager is fetched once in the constructor. isSupported and getToken each
 * look up a no-argument method on its runtime class, invoke it, and turn any failure into false or
 * null. No asynchronous work is done, because setExecutor reports this object to the callback
 * straight away.
 */
package cn.zenbedex.android.core.service;

import android.app.KeyguardManager;
import android.content.Context;

import java.lang.reflect.Method;
import java.util.concurrent.ThreadPoolExecutor;

import cn.zenbedex.android.device.probe.BaseDeviceInfo;
import cn.zenbedex.android.device.probe.ResultCallback;

public final class KeyguardDeviceInfo extends BaseDeviceInfo {

    /**
     * Null if the system service lookup returned nothing; each reader checks for that first.
     */
    private final KeyguardManager keyguardManager;

    public KeyguardDeviceInfo(Context context, ResultCallback callback) {
        super(context, callback);
        keyguardManager = (KeyguardManager) context.getSystemService(decode("", 36));
    }

    @Override
    public String getSerial() {
        return null;
    }

    @Override
    public String getDeviceId() {
        return null;
    }

    @Override
    public String getAnonymousId() {
        return decode("", 114);
    }

    @Override
    public void setExecutor(ThreadPoolExecutor executor) {
        callback.onResult(this);
    }

    @Override
    public boolean isSupported() {
        if (keyguardManager == null) {
            return false;
        }
        try {
            // getDeclaredMethod sees only methods declared on the exact runtime class, not
            // inherited ones. A missing method, an access failure or a non-Boolean result all land
            // in the catch and yield false.
            Method method = keyguardManager.getClass().getDeclaredMethod(decode("", 112));
            Object result = method.invoke(keyguardManager);
            if (result == null) {
                return false;
            }
            return (Boolean) result;
        } catch (Throwable e) { /* ignore */ }
        return false;
    }

    @Override

    public String getToken() {
        if (keyguardManager != null) {
            try {
                Method method = keyguardManager.getClass().getDeclaredMethod(decode("", 103));
                Object result = method.invoke(keyguardManager);
                if (result == null) {
                    return null;
                }
                // Any non-null return value is turned into its string form.
                return result.toString();
            } catch (Throwable e) { /* ignore */ }
        }
        return null;
    }

    // Decodes an obfuscated string literal.
    private static String decode(String s, int p) {
        try {
            byte[] b = new byte[s.length() / 2];
            char[] t = s.toCharArray();
            for (int i = 0; i < b.length; i++)
                b[i] = (byte) (("".indexOf(t[i << 1]) << 4) | ("".indexOf(t[(i << 1) + 1])));
            b[0] ^= 67;
            // The XOR key mixes in the parameter p, so the same encoded text decodes differently
            // for different values of p.
            byte key = (byte) (p ^ 16);
            byte last = b[0];
            for (int i = 1; i < b.length; i++) {
                b[i] = (byte) (last ^ b[i] ^ key);
                last = b[i];
            }
            return new String(b, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
