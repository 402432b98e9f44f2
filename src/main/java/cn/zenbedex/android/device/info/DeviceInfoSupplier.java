/*
 * Defers DeviceInfo2.collectDeviceInfo for a held Context until get is called, and returns
 * whatever that collection produces.
 */
package cn.zenbedex.android.device.info;

import android.content.Context;

import cn.zenbedex.android.concurrent.ThrowingSupplier;

final class DeviceInfoSupplier implements ThrowingSupplier {
    private Context context;

    private DeviceInfoSupplier(Context context) {
        this.context = context;
    }

    public static DeviceInfoSupplier create(Context context) {
        return new DeviceInfoSupplier(context);
    }

    @Override
    public final Object get() {
        return DeviceInfo2.collectDeviceInfo(context);
    }
}
