/*
 * Binds to a remote status service through BaseServiceClient. createIntent names the action and
 * component, and onBind wraps the binder in a StatusService proxy held by this instance before
 * notifying the callback. Each public getter checks that proxy and turns a thrown Throwable into
 * null, or into false for isSupported. Getter names and remote calls differ: getDeviceId returns
 * getToken, getSerial returns getSummary and getToken returns getLabel.
 */
package cn.zenbedex.android.core.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import cn.zenbedex.android.device.probe.BaseServiceClient;
import cn.zenbedex.android.device.probe.ResultCallback;

public final class ServiceBinderProvider extends BaseServiceClient {
    @Override
    public final String getDeviceId() {
        // Before binding the proxy is null, so this returns null without any remote call.
        if (this.serviceProxy != null) {
            try {
                return this.serviceProxy.getToken();
            } catch (Throwable ignored) {
            }
        }

        return null;
    }

    @Override
    public final String getLog() {
        return decode("", 42);
    }

    public ServiceBinderProvider(Context context, ResultCallback callback) {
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
            byte b1 = (byte) (paramInt ^ 0x68);
            arrayOfByte1[0] ^= 0x6;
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

    /**
     * A per-instance field that stays null until onBind runs.
     */
    private app.ipc.status.StatusService serviceProxy;

    @Override
    protected final Intent createIntent() {
        Intent intent = new Intent(decode("", 96));
        intent.setComponent(new ComponentName(decode("", 17),
                decode("", 62)));
        return intent;
    }

    @Override
    protected final void onBind(IBinder binder) {
        this.serviceProxy = app.ipc.status.StatusService.Stub.asInterface(binder);
        // The proxy is assigned before the callback fires, so the callback can read values right
        // away.
        this.callback.onResult(this);
    }

    @Override
    public final boolean isSupported() {
        if (this.serviceProxy != null) {
            try {
                // Asks the remote side on every call; false before binding or when the call
                // throws.
                return this.serviceProxy.isEnabled();
            } catch (Throwable ignored) {
            }
        }
        return false;
    }

    @Override
    public final String getSerial() {
        if (this.serviceProxy != null) {
            try {
                return this.serviceProxy.getSummary();
            } catch (Throwable ignored) {
            }
        }
        return null;
    }

    @Override
    public final String getToken() {
        if (this.serviceProxy != null) {
            try {
                return this.serviceProxy.getLabel();
            } catch (Throwable ignored) {
            }
        }
        return null;
    }
}
