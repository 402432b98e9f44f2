/*
 * Reports as a Boolean whether Wi-Fi is enabled, and answers false when no WifiManager was
 * supplied.
 */
package cn.zenbedex.android.device.info;

import android.net.wifi.WifiManager;

import cn.zenbedex.android.shell.inter.InvokeHandler;

final class WifiEnabledHandler implements InvokeHandler {
    private WifiManager wifiManager;

    WifiEnabledHandler(WifiManager wifiManager) {
        this.wifiManager = wifiManager;
    }

    @Override
    public final Object invoke() {
        return wifiManager != null && wifiManager.isWifiEnabled();
    }
}
