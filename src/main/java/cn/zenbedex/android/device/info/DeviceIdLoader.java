/*
 * Reads the device id from the TelephonyManager it was built with on each get call. Any Throwable,
 * such as a SecurityException for a missing permission, gives an empty string instead.
 */
package cn.zenbedex.android.device.info;

import android.telephony.TelephonyManager;

final class DeviceIdLoader implements DeviceInfoCollector.ValueLoader {
    private TelephonyManager telephonyManager;

    DeviceIdLoader(TelephonyManager telephonyManager) {
        this.telephonyManager = telephonyManager;
    }

    @Override
    public final Object get() {
        try {
            return telephonyManager.getDeviceId();
        } catch (Throwable e) {
            return "";
        }
    }
}
