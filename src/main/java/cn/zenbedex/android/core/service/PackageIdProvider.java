/*
 * Identifier source backed by a bound service in another app, reached through an explicit
 * component. The base class uses createIntent to bind. onBind then wraps the binder as
 * IdentityService, stores it, and only afterwards tells the callback, so getters called from the
 * callback already see the service. getSerial, getDeviceId and getToken each pass this app's
 * package name to the service and return null when it is not yet bound or when the call throws.
 * isSupported is true only when getToken yields a non-empty string.
 */
package cn.zenbedex.android.core.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import app.identity.remote.IdentityService;
import cn.zenbedex.android.device.probe.BaseServiceClient;
import cn.zenbedex.android.device.probe.ResultCallback;

public final class PackageIdProvider extends BaseServiceClient {

    private IdentityService identityService;

    /**
     * Kept for getPackageName, which identifies the caller in every service query.
     */
    private Context context;

    public PackageIdProvider(Context context, ResultCallback callback) {
        super(context, callback);
        this.context = context;
    }

    // Decodes an obfuscated string literal.
    private static String decode(String s, int p) {
        try {
            byte[] b = new byte[s.length() / 2];
            char[] t = s.toCharArray();
            for (int i = 0; i < b.length; i++)
                b[i] = (byte) (("".indexOf(t[i << 1]) << 4) | ("".indexOf(t[(i << 1) + 1])));
            b[0] ^= 98;
            // The XOR key depends on p, so each call site's constant selects its own key.
            byte key = (byte) (p ^ 77);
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

    @Override
    public String getSerial() {
        // The field is read once into a local, so the null check and the call use the same
        // reference.
        IdentityService service = this.identityService;
        if (service != null) {
            Context ctx = this.context;
            if (ctx != null) {
                try {
                    return service.querySerial(ctx.getPackageName());
                } catch (Throwable e) {
                    return null;
                }
            }
        }
        return null;
    }

    @Override
    public String getAnonymousId() {
        return decode("", 76);
    }

    @Override
    protected Intent createIntent() {
        Intent intent = new Intent();
        // An explicit component names both the package and the class, so only that one service can
        // answer the bind.
        intent.setComponent(new ComponentName(decode("", 67), decode("", 63)));
        return intent;
    }

    @Override
    protected void onBind(IBinder binder) {
        identityService = IdentityService.Stub.asInterface(binder);
        // The service is assigned before the callback fires, so the callback can query it right
        // away.
        callback.onResult(this);
    }

    @Override
    public boolean isSupported() {
        // Until onBind runs, getToken returns null and this reports false.
        return !TextUtils.isEmpty(getToken());
    }

    @Override
    public String getDeviceId() {
        IdentityService service = this.identityService;
        if (service != null) {
            Context ctx = this.context;
            if (ctx != null) {
                try {
                    return service.queryDeviceId(ctx.getPackageName());
                } catch (Throwable e) {
                    return null;
                }
            }
        }
        return null;
    }

    @Override
    public String getToken() {
        IdentityService service = this.identityService;
        if (service != null) {
            Context ctx = this.context;
            if (ctx != null) {
                try {
                    return service.queryToken(ctx.getPackageName());
                } catch (Throwable e) {
                    return null;
                }
            }
        }
        return null;
    }
}
