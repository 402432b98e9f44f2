package cn.zenbedex.android.device.info;

import android.content.Context;
import cn.zenbedex.android.concurrent.ThrowingSupplier;

final class ContextCallSupplier implements ThrowingSupplier {

    private final Context context;

    static ContextCallSupplier create(Context context) {
        return new ContextCallSupplier(context);
    }

    private ContextCallSupplier(Context context) {
        this.context = context;
    }

    @Override
    public final Object get() {
        return DeviceInfo2.collectCallInfo(context);
    }
}
