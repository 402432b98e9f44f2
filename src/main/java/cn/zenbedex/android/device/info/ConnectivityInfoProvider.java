/*
 * Captures a Context and a ConnectivityManager so DeviceInfoCollector.getConnectivityInfo can run
 * later through get(); instances come only from create, since the constructor is private.
 */
package cn.zenbedex.android.device.info;

import android.content.Context;
import android.net.ConnectivityManager;

import cn.zenbedex.android.concurrent.ThrowingSupplier;

final class ConnectivityInfoProvider implements ThrowingSupplier
{

    private final Context           context;

    private final ConnectivityManager connectivityManager;

    /**
     * Constructor for this class.
     */
    private ConnectivityInfoProvider(final Context context, final ConnectivityManager connectivityManager)
    {
        this.context = context;
        this.connectivityManager = connectivityManager;
    }

    static ConnectivityInfoProvider create(final Context context, final ConnectivityManager connectivityManager)
    {
        return new ConnectivityInfoProvider(context, connectivityManager);
    }

    @Override
    public final Object get()
    {
        // Recomputed on every call with nothing cached; both captured references are final, so the
        // inputs never change after create.
        return DeviceInfoCollector.getConnectivityInfo(context, connectivityManager);
    }

}
