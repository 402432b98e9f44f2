/*
 * Wraps a Context so that a ThrowingSupplier caller can run DeviceInfo2.collectContextInfo later,
 * and get returns that result or passes on anything it throws.
 */
package cn.zenbedex.android.device.info;

import android.content.Context;

import cn.zenbedex.android.concurrent.ThrowingSupplier;

final class ContextInfoSupplier implements ThrowingSupplier {
    private final Context context;

    @Override
    public final Object get() throws Throwable {
        return DeviceInfo2.collectContextInfo(context);
    }

    private ContextInfoSupplier(Context context) {
        this.context = context;
    }

    static ContextInfoSupplier create(Context context) {
        return new ContextInfoSupplier(context);
    }
}
