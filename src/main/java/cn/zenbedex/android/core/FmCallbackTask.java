/*
 * Runnable that waits on collector initialisation, registers the callback and then delivers a
 * token. If init failed, the collector is not ready or the context is null, a locally built device
 * report is sent. When sdkEnabled is set, delivery is left to refreshIfExpired. Otherwise a stored
 * token is used, with a device report as the fallback when the stored token is empty.
 */
package cn.zenbedex.android.core;

import android.content.Context;
import android.text.TextUtils;

import cn.zenbedex.android.shell.inter.FMCallback;
import cn.zenbedex.android.config.TokenStore;

final class FmCallbackTask implements Runnable {
    private FingerprintCollector core;
    private FMCallback callback;
    private Context context;

    FmCallbackTask(FingerprintCollector core, FMCallback callback, Context context) {
        this.core = core;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void run() {
        core.waitForInit(true);
        FingerprintCollector.addCallback(callback);
        if (!FingerprintCollector.initSucceeded
                || !core.isReady
                || context == null) {
            String token = TokenStore.buildDeviceReport(context);
            core.notifyCallbacks(token);
            return;
        }
        String token;
        if(FingerprintCollector.sdkEnabled) {
            // Only this branch returns without calling notifyCallbacks, since refreshIfExpired is
            // given the callback itself.
            core.refreshIfExpired(context, callback);
            return ;
        }else{
            token = TokenStore.fetchValidToken(context);
            if (TextUtils.isEmpty(token)) {
                token = TokenStore.buildDeviceReport(context);
            }
        }
        core.notifyCallbacks(token);
    }
}
