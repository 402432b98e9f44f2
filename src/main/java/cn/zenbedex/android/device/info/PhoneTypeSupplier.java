package cn.zenbedex.android.device.info;

import android.telephony.TelephonyManager;

final class PhoneTypeSupplier implements DeviceInfoCollector.ValueLoader {

    private TelephonyManager telephonyManager;

    PhoneTypeSupplier(TelephonyManager telephonyManager) {
        this.telephonyManager = telephonyManager;
    }

    @Override
    public final Object get() {
        return telephonyManager.getPhoneType();
    }
}
