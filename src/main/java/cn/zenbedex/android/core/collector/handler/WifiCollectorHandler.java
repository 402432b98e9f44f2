package cn.zenbedex.android.core.collector.handler;

import cn.zenbedex.android.shell.inter.InvokeHandler;
import cn.zenbedex.android.core.collector.WifiCollector;

/**
 * 收集wifi相关数据
 */
final class WifiCollectorHandler implements InvokeHandler {

    public final Object invoke() {
        return new WifiCollector(target);
    }

    private Class target;

    WifiCollectorHandler(Class target) {
        this.target = target;
    }
}
