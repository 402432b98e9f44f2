package cn.zenbedex.android.device.info;

import cn.zenbedex.android.concurrent.ThrowingSupplier;

final class SimpleSupplier implements ThrowingSupplier {

    static SimpleSupplier create() {
        return new SimpleSupplier();
    }

    private SimpleSupplier() {
    }

    @Override
    public final Object get() {
        return DeviceInfo2.collectSimpleInfo();
    }
}
