/*
 * Runnable that applies a configuration byte array through the collector and then signals the
 * optional listener. onComplete runs only if applyConfig returns normally; an exception skips it.
 */
package cn.zenbedex.android.core;

final class LoadTask implements Runnable {

    /**
     * 持有的拥有该类的核心类对象
     */
    private FingerprintCollector core;

    private byte[] data;

    /**
     * 回调接口
     */
    private FingerprintCollector.DataListener callback;

    LoadTask(FingerprintCollector core, byte[] data,
                    FingerprintCollector.DataListener callback) {
        this.core = core;
        this.data = data;
        this.callback = callback;
    }

    @Override
    public void run() {
        core.applyConfig(data);
        if (callback != null) {
            callback.onComplete();
        }
    }
}
