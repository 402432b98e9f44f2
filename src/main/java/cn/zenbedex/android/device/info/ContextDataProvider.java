/*
 * Holds a Context so DeviceInfoCollector.getContextData can be called later through get(), with
 * create as the only way to build one.
 */
package cn.zenbedex.android.device.info;

import android.content.Context;

import cn.zenbedex.android.concurrent.ThrowingSupplier;

final class ContextDataProvider implements ThrowingSupplier
{

    private Context context;

    /**
     * Constructor for this class.
     */
    private ContextDataProvider(Context context)
    {
        this.context = context;
    }

    public static ContextDataProvider create(Context context)
    {
        return new ContextDataProvider(context);
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public final Object get()
    {
        // Delegates on every call with no caching, passing the captured context as is, null
        // included.
        return DeviceInfoCollector.getContextData(context);
    }
}
