/*
 * Builds a new NetworkInfo2 around the class given at construction on every invoke call. Nothing
 * is cached between calls.
 */
package cn.zenbedex.android.core.collector.handler;

import cn.zenbedex.android.shell.inter.InvokeHandler;
import cn.zenbedex.android.core.collector.NetworkInfo2;

final class NetworkInfoHandler implements InvokeHandler {

    public final Object invoke() {
        return new NetworkInfo2(target);
    }

    private Class target;

    NetworkInfoHandler(Class target) {
        this.target = target;
    }
}
