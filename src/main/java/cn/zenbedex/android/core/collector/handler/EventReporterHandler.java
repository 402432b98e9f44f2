/*
 * Builds a new EventReporter around the class given at construction on every invoke call. Nothing
 * is cached between calls.
 */
package cn.zenbedex.android.core.collector.handler;

import cn.zenbedex.android.shell.inter.InvokeHandler;
import cn.zenbedex.android.core.collector.EventReporter;

final class EventReporterHandler implements InvokeHandler {

    public final Object invoke() {
        return new EventReporter(target);
    }

    private Class target;

    EventReporterHandler(Class target) {
        this.target = target;
    }
}
