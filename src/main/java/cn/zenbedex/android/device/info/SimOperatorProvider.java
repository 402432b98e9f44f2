/*
 * Supplies the SIM's service provider name from the TelephonyManager given at construction, read
 * anew on each get().
 */
package cn.zenbedex.android.device.info;

import android.telephony.TelephonyManager;

final class SimOperatorProvider implements DeviceInfoCollector.ValueLoader
{
    @Override
    public final Object get()
    {
        return telephonyManager.getSimOperatorName();
    }

    private TelephonyManager telephonyManager;

    SimOperatorProvider(TelephonyManager telephonymanager)
    {
        telephonyManager = telephonymanager;
    }
}
