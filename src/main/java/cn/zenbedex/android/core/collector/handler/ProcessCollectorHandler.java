package cn.zenbedex.android.core.collector.handler;

import cn.zenbedex.android.shell.inter.InvokeHandler;
import cn.zenbedex.android.core.collector.SensorInfo;

final class ProcessCollectorHandler implements InvokeHandler {

    public final Object invoke() {
        return new SensorInfo(target);
    }

    private Class target;

    ProcessCollectorHandler(Class target) {
        this.target = target;
    }
}
