package cn.zenbedex.android.device.info;

import android.content.Context;
import cn.zenbedex.android.concurrent.ThrowingSupplier;

final class ThrowingContextSupplier implements ThrowingSupplier {

    private Context context;

    public static ThrowingContextSupplier create(Context context) {
        return new ThrowingContextSupplier(context);
    }

    private ThrowingContextSupplier(Context context) {
        this.context = context;
    }

    @Override
    public final Object get() throws Throwable {
        return DeviceInfo2.collectDeviceInfoOrThrow(this.context);
    }
}
