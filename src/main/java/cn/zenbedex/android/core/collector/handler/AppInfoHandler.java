package cn.zenbedex.android.core.collector.handler;

import cn.zenbedex.android.shell.inter.InvokeHandler;
import cn.zenbedex.android.core.collector.NetworkInfo2;

final class AppInfoHandler implements InvokeHandler {

    public final Object invoke() {
        return new NetworkInfo2(target);
    }

    private Class target;

    AppInfoHandler(Class target) {
        this.target = target;
    }
}
