/*
 * Looks up the PackageInfo of one named package, with signatures requested, through the context's
 * PackageManager; invoke returns it, or null when any Exception occurs.
 */
package cn.zenbedex.android.device.info;

import android.content.Context;
import android.content.pm.PackageManager;

import cn.zenbedex.android.shell.inter.InvokeHandler;

final class PackageSignatureHandler implements InvokeHandler {
    private Context context;
    private String packageName;

    PackageSignatureHandler(Context context, String packageName) {
        this.context = context;
        this.packageName = packageName;
    }

    @Override
    public final Object invoke() {
        try {
            return context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        } catch (Exception e) {
            // Null also covers a package that is not installed, since getPackageInfo then throws
            // NameNotFoundException.
            return null;
        }
    }
}
