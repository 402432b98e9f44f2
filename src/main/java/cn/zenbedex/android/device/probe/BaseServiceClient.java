/*
 * Binds to another app's service for a probe: setExecutor asks the subclass for an Intent, binds
 * with BIND_AUTO_CREATE, and once connected hands the IBinder to the subclass's onBind. When there
 * is no intent, when binding returns false, or when it throws, it records any exception and
 * reports to the callback at once. A successful bind leaves reporting to the connection path.
 */
package cn.zenbedex.android.device.probe;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.ThreadPoolExecutor;

/** A probe that binds another app's id service and reads its values once bound. */
public abstract class BaseServiceClient extends DeviceIdProvider implements ServiceConnection {
    protected BaseServiceClient(Context context, ResultCallback callback) {
        super(context, callback);
    }

    protected abstract Intent createIntent();

    protected abstract void onBind(IBinder binder);

    @Override
    public void setExecutor(ThreadPoolExecutor executor) {
        try {
            Intent intent = createIntent();
            if (intent != null && context.bindService(intent, this, Context.BIND_AUTO_CREATE)) {
                return;
            }
        } catch (Exception e) {
            addError(e);
        }
        callback.onResult(this);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        onBind(service);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
