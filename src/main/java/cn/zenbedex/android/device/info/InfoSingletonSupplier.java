/*
 * One shared instance, created when the class loads, calls DeviceInfo2.collectStaticInfo on each
 * get, which needs no context.
 */
package cn.zenbedex.android.device.info;

import cn.zenbedex.android.concurrent.ThrowingSupplier;

final class InfoSingletonSupplier implements ThrowingSupplier {
    static InfoSingletonSupplier getInstance() {
        return infoSingletonSupplier;
    }

    private static InfoSingletonSupplier infoSingletonSupplier = new InfoSingletonSupplier();

    @Override
    public final Object get() {
        return DeviceInfo2.collectStaticInfo();
    }
}
