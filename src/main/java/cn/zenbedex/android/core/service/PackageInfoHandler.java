package cn.zenbedex.android.core.service;

import android.content.Context;
import android.content.pm.PackageInfo;

import cn.zenbedex.android.shell.inter.InvokeHandler;

final class PackageInfoHandler
        implements InvokeHandler {
    private Context context;

    PackageInfoHandler(Context paramContext) {
        this.context = paramContext;
    }

    private PackageInfo getPackageInfo() {
        try {
            return this.context.getPackageManager().getPackageInfo(
                    PackageSignatureProvider.packageName, 64);
        } catch (Exception ignored) {
        }
        return null;
    }

    @Override
    public final Object invoke() {
        return getPackageInfo();
    }
}
