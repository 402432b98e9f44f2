/*
 * Wraps a Context so DeviceInfoCollector.getContextProperty runs lazily through get().
 */
package cn.zenbedex.android.device.info;

import android.content.Context;

import cn.zenbedex.android.concurrent.ThrowingSupplier;

final class ContextPropertyProvider implements ThrowingSupplier
{
    /**
     * Constructor.
     */
    private ContextPropertyProvider(Context context)
    {
        this.context = context;
    }

    public static ContextPropertyProvider create(Context context)
    {
        return new ContextPropertyProvider(context);
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public final Object get() throws Throwable
    {
        // Any Throwable from the collector reaches the caller, as get() declares; nothing is
        // caught or cached here.
        return DeviceInfoCollector.getContextProperty(context);
    }

    private Context context;

}
