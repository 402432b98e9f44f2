/*
 * Binds to a remote service through the BaseServiceClient flow. createIntent names the component
 * and action, and onBind stores the resulting interface in a static field and then notifies the
 * callback. Each service-backed getter calls the remote queryId with this app's package name, a
 * hex digest of its first signing certificate, and a field key. The name, digest and service are
 * static, so they are shared by all instances and outlive any single provider. getSecureId skips
 * the service and reads a native-backed value.
 */
package cn.zenbedex.android.core.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.IBinder;
import android.text.TextUtils;

import java.security.MessageDigest;

import cn.zenbedex.android.config.DeviceSettings;
import cn.zenbedex.android.device.probe.BaseServiceClient;
import cn.zenbedex.android.device.probe.ResultCallback;
import cn.zenbedex.android.internal.core.AppEnvironment;

/**
 * 签名服务
 */
public final class PackageSignatureProvider
        extends BaseServiceClient {
    /**
     * Package-visible so PackageInfoHandler can read it; filled lazily with the caller's own
     * package name on the first query.
     */
    static String packageName = "";
    /**
     * Stays null when the package has no signatures, so the digest is attempted again on every
     * query until it succeeds.
     */
    private static String signatureHash;
    /**
     * Null until onBind runs, so every service-backed getter returns null before binding
     * completes.
     */
    private static IIdService service;

    @Override
    public final String getSecureId() {
        return AppEnvironment.queryJniString(decode("", 37));
    }

    public PackageSignatureProvider(Context context, ResultCallback callback) {
        super(context, callback);
    }

    private static String getCachedValue(Context context, String field) {
        if (service == null) {
            return null;
        }
        return readSignedValue(context, field);
    }

    private static String readSignedValue(Context context, String field) {
        String value;
        try {
            if (TextUtils.isEmpty(packageName)) {
                packageName = context.getPackageName();
            }

            if (TextUtils.isEmpty(signatureHash)) {
                // If this returns null, reading signatures throws a NullPointerException. The
                // catch below turns that into a null result.
                PackageInfo packageInfo = (PackageInfo) DeviceSettings.invokeFallback(
                        DeviceSettings.fallbackKeys[1],
                        new PackageInfoHandler(context));

                Signature[] signatures = packageInfo.signatures;
                if ((signatures != null) && (signatures.length > 0)) {
                    MessageDigest messageDigest = MessageDigest.getInstance(decode("", 38));
                    byte[] digestResult = messageDigest.digest(
                            signatures[0].toByteArray());
                    // hex-encode the digest of the first signature
                    StringBuilder buffer = new StringBuilder();
                    for (byte b : digestResult) {
                        // Setting bit 0x100 forces three hex digits, so substring(1, 3) always
                        // keeps two. For example, byte 0x0A becomes 0x10A, giving "10a" and then
                        // "0a".
                        int v = b & 0xFF | 0x100;
                        buffer.append(Integer.toHexString(v).substring(1, 3));
                    }
                    signatureHash = buffer.toString();
                }
            }

            // A failed cast or a remote exception is caught below and also yields null.
            value = ((IIdService.Stub.Proxy) service).
                    queryId(packageName, signatureHash, field);
        } catch (Throwable ignored) {
            return null;
        }

        // An empty reply is turned into null, so callers only need to test for null.
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        return value;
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
            byte b1 = (byte) (paramInt ^ 0x5F);
            arrayOfByte1[0] ^= 0x3A;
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


    @Override
    public final String getDeviceId() {
        return getCachedValue(this.context, decode("", 13));
    }

    @Override
    public final String getLog() {
        return decode("", 103);
    }

    @Override
    protected final Intent createIntent() {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(decode("", 28),
                decode("", 54)));
        intent.setAction(decode("", 58));
        return intent;
    }

    @Override
    protected final void onBind(IBinder binder) {
        service = IIdService.Stub.asInterface(binder);
        this.callback.onResult(this);
    }

    @Override
    public final boolean isSupported() {
        // Depends on a live remote call, so it is false before binding and whenever the token
        // query fails or comes back empty.
        return !TextUtils.isEmpty(getToken());
    }

    @Override
    public final String getSerial() {
        return getCachedValue(this.context, decode("", 116));
    }

    @Override
    public final String getToken() {
        return getCachedValue(this.context, decode("", 43));
    }
}
