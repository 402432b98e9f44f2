/*
 * Connectivity listener that consumes the shared isLoaded flag once, then hands the reporter's
 * data to handleConfig after setting cache state 2.
 */
package cn.zenbedex.android.core;

import cn.zenbedex.android.config2.CacheState;
import cn.zenbedex.android.receiver.ConnectivityReceiver;

final class ReadyListener implements ConnectivityReceiver.Listener{

    /**
     * 持有的拥有该类的核心类
     */
    private FingerprintCollector core;

    ReadyListener(FingerprintCollector core) {
        this.core = core;
    }

    @Override
    public void onChanged() {
        if (FingerprintCollector.isLoaded) {
            // The flag is cleared before the reporter check, so later changes do nothing until
            // isLoaded is set again, even when reporter is null.
            FingerprintCollector.isLoaded = false;
            if (core.reporter != null) {
                byte[] data = core.reporter.getData();
                CacheState.getInstance().setState(2);
                core.handleConfig(data);
            }
        }
    }
}
