/*
 * Returns the number of phone slots from TelephonyManager.getPhoneCount, boxed as an Integer, and
 * falls back to 1 when the call throws anything.
 */
package cn.zenbedex.android.device.info;

import android.telephony.TelephonyManager;

final class PhoneCountLoader implements DeviceInfoCollector.ValueLoader {
    private TelephonyManager telephonyManager;

    PhoneCountLoader(TelephonyManager telephonyManager) {
        this.telephonyManager = telephonyManager;
    }

    @Override
    public final Object get() {
        try {
            return telephonyManager.getPhoneCount();
        } catch (Throwable e) {
            return 1;
        }
    }
}
