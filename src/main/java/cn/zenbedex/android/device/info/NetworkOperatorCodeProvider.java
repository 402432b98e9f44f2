/*
 * Supplies the current network operator's numeric code as a DeviceInfoCollector value, read from
 * the given TelephonyManager.
 */
package cn.zenbedex.android.device.info;

import android.telephony.TelephonyManager;

final class NetworkOperatorCodeProvider implements DeviceInfoCollector.ValueLoader {
    private TelephonyManager telephonyManager;

    NetworkOperatorCodeProvider(TelephonyManager telephonyManager) {
        this.telephonyManager = telephonyManager;
    }

    @Override
    public final Object get() {
        // Queried on every call rather than cached, so the result follows network changes.
        return this.telephonyManager.getNetworkOperator();
    }
}
