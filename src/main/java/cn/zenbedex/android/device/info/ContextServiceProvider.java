/*
 * Captures a Context at create time and defers DeviceInfoCollector.getServiceInfo(context) until
 * get() runs.
 */
package cn.zenbedex.android.device.info;

import android.content.Context;

import cn.zenbedex.android.concurrent.ThrowingSupplier;

final class ContextServiceProvider
        implements ThrowingSupplier {
    /**
     * Constructor for this class.
     */
    private ContextServiceProvider(Context context) {
        this.context = context;
    }

    public static ContextServiceProvider create(Context context) {
        return new ContextServiceProvider(context);
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public final Object get() {
        // No checked exceptions are declared, so only unchecked failures from the collector can
        // escape; each call delegates anew.
        return DeviceInfoCollector.getServiceInfo(context);
    }

    private Context context;

}
