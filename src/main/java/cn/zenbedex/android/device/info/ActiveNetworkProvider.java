/*
 * Defers a lookup of the active network's NetworkInfo until invoke() runs, using the
 * ConnectivityManager given at construction.
 */
package cn.zenbedex.android.device.info;

import android.net.ConnectivityManager;

import cn.zenbedex.android.shell.inter.InvokeHandler;

final class ActiveNetworkProvider implements InvokeHandler
{
    @Override
    public final Object invoke()
    {
        // Queried anew on each call; Android returns null when no network is active.
        return connectivityManager.getActiveNetworkInfo();
    }

    private ConnectivityManager connectivityManager;

    ActiveNetworkProvider(ConnectivityManager connectivitymanager)
    {
        connectivityManager = connectivitymanager;
    }
}
