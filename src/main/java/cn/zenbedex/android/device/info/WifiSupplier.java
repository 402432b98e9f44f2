package cn.zenbedex.android.device.info;

import android.content.Context;
import android.net.wifi.WifiManager;
import cn.zenbedex.android.concurrent.ThrowingSupplier;

final class WifiSupplier implements ThrowingSupplier {

    private final Context context;

    private final WifiManager wifiManager;

    static WifiSupplier create(Context context, WifiManager wifiManager) {
        return new WifiSupplier(context, wifiManager);
    }

    private WifiSupplier(Context context, WifiManager wifiManager) {
        this.context = context;
        this.wifiManager = wifiManager;
    }

    @Override
    public final Object get() {
        return DeviceInfo2.collectWifiInfo(context, wifiManager);
    }
}
