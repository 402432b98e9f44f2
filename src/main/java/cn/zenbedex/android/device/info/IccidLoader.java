/*
 * Reads the SIM card serial number from the held TelephonyManager on each get call, and turns any
 * Throwable, such as a SecurityException or a null manager, into an empty string.
 */
package cn.zenbedex.android.device.info;

import android.telephony.TelephonyManager;

final class IccidLoader implements DeviceInfoCollector.ValueLoader {
    private TelephonyManager telephonyManager;

    IccidLoader(TelephonyManager telephonyManager) {
        this.telephonyManager = telephonyManager;
    }

    @Override
    public final Object get() {
        try {
            return telephonyManager.getSimSerialNumber();
        } catch (Throwable e) {
            return "";
        }
    }
}
