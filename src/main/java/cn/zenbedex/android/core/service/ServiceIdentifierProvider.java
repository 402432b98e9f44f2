package cn.zenbedex.android.core.service;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import app.ipc.query.QueryService;
import cn.zenbedex.android.device.probe.BaseServiceClient;
import cn.zenbedex.android.device.probe.ResultCallback;
import cn.zenbedex.android.internal.core.AppEnvironment;

public final class ServiceIdentifierProvider extends BaseServiceClient
{
    private static QueryService service;

    public ServiceIdentifierProvider(Context context, ResultCallback callback)
    {
        super(context, callback);
    }

    @Override
    public final String getSecureId()
    {
        return AppEnvironment.queryJniString(decode("", 111));
    }

    private static String decode(String s, int k) {
        try {
            byte key = (byte)(k ^ 't');
            int i = s.length() / 2;
            char[] ac = s.toCharArray();
            byte[] abyte =  new byte[i];
            for (int j = 0; j < i; j++) {
                int j2 = j << 1;
                abyte[j] = (byte) (("".indexOf(ac[j2]) << 4) | "".indexOf(ac[j2 + 1]));
            }
            abyte[0] = (byte)(abyte[0] ^ '\u000e');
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

    /**
     * 获取设备标识
     */
    @Override
    public final String getDeviceId() {
        QueryService queryService = service;
        if (queryService == null)
        {
            return null;
        }

        try
        {
            String packageName = context.getPackageName();
            return queryService.findVersion(packageName);
        }
        catch (Throwable ignored)
        {
            return null;
        }

    }

    @Override
    public final String getAnonymousId()
{
        return decode("", 70);
}

    @Override
    protected final Intent createIntent()
    {
        try
        {
            Intent localIntent = new Intent();
            localIntent.setClassName(decode("", 72), decode("", 79));
            return localIntent;
        }
        catch (Exception ignored) { }
        return null;
    }

    @Override
    protected final void onBind(IBinder binder) {
        service = QueryService.Stub.asInterface(binder);
        callback.onResult(this);
    }

    /**
     * 查询服务是否可用
     */
    @Override
    public final boolean isSupported() {
        QueryService queryService = service;
        if (queryService == null)
        {
            return false;
        }

        try
        {
            return queryService.isActive();
        }
        catch (Throwable e)
        {
            return false;
        }
    }

    @Override
    public final String getSerial() {
        QueryService queryService = service;
        if (queryService == null)
        {
            return null;
        }

        try {
            String packageName = context.getPackageName();
            return queryService.findName(packageName);
        }
        catch (Throwable e) {
        }
        return null;
    }


    @Override
    public final String getToken()
    {
        QueryService queryService = service;
        if (queryService == null)
        {
            return null;
        }

        try
        {
            return queryService.getName();
        }
        catch (Throwable e)
        {
            return null;
        }
    }
}
