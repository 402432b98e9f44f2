/*
 * Wraps a PackageManager lookup so that PackageSignatureProvider can run it through
 * DeviceSettings.invokeFallback. invoke returns the PackageInfo, with signatures, for
 * PackageSignatureProvider.packageName, or null if the lookup throws.
 */
package cn.zenbedex.android.core.service;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import cn.zenbedex.android.shell.inter.InvokeHandler;

final class PackageInfoHandler
        implements InvokeHandler {
    private Context context;

    PackageInfoHandler(Context paramContext) {
        this.context = paramContext;
    }

    private PackageInfo getPackageInfo() {
        try {
            // The static package name is read at call time, so it must already be set when invoke
            // runs.
            return this.context.getPackageManager().getPackageInfo(
                    PackageSignatureProvider.packageName, PackageManager.GET_SIGNATURES);
        } catch (Exception ignored) {
        }
        return null;
    }

    @Override
    public final Object invoke() {
        return getPackageInfo();
    }
}
