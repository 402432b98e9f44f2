/*
 * Supplies this app's PackageInfo with signatures through InvokeHandler, so IdentifierProvider can
 * fetch it through DeviceSettings.invokeFallback. It reads IdentifierProvider.packageName, which
 * must already be set, and returns null when the lookup fails.
 */
package cn.zenbedex.android.core.service;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import cn.zenbedex.android.shell.inter.InvokeHandler;

final class PackageInfoHandler2 implements InvokeHandler
{
    private Context context;

    PackageInfoHandler2(Context context)
    {
        this.context = context;
    }

    private PackageInfo getPackageInfo()
    {
        try
        {
            return context.getPackageManager()
                    .getPackageInfo(IdentifierProvider.packageName, PackageManager.GET_SIGNATURES);
        }
        catch (Exception ignored)
        {
            return null;
        }
    }

    @Override
    public final Object invoke()
    {
        return getPackageInfo();
    }
}
