package cn.zenbedex.android.core.collector.handler;

import cn.zenbedex.android.shell.inter.InvokeHandler;
import cn.zenbedex.android.core.collector.EventReporter;

final class ActivityCollectorHandler implements InvokeHandler {

    public final Object invoke() {
        return new EventReporter(target);
    }

    private Class target;

    ActivityCollectorHandler(Class target) {
        this.target = target;
    }
}
