package cn.zenbedex.android.core.collector.handler;

import cn.zenbedex.android.shell.inter.InvokeHandler;
import cn.zenbedex.android.core.collector.TelephonyInfo;

final class WifiHandler implements InvokeHandler {

    public final Object invoke() {
        return new TelephonyInfo(target);
    }

    private Class target;

    WifiHandler(Class target) {
        this.target = target;
    }
}
