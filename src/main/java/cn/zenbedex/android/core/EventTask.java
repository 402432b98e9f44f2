/*
 * Runnable that delivers one stored message to an FMCallback's onEvent on whatever thread runs it;
 * the collector argument is not kept.
 */
package cn.zenbedex.android.core;

import cn.zenbedex.android.shell.inter.FMCallback;

final class EventTask implements Runnable{
    private FMCallback callback;
    private String message;

    EventTask(FingerprintCollector core, FMCallback callback, String message) {
        this.callback = callback;
        this.message = message;
    }

    @Override
    public void run() {
        callback.onEvent(message);
    }
}
