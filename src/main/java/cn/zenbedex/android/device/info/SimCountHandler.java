/*
 * Returns TelephonyManager.getPhoneCount boxed as an Integer; unlike PhoneCountLoader it catches
 * nothing, so a null manager or a failing call throws to the caller.
 */
package cn.zenbedex.android.device.info;

import android.telephony.TelephonyManager;

import cn.zenbedex.android.shell.inter.InvokeHandler;

final class SimCountHandler implements InvokeHandler {
    private TelephonyManager telephonyManager;

    SimCountHandler(TelephonyManager telephonyManager) {
        this.telephonyManager = telephonyManager;
    }

    @Override
    public final Object invoke() {
        return telephonyManager.getPhoneCount();
    }
}
