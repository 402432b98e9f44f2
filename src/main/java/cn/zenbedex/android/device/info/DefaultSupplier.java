package cn.zenbedex.android.device.info;

import cn.zenbedex.android.concurrent.ThrowingSupplier;

final class DefaultSupplier implements ThrowingSupplier {

    public static DefaultSupplier create() {
        return new DefaultSupplier();
    }

    private DefaultSupplier() {
    }

    @Override
    public final Object get() throws Throwable {
        return DeviceInfo2.collectDefaultInfo();
    }
}
