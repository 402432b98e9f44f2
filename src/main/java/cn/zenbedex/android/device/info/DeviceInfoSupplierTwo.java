/*
 * Keeps a Context and hands it to DeviceInfo2.collectSecondaryDeviceInfo each time get runs, so
 * the secondary collection happens lazily on demand.
 */
package cn.zenbedex.android.device.info;

import android.content.Context;

import cn.zenbedex.android.concurrent.ThrowingSupplier;

final class DeviceInfoSupplierTwo implements ThrowingSupplier {
    private final Context context;

    private DeviceInfoSupplierTwo(Context context) {
        this.context = context;
    }

    static DeviceInfoSupplierTwo create(Context context) {
        return new DeviceInfoSupplierTwo(context);
    }

    @Override
    public final Object get() {
        return DeviceInfo2.collectSecondaryDeviceInfo(context);
    }
}
