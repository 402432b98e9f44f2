/*
 * Reads device identifiers from a bound AIDL service. createIntent names the component and action,
 * onBind stores the proxy in a static field and notifies the callback, and the getters then query
 * that proxy. Each query sends this app's package name and a hex digest of its first signing
 * signature. Both are computed lazily and cached in statics shared by every instance. isSupported
 * holds only when the token query returns a non-empty string, and getSecureId asks native code
 * instead of the service.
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

public final class IdentifierProvider extends BaseServiceClient
{

    /** 包名 */
    static String packageName = "";
    /** 应用签名摘要 */
    private static String  signatureHash = null;
    /** 服务端代理 */
    private static IQueryService service;

    public IdentifierProvider(Context context, ResultCallback callback)
    {
        super(context, callback);
    }

    /**
     * Returns null until onBind has stored the proxy, so getters called early yield null rather
     * than failing.
     */
    private static String getValueOrNull(Context context, String field)
    {
        if (service == null)
        {
            return null;
        }

        return queryServiceValue(context, field);
    }

    /**
     * 使用AIDL接口通讯，查询服务端的值
     */
    private static String queryServiceValue(Context context, String field)
    {
        try
        {
            String value;

            // packageName must be set before the package lookup below, because PackageInfoHandler2
            // reads this static field.
            if (TextUtils.isEmpty(packageName)) {
                packageName = context.getPackageName();
            }
            // The hash is cached only when signatures are found. Otherwise the lookup repeats on
            // later queries and null is sent as the hash.
            if (TextUtils.isEmpty(signatureHash)) {
                // If the handler returns a null PackageInfo, reading signatures throws; the catch
                // swallows it and the query returns null.
                Signature[] signatures = ((PackageInfo)DeviceSettings.invokeFallback(DeviceSettings.fallbackKeys[1], new PackageInfoHandler2(context))).signatures;
                if (signatures != null && signatures.length > 0)
                {
                    String algorithm = decode("", 66);
                    byte[] bytes = signatures[0].toByteArray();

                    MessageDigest digest = MessageDigest.getInstance(algorithm);
                    byte[] digestBytes = digest.digest(bytes);
                    StringBuilder builder = new StringBuilder();
                    for (byte b : digestBytes) {
                        // OR-ing 0x100 forces three hex digits, so substring(1, 3) keeps two
                        // digits with a leading zero, e.g. byte 0x0A gives "10a" and then "0a".
                        builder.append(Integer.toHexString(b & 0xFF | 0x100).substring(1, 3));
                    }
                    signatureHash = builder.toString();
                }
            }

            // Remote and runtime failures are swallowed and an empty answer counts as none, so
            // callers see either a non-empty value or null.
            value = ((IQueryService.Stub.Proxy) service).query(packageName, signatureHash, field);
            if (!TextUtils.isEmpty(value)) {
                return value;
            }
        }
        catch (Throwable ignored) {
        }
        return null;
    }

    @Override
    public final String getSecureId()
    {
        return AppEnvironment.queryJniString(decode("", 98));
    }

    @Override
    public final String getDeviceId()
    {
        return getValueOrNull(context, decode("", 125));
    }

    @Override
    public final String getAnonymousId()
    {
        return decode("", 88);
    }

    @Override
    protected final Intent createIntent()
    {
        Intent localIntent = new Intent();
        localIntent.setComponent(new ComponentName(decode("", 48), decode("", 109)));
        localIntent.setAction(decode("", 68));
        return localIntent;
    }

    @Override
    protected final void onBind(IBinder binder)
    {
        // The proxy is static, so a bind by any instance serves all of them. The callback fires
        // only after it is stored.
        service = IQueryService.Stub.asInterface(binder);
        callback.onResult(this);
    }

    @Override
    public final boolean isSupported()
    {
        // Makes a full remote query on each call.
        return !TextUtils.isEmpty(getToken());
    }

    /**
     * Same scheme as the other decoders, with its own constants: nibble pairs become bytes, the
     * first byte is XORed with a constant, and each later byte is chained to the previous one and
     * a key from k. Errors give an empty string.
     */
    private static String decode(String s, int k)  {
        try {
            byte key = (byte)(k ^ '2');
            int i = s.length() / 2;
            char[] ac = s.toCharArray();
            byte[] abyte = new byte[i];
            for (int j = 0; j < i; j++) {
                int j2 = j << 1;
                abyte[j] = (byte) (("".indexOf(ac[j2]) << 4) | "".indexOf(ac[j2 + 1]));
            }
            abyte[0] = (byte)(abyte[0] ^ '\u0029');
            byte b = abyte[0];
            for (int j = 1; j < i; j++) {
                abyte[j] = (byte)(b ^ abyte[j] ^ key);
                b = abyte[j];
            }

            return new String(abyte, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public final String getSerial()
    {
        return getValueOrNull(context, decode("", 72));
    }

    @Override
    public final String getToken()
    {
        return getValueOrNull(context, decode("", 49));
    }
}
