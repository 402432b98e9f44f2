/*
 * Obtains device values from a separate service reached by binding. createIntent supplies an
 * action and target package for the base class to bind with, and onBind wraps the returned binder
 * with QueryService.QueryStub.asInterface, stores it, and notifies the callback. Until binding
 * completes, or when a remote call throws, isSupported reports false and the getters return null.
 */
package cn.zenbedex.android.core.service;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import app.service.query.QueryService;
import cn.zenbedex.android.device.probe.BaseServiceClient;
import cn.zenbedex.android.device.probe.ResultCallback;

public final class RemoteInfoProvider extends BaseServiceClient {
    /**
     * Null until onBind runs; every getter checks it first.
     */
    private QueryService proxy;

    public RemoteInfoProvider(Context context, ResultCallback callback) {
        super(context, callback);
    }


    @Override
    protected final void onBind(IBinder iBinder) {
        // The result callback fires only after the proxy is stored, so the getters can reach the
        // service from then on.
        this.proxy = QueryService.QueryStub.asInterface(iBinder);
        callback.onResult(this);
    }

    @Override
    public final boolean isSupported() {
        // The field is read once into a local, so the null check and the call use the same
        // reference.
        QueryService queryService = this.proxy;
        if (queryService != null) {
            try {
                // Any Throwable from the remote call, including a dead binder, is treated as not
                // supported.
                return queryService.isReady();
            } catch (Throwable th) {
            }
        }
        return false;
    }

    @Override
    public final String getVersion() {
        QueryService queryService = this.proxy;
        if (queryService != null) {
            try {
                return queryService.getVersion();
            } catch (Throwable th) {
            }
        }
        return null;
    }

    @Override
    public final String getLabel() {
        QueryService queryService = this.proxy;
        if (queryService != null) {
            try {
                return queryService.getLabel();
            } catch (Throwable th) {
            }
        }
        return null;
    }

    @Override
    public final String getScopedValue() {
        // The remote service exposes no scoped value, so this provider always returns null.
        return null;
    }

    @Override
    public final String getName() {
        return decode("", 18);
    }

    @Override
    protected final Intent createIntent() {
        // Setting the package restricts the intent to one app rather than any app that handles the
        // action.
        Intent intent = new Intent(decode("", 9));
        intent.setPackage(decode("", 63));
        return intent;
    }

    // Decodes a hex-encoded string using a chained XOR key.
    private static String decode(String str, int key) {
        String str2 = "";
        try {
            // The chain constant is the key XOR 8: key 9 gives 1, and key 63 gives 55.
            byte b = (byte) (key ^ 8);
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
            // The first byte is XORed with 100 alone; the loop then XORs each byte with the
            // previous decoded byte and the derived constant.
            bArr[0] = (byte) (bArr[0] ^ 100);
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
}
