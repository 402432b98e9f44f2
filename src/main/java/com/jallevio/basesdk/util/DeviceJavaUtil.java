/*
 * Static helpers that read device and environment signals: su binaries, SIM readiness, proxy and
 * VPN use, the ADB setting, boot and uptime clocks, emulator-like sensors, recent app usage,
 * memory sizes and the mock-location app-op. Several report yes/no as an int 1 or 0 rather than a
 * boolean. The class keeps no state, so every call reads the system afresh and calls can come in
 * any order. Most Context-taking methods use the Context only to look up a system service by its
 * string name.
 */
package com.jallevio.basesdk.util;

import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Proxy;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.io.File;
import java.util.List;

public class DeviceJavaUtil {
    /**
     * Gives 1 if an su file exists at either of the two system paths, else 0; an exception from
     * the file checks leaves the result at 0.
     */
    static int isRoot() {
        int result = 0;
        try {
            if (!new File("/system/bin/su").exists() && !new File("/system/xbin/su").exists()) {
                return result;
            }
            result = 1;
        } catch (Exception e) {}
        return result;
    }

    public static int canCall(Context context) {
        // Only the ready SIM state gives 1; any other state, such as absent or locked, gives 0.
        return ((TelephonyManager) context.getSystemService("phone")).getSimState() == TelephonyManager.SIM_STATE_READY ? 1 : 0;
    }

    /**
     * Gives 1 only when both a non-empty host and a port other than -1 are found, so a host with
     * no port still counts as no proxy.
     */
    public static int isUseProxy(Context context) {
        String proxyHost;
        int proxyPort;
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH ? 1 : 0) != 0) {
            proxyHost = System.getProperty("http.proxyHost");
            String portProperty = System.getProperty("http.proxyPort");
            // A missing port property becomes -1, which counts as no proxy; a non-numeric value
            // throws NumberFormatException out of the method.
            proxyPort = Integer.parseInt(portProperty == null ? "-1" : portProperty);
        } else {
            // Releases before API 14 read the proxy through the older Proxy helpers instead of
            // system properties.
            proxyHost = Proxy.getHost(context);
            proxyPort = Proxy.getPort(context);
        }
        if ((!TextUtils.isEmpty(proxyHost) && proxyPort != -1 ? 1 : 0) != 0) {
            return 1;
        }
        return 0;
    }

    public static boolean isVpnConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        Network[] allNetworks = connectivityManager.getAllNetworks();
        for (Network network : allNetworks) {
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
            // Networks whose capabilities come back null are skipped; the first one with the VPN
            // transport ends the scan with true.
            if (networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                return true;
            }
        }
        return false;
    }

    public static int isAppDebug(Context context) {
        // Reads the global adb_enabled setting, with 0 when it is absent, so any positive value
        // gives 1.
        return Settings.Secure.getInt(context.getContentResolver(), "adb_enabled", 0) > 0 ? 1 : 0;
    }

    public static long lastBootTime() {
        // Subtracts time since boot, with nanoseconds turned into milliseconds, from the wall
        // clock; for example, 1,000,000 ms minus 400,000,000,000 ns (400,000 ms) gives 600,000.
        return System.currentTimeMillis() - SystemClock.elapsedRealtimeNanos() / 1000000L;
    }

    public static String getElapsedRealtime() {
        // elapsedRealtime counts time spent in deep sleep.
        return String.valueOf(SystemClock.elapsedRealtime());
    }

    public static String getUptimeMillis() {
        // uptimeMillis, unlike elapsedRealtime, stops while the device is in deep sleep.
        return String.valueOf(SystemClock.uptimeMillis());
    }

    public static int isEmulator(Context context) {
        if (isEmulatorBySensors(context)) {
            return 1;
        }
        return 0;
    }

    public static boolean isEmulatorBySensors(Context context) {
        List<Sensor> sensorList = ((SensorManager) context.getSystemService("sensor")).getSensorList(Sensor.TYPE_ALL);
        // A device that reports no sensors at all is treated as an emulator.
        if (sensorList.isEmpty()) {
            return true;
        }
        for (Sensor sensor : sensorList) {
            // Both checks lowercase the text, so any casing matches; a match on either the name or
            // the vendor returns true.
            if (!sensor.getName().toLowerCase().contains("android virtual device")
                    && !sensor.getVendor().toLowerCase().contains("genymotion")) {
                continue;
            }
            return true;
        }
        return false;
    }

    public static long getLastActiveTime(Context context) {
        int sdkInt = Build.VERSION.SDK_INT;
        long lastUsed = 0L;
        // Below Lollipop the method skips the query and returns 0.
        if (sdkInt >= Build.VERSION_CODES.LOLLIPOP) {
            UsageStatsManager usageStatsManager = (UsageStatsManager) context.getSystemService("usagestats");
            long currentTimeMillis = System.currentTimeMillis();
            // usage of the last 24 hours, daily interval
            List<UsageStats> list = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, currentTimeMillis - 86400000L, currentTimeMillis);
            if (list != null && !list.isEmpty()) {
                UsageStats latest = null;
                for (UsageStats usageStats : list) {
                    // Keeps the first entry only when a later one is strictly newer, so on ties
                    // the earlier entry stays.
                    if (latest != null && usageStats.getLastTimeUsed() <= latest.getLastTimeUsed()) {
                        continue;
                    }
                    latest = usageStats;
                }
                // Returns 0 when the query yields null or an empty list.
                if (latest != null) {
                    lastUsed = latest.getLastTimeUsed();
                }
            }
        }
        return lastUsed;
    }

    public static long getTotalMemory(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(info);
        // totalMem is the device's total RAM in bytes.
        return info.totalMem;
    }

    public static long getFreeMemory(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(info);
        // availMem is the RAM in bytes the system reports as available.
        return info.availMem;
    }

    public static long getMaxMemory(Context context) {
        // This is the heap ceiling of the app's own VM, not device RAM; the Context goes unused.
        return Runtime.getRuntime().maxMemory();
    }

    public static boolean isMockLocation(Context context) {
        AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService("appops");
        boolean mocked = false;
        try {
            // Only MODE_ALLOWED for this app's uid and package counts as mocked; any other mode,
            // or an exception, leaves false.
            if (appOpsManager.checkOpNoThrow("android:mock_location", android.os.Process.myUid(),
                    context.getPackageName()) == AppOpsManager.MODE_ALLOWED) {
                mocked = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mocked;
    }
}
