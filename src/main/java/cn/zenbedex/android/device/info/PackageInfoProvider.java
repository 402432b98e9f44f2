/*
 * Loads this app's own PackageInfo on demand through invoke(), returning null instead of throwing
 * when the lookup fails.
 */
package cn.zenbedex.android.device.info;

import android.content.Context;
import android.content.pm.PackageInfo;

import cn.zenbedex.android.shell.inter.InvokeHandler;

final class PackageInfoProvider implements InvokeHandler
{
    private Context context;

    PackageInfoProvider(Context context)
    {
        super();
        this.context = context;
    }

    private PackageInfo loadPackageInfo()
    {

        PackageInfo packageinfo;
        try
        {
            // Flags 0 asks only for the basic fields, without signatures, activities or
            // permissions.
            packageinfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception ex)
        {
            // Any exception, including a null context, yields null, so callers must check.
            packageinfo = null;
        }
        return packageinfo;
    }

    @Override
    public final Object invoke()
    {
        return loadPackageInfo();
    }
}
