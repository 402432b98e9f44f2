package cn.zenbedex.android.device.info;

import cn.zenbedex.android.concurrent.ThrowingSupplier;

final class StaticSupplier implements ThrowingSupplier {

    private static StaticSupplier INSTANCE = new StaticSupplier();

    static StaticSupplier create() {
        return INSTANCE;
    }

    @Override
    public final Object get() throws Throwable {
        return DeviceInfo2.collectStaticDeviceInfo();
    }
}
