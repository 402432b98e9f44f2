/*
 * InvokeHandler that returns the PackageInfo of the context's own package, looked up with flags 0.
 * Any failure in the lookup, including a null context, yields null instead of an exception.
 */
package cn.zenbedex.android.core;

import android.content.Context;
import android.content.pm.PackageInfo;

import cn.zenbedex.android.shell.inter.InvokeHandler;

final class PackageInfoProvider implements InvokeHandler {

    /**
     * 持有业务侧的上下文
     */
    private Context context;

    PackageInfoProvider(FingerprintCollector core, Context context) {
        this.context = context;
    }

    private PackageInfo getPackageInfo()  {
        try {
            return context.getPackageManager().
                    getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e1) {
            return null;
        }
    }

    @Override
    public Object invoke() {
        return getPackageInfo();
    }
}
