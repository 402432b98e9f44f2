package cn.zenbedex.android.device.info;

import android.net.wifi.WifiManager;

import cn.zenbedex.android.shell.inter.InvokeHandler;

/**
 * Defers WifiManager.getConnectionInfo until invoke and returns the current connection info on
 * every call.
 */
final class WifiInfoHandler implements InvokeHandler {
    private WifiManager wifiManager;

    @Override
    public final Object invoke() {
        return wifiManager.getConnectionInfo();
    }

    WifiInfoHandler(WifiManager wifiManager) {
        this.wifiManager = wifiManager;
    }
}
