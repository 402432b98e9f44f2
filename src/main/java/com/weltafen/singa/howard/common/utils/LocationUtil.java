/*
 * Requests fine and coarse location as one combined permission result, saves the newest last-known
 * fix among enabled providers into ShareConstant, and then always calls finish(). Every exit calls
 * the callback: granted or denied, a stream error, or an exception thrown while setting up the
 * request. No fresh fix is requested, so a device with no cached location leaves the stored values
 * unchanged.
 */
package com.weltafen.singa.howard.common.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.weltafen.singa.buildnew.tools.sharep.ShareConstant;

/**
 * Asks for location access, stores the device's last known position in ShareConstant, then calls
 * finish() whether or not a position was found.
 */
public class LocationUtil {

    public interface LocationCallBack {
        void finish();
    }

    @SuppressLint("CheckResult")
    public static void getLocation(FragmentActivity activity, LocationCallBack callBack) {
        try {
            // requestEachCombined emits a single Permission whose granted flag is true only when
            // both permissions are granted.
            new RxPermissions(activity)
                    .requestEachCombined(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                    .subscribe(permission -> {
                        if (permission.granted) saveLastLocation(activity);
                        if (callBack != null) callBack.finish();
                    }, error -> {
                        // An error still releases the caller, so a waiting screen does not hang on
                        // a failed request.
                        if (callBack != null) callBack.finish();
                    });
        } catch (Exception e) {
            // Covers failures that are thrown synchronously while the request is being built or
            // subscribed.
            if (callBack != null) callBack.finish();
        }
    }

    @SuppressLint("MissingPermission")
    private static void saveLastLocation(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) return;
        Location best = null;
        try {
            // Only enabled providers are queried. The fix with the largest getTime() wins: a GPS
            // fix at time 1000 loses to a network fix at time 2000.
            for (String provider : lm.getProviders(true)) {
                Location l = lm.getLastKnownLocation(provider);
                if (l != null && (best == null || l.getTime() > best.getTime())) best = l;
            }
        } catch (SecurityException ignored) {
        }
        if (best == null) return;
        ShareConstant.setLocationLat(String.valueOf(best.getLatitude()));
        ShareConstant.setLocationLong(String.valueOf(best.getLongitude()));
        ShareConstant.setLocationAccuracy(best.getAccuracy());
    }
}
