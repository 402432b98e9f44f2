/*
 * Probes a content provider for a device identifier flag: isSupported gets a client for a fixed
 * URI, calls a provider method and reads a status code and a boolean from the returned Bundle. The
 * class needs no service binding, so setExecutor reports to the callback at once. Its strings are
 * stored encoded and restored by decode when used. Among the string getters only getAnonymousId
 * returns a value; the others return null.
 */
package cn.zenbedex.android.core.service;

import android.content.ContentProviderClient;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import java.util.concurrent.ThreadPoolExecutor;

import cn.zenbedex.android.device.probe.BaseDeviceInfo;
import cn.zenbedex.android.device.probe.ResultCallback;

public final class ContentProviderChecker extends BaseDeviceInfo
{
    /**
     * Decoded once when the class loads; every query in queryLimitFlag targets this URI.
     */
    private static final Uri contentUri = Uri.parse(decode("", 52));

    public ContentProviderChecker(Context context, ResultCallback callback)
    {
        super(context, callback);
    }

    /**
     * Returns true only when the provider call succeeds, the status int is 0 and the flag is true
     * or absent (it defaults to true). Any other status or any exception gives false, and
     * exceptions go to addError.
     */
    private boolean queryLimitFlag()
    {
        String method = decode("", 26);

        String key = decode("", 45);
        ContentProviderClient providerClient = null;
        Bundle localBundle = null;
        try
        {
            // An unstable client, available from API 17, lets the provider's process die without
            // taking this app down with it. Older releases call through the resolver instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
            {
                providerClient = context.getContentResolver()
                        .acquireUnstableContentProviderClient(contentUri);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
            {
                if (providerClient != null)
                {
                    localBundle = providerClient.call(method, null, null);
                }
                // The client is released right after the call. close() exists only from API 24, so
                // older releases use release().
                if (providerClient != null)
                {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    {
                        providerClient.close();
                    }
                    else
                    {
                        providerClient.release();
                    }
                }
            }
            else
            {
                localBundle = context.getContentResolver().call(contentUri, method, null, null);
            }
            // A missing status key reads as -1 and fails the check, so only an explicit 0 lets the
            // flag through.
            if ((localBundle != null) && (localBundle.getInt(decode("", 58), -1) == 0))
            {
                return localBundle.getBoolean(key, true);
            }
        }
        catch (Exception e)
        {
            addError(e);
        }
        return false;
    }

    /**
     * Each pair of characters becomes one byte from two nibbles looked up in an alphabet. The
     * first byte is XORed with a fixed constant, and each later byte is XORed with the previous
     * decoded byte and a key taken from k, so bytes must be decoded in order. Errors are printed
     * and yield an empty string.
     */
    private static String decode(String s, int k)
    {
        try {
            byte key = (byte)(k ^ '<');
            int i = s.length() / 2;
            char[] ac = s.toCharArray();
            byte[] abyte = new byte[i];
            for (int j = 0; j < i; j++) {
                int j2 = j << 1;
                abyte[j] = (byte) (("".indexOf(ac[j2]) << 4) | "".indexOf(ac[j2 + 1]));
            }
            abyte[0] = (byte)(abyte[0] ^ 'd');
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
    public final String getDeviceId()
    {
        return null;
    }

    @Override
    public final String getAnonymousId()
    {
        return decode("", 120);
    }

    /**
     * ContentProvider 无需绑定服务，直接注册
     */
    @Override
    public final void setExecutor(ThreadPoolExecutor executor)
    {
        // The executor is not used; the callback fires immediately on the calling thread.
        callback.onResult(this);
    }

    @Override
    public final boolean isSupported()
    {
        // Each call repeats the full provider query, since nothing is cached.
        return queryLimitFlag();
    }

    @Override
    public final String getSerial()
    {
        return null;
    }

    @Override
    public final String getToken()
    {
        return null;
    }
}
