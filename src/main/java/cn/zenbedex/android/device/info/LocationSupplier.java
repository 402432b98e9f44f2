package cn.zenbedex.android.device.info;

import android.content.Context;
import android.location.LocationManager;
import cn.zenbedex.android.concurrent.ThrowingSupplier;

final class LocationSupplier implements ThrowingSupplier {

    private final Context context;

    private final LocationManager locationManager;

    static LocationSupplier create(Context context, LocationManager locationManager) {
        return new LocationSupplier(context, locationManager);
    }

    private LocationSupplier(Context context, LocationManager locationManager) {
        this.context = context;
        this.locationManager = locationManager;
    }

    @Override
    public final Object get() {
        return DeviceInfo2.collectLocationInfo(context, locationManager);
    }
}
