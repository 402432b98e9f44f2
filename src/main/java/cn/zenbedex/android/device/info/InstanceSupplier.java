/*
 * One shared instance, built at class load, returns DeviceInfo2.collectInstanceInfo on each get
 * and lets anything it throws pass through.
 */
package cn.zenbedex.android.device.info;

import cn.zenbedex.android.concurrent.ThrowingSupplier;

final class InstanceSupplier implements ThrowingSupplier {
    static InstanceSupplier getInstance() {
        return instanceSupplier;
    }

    private static InstanceSupplier instanceSupplier = new InstanceSupplier();

    @Override
    public final Object get() throws Throwable {
        return DeviceInfo2.collectInstanceInfo();
    }
}
