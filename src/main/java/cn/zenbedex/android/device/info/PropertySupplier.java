package cn.zenbedex.android.device.info;

import android.content.Context;
import cn.zenbedex.android.concurrent.ThrowingSupplier;

final class PropertySupplier implements ThrowingSupplier {

    private final Context context;

    static PropertySupplier create(Context context) {
        return new PropertySupplier(context);
    }

    private PropertySupplier(Context context) {
        this.context = context;
    }

    @Override
    public final Object get() {
        return DeviceInfo2.collectPropertyInfo(context);
    }
}
