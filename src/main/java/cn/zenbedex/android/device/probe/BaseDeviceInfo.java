package cn.zenbedex.android.device.probe;

import android.content.Context;

import java.util.concurrent.ThreadPoolExecutor;

/** A probe that reads its values in place (system services, providers). */
public abstract class BaseDeviceInfo extends DeviceIdProvider {
    protected BaseDeviceInfo(Context context, ResultCallback callback) {
        super(context, callback);
    }

    @Override
    public void setExecutor(ThreadPoolExecutor executor) {
        callback.onResult(this);
    }
}
