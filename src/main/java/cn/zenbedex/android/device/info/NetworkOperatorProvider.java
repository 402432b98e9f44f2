/*
 * Reads the registered network operator's name from the TelephonyManager captured at construction,
 * each time get() is called.
 */
package cn.zenbedex.android.device.info;

import android.telephony.TelephonyManager;

final class NetworkOperatorProvider
        implements DeviceInfoCollector.ValueLoader {
    @Override
    public final Object get() {
        return telephonyManager.getNetworkOperatorName();
    }

    private TelephonyManager telephonyManager;

    NetworkOperatorProvider(TelephonyManager telephonymanager) {
        telephonyManager = telephonymanager;
    }
}
