package cn.zenbedex.android.core.service;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import cn.zenbedex.android.device.probe.BaseServiceClient;
import cn.zenbedex.android.device.probe.ResultCallback;

/** Service probe slot whose service is not named anywhere in the SDK: nothing to bind, it reports at once with no values. */
public final class SecondServiceClient extends BaseServiceClient {
    public SecondServiceClient(Context context, ResultCallback callback) {
        super(context, callback);
    }

    @Override
    protected Intent createIntent() {
        return null;
    }

    @Override
    protected void onBind(IBinder binder) {
        callback.onResult(this);
    }

    @Override
    public boolean isSupported() {
        return false;
    }
}
