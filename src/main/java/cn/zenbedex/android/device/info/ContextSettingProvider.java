/*
 * Defers DeviceInfoCollector.getSetting for a final captured Context until get() is called.
 */
package cn.zenbedex.android.device.info;

import android.content.Context;

import cn.zenbedex.android.concurrent.ThrowingSupplier;

final class ContextSettingProvider implements ThrowingSupplier
{

    private final Context context;

    /**
     * Constructor for this class.
     */
    private ContextSettingProvider(final Context context)
    {
        this.context = context;
    }

    /**
     * Package-private factory, so only code in this package can build one; each call returns a new
     * instance.
     */
    static ContextSettingProvider create(final Context context)
    {
        return new ContextSettingProvider(context);
    }

    @Override
    public final Object get()
    {
        return DeviceInfoCollector.getSetting(context);
    }
}
