/*
 * Holds a Context and, on each get, returns DeviceInfo2.collectAppContextInfo for it, so the
 * app-level collection runs only when the supplier is invoked.
 */
package cn.zenbedex.android.device.info;

import android.content.Context;

import cn.zenbedex.android.concurrent.ThrowingSupplier;

final class ContextInfoSupplierThree implements ThrowingSupplier {
    private Context context;

    private ContextInfoSupplierThree(Context context) {
        this.context = context;
    }

    public static ContextInfoSupplierThree create(Context context) {
        return new ContextInfoSupplierThree(context);
    }

    @Override
    public final Object get() {
        return DeviceInfo2.collectAppContextInfo(context);
    }
}
