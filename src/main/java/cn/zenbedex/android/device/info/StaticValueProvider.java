/*
 * A single shared, stateless instance, created when the class loads, that defers
 * DeviceInfoCollector.getStaticValues() until get().
 */
package cn.zenbedex.android.device.info;

import cn.zenbedex.android.concurrent.ThrowingSupplier;

final class StaticValueProvider implements ThrowingSupplier
{
    static StaticValueProvider getInstance()
    {
        return INSTANCE;
    }

    @Override
    public final Object get() throws Throwable
    {
        return DeviceInfoCollector.getStaticValues();
    }

    private static StaticValueProvider INSTANCE = new StaticValueProvider();

}
