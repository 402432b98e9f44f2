package cn.zenbedex.android.device.info;

import android.content.Context;
import cn.zenbedex.android.concurrent.ThrowingSupplier;

final class ContextSupplier implements ThrowingSupplier {

    private final Context context;

    static ContextSupplier create(Context context) {
        return new ContextSupplier(context);
    }

    private ContextSupplier(Context context) {
        this.context = context;
    }

    @Override
    public final Object get() {
        return DeviceInfo2.collectDeviceInfo(context);
    }
}
