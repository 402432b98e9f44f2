package cn.zenbedex.android.core.config;

import android.content.Context;

import cn.zenbedex.android.config.RemoteConfig;
import cn.zenbedex.android.internal.core.AppEnvironment;

/** The collection lists that the server sent last time (stored by RemoteConfig), read before collecting. */
public final class ConfigSource {
    private final Context context;
    private volatile AppEnvironment data;

    public ConfigSource(Context context) {
        this.context = context;
    }

    public void waitForData() {
        if (data == null && context != null) {
            data = RemoteConfig.getInstance().loadConfig(context);
        }
    }

    public AppEnvironment getData() {
        return data;
    }
}
