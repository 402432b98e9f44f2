package cn.zenbedex.android.device.info;

import android.content.Context;

final class CollectorRunnable implements Runnable {

    private Context context;

    private DeviceIdCache owner;

    CollectorRunnable(DeviceIdCache owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            DeviceIdCache.saveToPreferences(this.context, owner.cachedDeviceId);
            DeviceIdCache.saveToFile(this.context, owner.cachedDeviceId);
        } catch (Exception ex) {
        }
    }
}
