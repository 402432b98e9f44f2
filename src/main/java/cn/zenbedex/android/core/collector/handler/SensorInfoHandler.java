/*
 * Builds a new SensorInfo around the class given at construction on every invoke call. Nothing is
 * cached between calls.
 */
package cn.zenbedex.android.core.collector.handler;

import cn.zenbedex.android.shell.inter.InvokeHandler;
import cn.zenbedex.android.core.collector.SensorInfo;

final class SensorInfoHandler implements InvokeHandler {

    public final Object invoke() {
        return new SensorInfo(target);
    }

    private Class target;

    SensorInfoHandler(Class target) {
        this.target = target;
    }
}
