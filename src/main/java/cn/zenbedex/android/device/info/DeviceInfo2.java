/*
 * Builds one snapshot of device facts. create looks up the system services once, fills each
 * numbered slot of a ConfigHolder from a supplier, runs the annotated-field reporter over the
 * holder and wraps the result. getData reads the holder back by reflection: it keeps the fields
 * marked with ReportedField whose value is valid and non-empty, and turns them into JSON bytes.
 * The static helpers at the end pass straight through to DeviceInfo or DataHolder, with the needed
 * services given as arguments.
 */
package cn.zenbedex.android.device.info;

import android.app.ActivityManager;
import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import org.json.JSONObject;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;

import cn.zenbedex.android.collector.DataHolder;
import cn.zenbedex.android.config.AnnotatedFieldReporter;
import cn.zenbedex.android.config2.ConfigHolder;
import cn.zenbedex.android.core.annotation.ReportedField;

/** One collection of device facts: the collectors' values in a ConfigHolder, and the facade they read through. */
public final class DeviceInfo2 {
    /**
     * Set once by create and never replaced; getHolder and getData read this same instance.
     */
    private final ConfigHolder holder;

    private DeviceInfo2(ConfigHolder holder) {
        this.holder = holder;
    }

    /**
     * Each call makes a fresh holder, so two calls give two independent snapshots.
     * FingerprintCollector.refreshIfExpired relies on this when it replaces its reporter.
     */
    public static DeviceInfo2 create(Context context) {
        ConfigHolder h = new ConfigHolder();
        // The WifiManager comes from the application context, while the other services come from
        // the given context. collectCallInfo below does the same.
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        LocationManager location = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        ActivityManager activity = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Each setter fills one slot of the holder. The order of these calls decides the order in
        // which the suppliers' create and getInstance methods run.
        h.setValue214(ContextSupplier.create(context));
        h.setValue212(DeviceInfoSupplier.create(context));
        h.setValue213(DeviceInfoSupplierTwo.create(context));
        h.setValue207(ContextCallSupplier.create(context));
        h.setValue205(ContextInfoProvider.create(context));
        h.setValue200(ContextInfoSupplier.create(context));
        h.setValue204(ContextInfoSupplierThree.create(context));
        h.setValue233(DefaultSupplier.create());
        h.setValue220(InfoSingletonSupplier.getInstance());
        h.setValue228(InstanceSupplier.getInstance());
        h.setValue227(LocationInfoSupplier.create(context, location));
        h.setValue229(PropertySupplier.create(context));
        h.setValue152(RunningAppsProvider.create(context, activity));
        h.setValue149(SimpleSupplier.create());
        h.setValue146(SingletonSupplier.getInstance());
        h.setValue145(StaticInfoProvider.create());
        h.setValue138(StaticSupplier.create());
        h.setValue135(ThrowingContextSupplier.create(context));
        h.setValue134(WifiInfoProvider.create(context, wifi));
        h.setValue132(WifiSupplier.create(context, wifi));
        h.setValue127(ConnectivityInfoProvider.create(context, connectivity));
        h.setValue126(ConstantProvider.create());
        h.setValue123(ContextDataProvider.create(context));
        h.setValue118(ContextFlagProvider.create(context));
        h.setValue114(ContextInfoProvider2.create(context));
        h.setValue107(ContextNameProvider.create(context));
        h.setValue106(ContextPropertyProvider.create(context));
        h.setValue104(ContextServiceProvider.create(context));
        h.setValue103(ContextSettingProvider.create(context));
        h.setValue102(StaticValueProvider.getInstance());
        h.setValue101(SystemInfoProvider.create(context));
        // A Throwable from the reporter is swallowed, so create still returns a snapshot holding
        // whatever the setters stored.
        try {
            AnnotatedFieldReporter.reportFields(h, "", null);
        } catch (Throwable ignored) {
        }
        return new DeviceInfo2(h);
    }

    public ConfigHolder getHolder() {
        return holder;
    }

    /** The valid values, keyed by their report id, as UTF-8 JSON. */
    public byte[] getData() {
        JSONObject json = new JSONObject();
        // Only fields declared directly on ConfigHolder are scanned. Reflection returns them in no
        // guaranteed order, so the key order of the JSON is not fixed.
        for (Field field : ConfigHolder.class.getDeclaredFields()) {
            ReportedField id = field.getAnnotation(ReportedField.class);
            if (id == null) {
                continue;
            }
            try {
                // Needed because the fields may be private; without it field.get throws and the
                // field is skipped.
                field.setAccessible(true);
                // A field of another type makes this cast throw ClassCastException. The catch
                // below then skips just that field.
                ConfigHolder.ConfigValue v = (ConfigHolder.ConfigValue) field.get(holder);
                // Invalid, null and empty-string values are left out. For example, a valid field
                // annotated with value 7 that holds "abc" adds "7":"abc", while an empty value for
                // that field adds no key.
                if (v != null && v.valid && v.value != null && !"".equals(v.value)) {
                    json.put(String.valueOf(id.value()), v.value);
                }
            } catch (Exception ignored) {
            }
        }
        // The result is never null. With no qualifying field it is the two bytes of "{}".
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Hands DeviceInfo.getTelephonyInfo the Wi-Fi, connectivity and telephony services, resolved
     * fresh from the context on each call.
     */
    static Object collectCallInfo(Context context) {
        return DeviceInfo.getTelephonyInfo(context,
                (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE),
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE),
                (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
    }

    static Object getContextInfo(Context context) {
        return DeviceInfo.getDisplays(context);
    }

    static Object collectContextInfo(Context context) {
        return DeviceInfo.getBatteryInfo(context);
    }

    static Object collectAppContextInfo(Context context) {
        return DeviceInfo.getAppVersion(context);
    }

    static Object collectDeviceInfo(Context context) {
        return DeviceInfo.collectDeviceInfo(context);
    }

    static Object collectSecondaryDeviceInfo(Context context) {
        return DeviceInfo.getInstallTimes(context);
    }

    static Object collectDefaultInfo() {
        return DeviceInfo.getBuildInfoDefault();
    }

    static Object collectStaticInfo() {
        return DeviceInfo.getStorageInfo();
    }

    static Object collectInstanceInfo() {
        return DeviceInfo.getTimestamps();
    }

    static Object collectSimpleInfo() {
        return DeviceInfo.getTrafficInfo();
    }

    static Object collectSingletonInfo() {
        return DeviceInfo.getGlInfo();
    }

    static Object getStaticInfo() {
        return DeviceInfo.getLibraryPaths();
    }

    static Object collectStaticDeviceInfo() {
        return DeviceInfo.getDrmId();
    }

    static Object collectLocationInfo(Context context, LocationManager locationManager) {
        return DeviceInfo.getLocationInfo(context, locationManager);
    }

    static Object collectPropertyInfo(Context context) {
        return DeviceInfo.getBuildProperties(context);
    }

    /**
     * The only helper that goes to DataHolder instead of DeviceInfo; the ActivityManager comes
     * from the caller.
     */
    static Object getRunningApps(Context context, ActivityManager activityManager) {
        return DataHolder.getRunningInfo(context, activityManager);
    }

    static Object collectDeviceInfoOrThrow(Context context) {
        return DeviceInfo.getCarrierInfo(context);
    }

    static Object getWifiInfo(Context context, WifiManager wifiManager) {
        return DeviceInfo.getWifiInfo(context, wifiManager);
    }

    static Object collectWifiInfo(Context context, WifiManager wifiManager) {
        return DeviceInfo.getCarrierSettingInfo(context, wifiManager);
    }
}
