/*
 * Captures a Context at create time and defers DeviceInfoCollector.getContextFlag(context) until
 * get() is called.
 */
package cn.zenbedex.android.device.info;

import android.content.Context;

import cn.zenbedex.android.concurrent.ThrowingSupplier;

final class ContextFlagProvider implements ThrowingSupplier {
    /**
     * Constructor for this class.
     */
    private ContextFlagProvider(Context context) {
        this.context = context;
    }

    public static ContextFlagProvider create(Context context) {
        return new ContextFlagProvider(context);
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public final Object get() {
        // No caching: each call repeats the collector call with the same captured context.
        return DeviceInfoCollector.getContextFlag(context);
    }

    /**
     * Set once by the private constructor and never reassigned.
     */
    private Context context;

}
