package cn.zenbedex.android.core.collector.handler;

import cn.zenbedex.android.shell.inter.InvokeHandler;
import cn.zenbedex.android.core.collector.PackageCollector;

/**
 * 收集APP安装相关的数据
 */
final class PackageCollectorHandler implements InvokeHandler {

    public final Object invoke() {
        return new PackageCollector(target);
    }

    private Class target;

    PackageCollectorHandler(Class target) {
        this.target = target;
    }
}
