/*
 * Defers DeviceInfoCollector.getContextInfo for a captured Context until get(), which declares
 * Throwable, so callers must handle checked failures passed up from the collector.
 */
package cn.zenbedex.android.device.info;

import android.content.Context;

import cn.zenbedex.android.concurrent.ThrowingSupplier;

final class ContextInfoProvider2 implements ThrowingSupplier
{
    /**
     * Constructor.
     */
    private ContextInfoProvider2(Context context)
    {
        this.context = context;
    }

    public static ContextInfoProvider2 create(Context context)
    {
        return new ContextInfoProvider2(context);
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public final Object get() throws Throwable
    {
        return DeviceInfoCollector.getContextInfo(context);
    }

    private Context context;

}
