package cn.zenbedex.android.core.service;

import android.content.Context;

import cn.zenbedex.android.device.probe.BaseDeviceInfo;
import cn.zenbedex.android.device.probe.ResultCallback;

/** Probe slot whose id source is not named anywhere in the SDK: it reports at once with no values. */
public final class ComponentIdProvider extends BaseDeviceInfo {
    public ComponentIdProvider(Context context, ResultCallback callback) {
        super(context, callback);
    }

    @Override
    public boolean isSupported() {
        return false;
    }
}
