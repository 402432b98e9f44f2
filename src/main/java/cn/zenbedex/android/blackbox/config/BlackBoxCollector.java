package cn.zenbedex.android.blackbox.config;

import android.content.Context;
import android.text.TextUtils;

import cn.zenbedex.android.core.FingerprintCollector;
import cn.zenbedex.android.internal.config.Settings2;

/** One collection for a partner and app name: fills them in where init left them out, then asks the core for the token. */
final class BlackBoxCollector {
    void collect(Context context, String appKey, String appName, final CollectCallback callback) {
        if (TextUtils.isEmpty(Settings2.partnerCode)) {
            Settings2.partnerCode = appKey;
        }
        if (TextUtils.isEmpty(Settings2.appName)) {
            Settings2.appName = appName;
        }
        FingerprintCollector.getInstance().getBlackBox(blackBox -> {
            if (callback != null) {
                callback.onCollected(blackBox);
            }
        });
    }
}
