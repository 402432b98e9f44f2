/*
 * Builds a new TelephonyInfo around the class given at construction on every invoke call. Nothing
 * is cached between calls.
 */
package cn.zenbedex.android.core.collector.handler;

import cn.zenbedex.android.shell.inter.InvokeHandler;
import cn.zenbedex.android.core.collector.TelephonyInfo;

final class TelephonyInfoHandler implements InvokeHandler {

    public final Object invoke() {
        return new TelephonyInfo(target);
    }

    private Class target;

    TelephonyInfoHandler(Class target) {
        this.target = target;
    }
}
