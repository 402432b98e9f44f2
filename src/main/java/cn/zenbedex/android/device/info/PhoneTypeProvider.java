/*
 * Returns the phone type int from the captured TelephonyManager, boxed to Integer by get().
 */
package cn.zenbedex.android.device.info;

import android.telephony.TelephonyManager;

final class PhoneTypeProvider
        implements DeviceInfoCollector.ValueLoader {
    @Override
    public final Object get() {
        return telephonyManager.getPhoneType();
    }

    private TelephonyManager telephonyManager;

    PhoneTypeProvider(TelephonyManager telephonymanager) {
        telephonyManager = telephonymanager;
    }
}
