/*
 * Identifier source backed by a service that is reached through an action intent restricted to one
 * package. Once the base class binds it, onBind stores the binder as StatusService and reports to
 * the callback. getToken then asks the service for its status string, and isSupported is true only
 * when that string is non-empty. Serial and device id always come back null, and getSecureId goes
 * through AppEnvironment instead of the service.
 */
package cn.zenbedex.android.core.service;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import app.status.remote.StatusService;
import cn.zenbedex.android.device.probe.BaseServiceClient;
import cn.zenbedex.android.device.probe.ResultCallback;
import cn.zenbedex.android.internal.core.AppEnvironment;

public final class ServiceIdProvider extends BaseServiceClient {

    private StatusService statusService;

    static {
        decode("", 17);
    }

    public ServiceIdProvider(Context context, ResultCallback callback) {
        super(context, callback);
    }

    @Override
    protected Intent createIntent() {
        // The action selects the service and setPackage limits resolution to one app, which
        // Android requires before it will bind to a service.
        Intent intent = new Intent(decode("", 12));
        intent.setPackage(decode("", 109));
        return intent;
    }

    @Override
    protected void onBind(IBinder binder) {
        statusService = StatusService.Stub.asInterface(binder);
        // The service is stored before notifying, so the callback sees a bound service.
        callback.onResult(this);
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
    public boolean isSupported() {
        String result = getToken();
        return !TextUtils.isEmpty(result);
    }

    @Override
    public String getToken() {
        // A missing binding and any exception from the remote call both give null.
        try {
            StatusService service = this.statusService;
            if (service != null) {
                return service.getStatus();
            }
        } catch (Throwable e) { /* ignore */ }
        return null;
    }

    @Override
    public String getSecureId() {
        // Delegates to AppEnvironment with a decoded key, and the service binding plays no part
        // here.
        return AppEnvironment.queryJniString(decode("", 83));
    }


    @Override
    public String getAnonymousId() {
        return decode("", 74);
    }

    // Decodes an obfuscated string literal.
    private static String decode(String s, int p) {
        try {
            byte[] b = new byte[s.length() / 2];
            char[] t = s.toCharArray();
            for (int i = 0; i < b.length; i++) b[i] = (byte) (("".indexOf(t[i << 1]) << 4) | ("".indexOf(t[(i << 1) + 1])));
            b[0] ^= 8;
            // The key combines the call-site constant p with a fixed value before the chained XOR
            // pass.
            byte key = (byte) (p ^ 35);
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
