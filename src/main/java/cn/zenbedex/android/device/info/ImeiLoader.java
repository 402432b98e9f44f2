/*
 * Reads the device IMEI from the held TelephonyManager each time get runs; any Throwable,
 * including a missing permission or a null manager, yields an empty string instead.
 */
package cn.zenbedex.android.device.info;

import android.telephony.TelephonyManager;

final class ImeiLoader implements DeviceInfoCollector.ValueLoader {
    private TelephonyManager telephonyManager;

    ImeiLoader(TelephonyManager telephonyManager) {
        this.telephonyManager = telephonyManager;
    }

    @Override
    public final Object get() {
        try {
            return telephonyManager.getImei();
        } catch (Throwable e) {
            return "";
        }
    }
}
