/*
 * Captures a Context and returns DeviceInfoCollector.getContextName(context) from get(),
 * recomputed on each call.
 */
package cn.zenbedex.android.device.info;

import android.content.Context;

import cn.zenbedex.android.concurrent.ThrowingSupplier;

final class ContextNameProvider implements ThrowingSupplier {
    /**
     * Constructor.
     */
    private ContextNameProvider(Context context) {
        this.context = context;
    }

    public static ContextNameProvider create(Context context) {
        return new ContextNameProvider(context);
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public final Object get() {
        return DeviceInfoCollector.getContextName(context);
    }

    /**
     * Assigned only in the private constructor, which is reached through create.
     */
    private Context context;

}
