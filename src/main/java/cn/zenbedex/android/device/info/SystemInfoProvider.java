/*
 * Captures a Context through create and returns DeviceInfoCollector.getSystemInfo(context) from
 * get(), passing on any Throwable the collector raises.
 */
package cn.zenbedex.android.device.info;

import android.content.Context;

import cn.zenbedex.android.concurrent.ThrowingSupplier;

final class SystemInfoProvider implements ThrowingSupplier {

    private Context context;

    static SystemInfoProvider create(Context context) {
        return new SystemInfoProvider(context);
    }

    @Override
    public final Object get() throws Throwable {
        return DeviceInfoCollector.getSystemInfo(context);
    }

    /**
     * Constructor for this class.
     */
    private SystemInfoProvider(Context context) {
        this.context = context;
    }
}
