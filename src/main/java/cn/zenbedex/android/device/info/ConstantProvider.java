/*
 * Stateless supplier that defers DeviceInfoCollector.getConstant() until get() runs.
 */
package cn.zenbedex.android.device.info;

import cn.zenbedex.android.concurrent.ThrowingSupplier;

final class ConstantProvider
        implements ThrowingSupplier {
    private ConstantProvider() {
    }

    /**
     * Returns a new instance each call, though all instances behave the same.
     */
    static ConstantProvider create() {
        return new ConstantProvider();
    }

    @Override
    public final Object get() {
        return DeviceInfoCollector.getConstant();
    }
}
