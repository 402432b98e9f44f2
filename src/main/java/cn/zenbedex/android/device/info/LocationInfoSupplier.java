/*
 * Pairs a Context with a LocationManager and passes both to DeviceInfo2.collectLocationInfo on
 * every get. Nothing is cached, so each call collects afresh and may throw.
 */
package cn.zenbedex.android.device.info;

import android.content.Context;
import android.location.LocationManager;

import cn.zenbedex.android.concurrent.ThrowingSupplier;

final class LocationInfoSupplier implements ThrowingSupplier {
    private Context context;
    private final LocationManager locationManager;

    @Override
    public final Object get() throws Throwable {
        return DeviceInfo2.collectLocationInfo(context, locationManager);
    }

    private LocationInfoSupplier(Context context, LocationManager locationManager) {
        this.context = context;
        this.locationManager = locationManager;
    }

    /**
     * Both arguments are stored as given, and neither is checked for null here.
     */
    public static LocationInfoSupplier create(Context context, LocationManager locationManager) {
        return new LocationInfoSupplier(context, locationManager);
    }
}
