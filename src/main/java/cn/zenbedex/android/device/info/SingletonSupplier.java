package cn.zenbedex.android.device.info;

import cn.zenbedex.android.concurrent.ThrowingSupplier;

final class SingletonSupplier implements ThrowingSupplier {

    private static SingletonSupplier INSTANCE = new SingletonSupplier();

    static SingletonSupplier getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object get() {
        return DeviceInfo2.collectSingletonInfo();
    }
}
