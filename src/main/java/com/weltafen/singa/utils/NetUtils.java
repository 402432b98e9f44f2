/*
 * Reads the device's connectivity, Wi-Fi, cellular, battery, VPN and proxy state through Android
 * system services and hands each result back as a plain value. An empty string, 0, -1, false or
 * NETWORK_NONE stands for "not available". getWifiName and getWifiIp first call isWifiConnected
 * and return empty otherwise. getWifiNumber and getMobileDbm pass a coarse-location permission
 * result through checkLocationPermissions before touching the radios. getBatteryState alone is
 * asynchronous: it registers a one-shot receiver and delivers its result to the caller's Handler
 * as message 2 instead of returning it. No state is kept between calls.
 */
package com.weltafen.singa.utils;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.CellInfo;
import android.telephony.CellInfoCdma;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoWcdma;
import android.telephony.CellSignalStrengthCdma;
import android.telephony.CellSignalStrengthGsm;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthWcdma;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

/**
 * Network detection tools
 */
public class NetUtils {

    /**
     * Codes that getNetworkState returns; callers compare its int result against these values.
     */
    public static final int NETWORK_NONE = 0;
    public static final int NETWORK_WIFI = 1;
    public static final int NETWORK_2G = 2;
    public static final int NETWORK_3G = 3;
    public static final int NETWORK_4G = 4;
    public static final int NETWORK_MOBILE = 5;

    //get network operator
    public static String getOperatorName(Context context) {
        // Returns the operator name that TelephonyManager reads from the SIM, which can differ
        // from the network currently serving the device.
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm.getSimOperatorName();
    }

    //obtain network state
    public static int getNetworkState(Context context) {
        // NETWORK_NONE is returned when there is no connectivity service or no available active
        // network.
        int netType = NETWORK_NONE;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);      //获取系统的连接服务
        if (connectivityManager == null) {
            return netType;
        }
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        // A present but unavailable active network counts the same as none, so the Wi-Fi lookup
        // below only runs when some network can be used.
        if (activeNetInfo == null || !activeNetInfo.isAvailable()) {
            return netType;
        }

        // Wi-Fi is looked up by type rather than taken from the active network, so it also counts
        // while CONNECTING. For example, an active mobile network with Wi-Fi still connecting
        // yields NETWORK_WIFI.
        NetworkInfo wifiNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);     //获取WIFI连接的信息
        if (wifiNetInfo != null) {
            NetworkInfo.State wifiState = wifiNetInfo.getState();                                          //获取wifi连接状态
            if (wifiState != null) {
                if (wifiState == NetworkInfo.State.CONNECTED || wifiState == NetworkInfo.State.CONNECTING) {
                    netType = NETWORK_WIFI;
                    return netType;
                }
            }
        }
        // Any other available active network, Ethernet included, falls through to NETWORK_MOBILE;
        // no 2G, 3G or 4G distinction is made on this path.
        netType = NETWORK_MOBILE;
        return netType;
    }

    /**
     * Network connection
     */
    public static boolean isNetConnected(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo network = connectivity.getActiveNetworkInfo();
            // Both checks must pass, isConnected() and an explicit CONNECTED state, so a network
            // that is still connecting or is suspended gives false.
            if (network != null && network.isConnected()) {
                if (network.getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Wifi or ethernet connected
     */
    public static synchronized boolean isWifiConnected(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            // Only the active network is inspected, so if Wi-Fi is up but the system routes
            // through another network this returns false. Ethernet counts as Wi-Fi here, and
            // getWifiName and getWifiIp inherit that.
            NetworkInfo wifiNetInfo = connectivity.getActiveNetworkInfo();
            if (wifiNetInfo != null) {
                int type = wifiNetInfo.getType();
                if (type == ConnectivityManager.TYPE_WIFI || type == ConnectivityManager.TYPE_ETHERNET) {
                    return wifiNetInfo.isConnected();
                }
            }
        }
        return false;
    }


    /**
     * Get WiFi Name
     */
    public static String getWifiName(Context context) {
        String ssid = "";
        if (isWifiConnected(context)) {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            // A null WifiInfo makes ssid null, and the isEmpty check then returns that null. The
            // result is therefore "" when Wi-Fi is not connected, but can be null or empty when it
            // is.
            ssid = (wifiInfo != null ? wifiInfo.getSSID() : null);
            if (TextUtils.isEmpty(ssid)) {
                return ssid;
            }
            // Removes every double-quote character, not only the surrounding pair the platform
            // adds around SSIDs: a reported "Home" in quotes becomes Home, and quotes inside a
            // name are dropped as well.
            ssid = ssid.replaceAll("\"", "");
        }
        return ssid;
    }


    /**
     * WIFI IP
     */
    public static String getWifiIp(Context context) {
        if (isWifiConnected(context)) {
            try {
                WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                int ipAddress = wifiInfo.getIpAddress();
                return (ipAddress & 0xFF) + "." +
                        ((ipAddress >> 8) & 0xFF) + "." +
                        ((ipAddress >> 16) & 0xFF) + "." +
                        (ipAddress >> 24 & 0xFF);
            } catch (Exception ex) {
                // Any failure here, such as a null WifiManager or WifiInfo, is printed, and the
                // method falls back to the empty string.
                ex.printStackTrace();
            }
        }
        return "";
    }

    /**
     * Number of scanned WiFi networks
     */
    public static int getWifiNumber(Context context) {
        // Only ACCESS_COARSE_LOCATION is checked; without it the method returns 0 without
        // scanning.
        int permissionCheck = ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION);
        try {
            if (checkLocationPermissions(permissionCheck)) {
                WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                if (wifiManager == null) {
                    return 0;
                }
                // startScan only requests a scan, and getScanResults returns whatever results the
                // system currently holds, so the count can come from an earlier scan.
                wifiManager.startScan();
                List<ScanResult> scanResults = wifiManager.getScanResults();
                // Counts entries, one per access point, not distinct network names, so a single
                // name broadcast by several access points or bands is counted several times.
                return scanResults.size();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }


    /**
     * Get phone charging status, posted to the handler as message 2
     */
    public static void getBatteryState(final Context context, final Handler handler) {
        // Posts one message for the ACTION_BATTERY_CHANGED broadcast. The broadcast is sticky, so
        // the message follows registration at once, and the receiver then unregisters itself.
        BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent == null) {
                    return;
                }
                // These defaults (unknown status, plug code 1, level 0) are sent unchanged only if
                // the action check below fails.
                int state = 1;
                int plugged = 1;
                int level = 0;
                if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
                    state = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN); // default 1
                    // The output codes 1 to 5 equal the platform's own BATTERY_STATUS_* values, so
                    // known statuses keep their value and any other value becomes 1.
                    switch (state) {
                        case BatteryManager.BATTERY_STATUS_CHARGING:                    //charging
                            state = 2;
                            break;
                        case BatteryManager.BATTERY_STATUS_DISCHARGING:                 //discharging
                            state = 3;
                            break;
                        case BatteryManager.BATTERY_STATUS_NOT_CHARGING:                //Not charging
                            state = 4;
                            break;
                        case BatteryManager.BATTERY_STATUS_FULL:                        //full
                            state = 5;
                            break;
                        default:                                                        //unknown
                            state = 1;
                            break;
                    }
                    plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC); // default 1
                    // Renumbers the plug source: USB stays 2 and wireless changes from the
                    // platform value 4 to 3. AC becomes 1, and so does 0, which the platform sends
                    // when running on battery; batteryState is what tells charging from
                    // discharging.
                    switch (plugged) {
                        case BatteryManager.BATTERY_PLUGGED_USB:               //usb charging
                            plugged = 2;
                            break;
                        case BatteryManager.BATTERY_PLUGGED_WIRELESS:          //Wireless charging
                            plugged = 3;
                            break;
                        default:                                               //ac charging or other
                            plugged = 1;
                            break;
                    }
                    // battery level, default -1
                    level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                }
                // A new Message with what = 2 carries the three ints in a Bundle. The level goes
                // out as read from EXTRA_LEVEL, without scaling by EXTRA_SCALE.
                Message msg = new Message();
                msg.what = 2;
                Bundle bundle = new Bundle();
                bundle.putInt("batteryState", state);
                bundle.putInt("batteryPlugged", plugged);
                bundle.putInt("batteryLevel", level);
                msg.setData(bundle);
                // handler must be non-null. Because the receiver is registered without a Handler,
                // onReceive runs on the main thread, and sendMessage queues the result on the
                // given Handler's own looper.
                handler.sendMessage(msg);
                // Unregistering after the first delivery makes each getBatteryState call produce a
                // single message. It uses the onReceive context parameter, which shadows the outer
                // context.
                context.unregisterReceiver(this);
            }
        };
        // Each call registers a fresh receiver, so overlapping calls each post their own message
        // 2.
        context.registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    /**
     * get Mobile  signal dbm
     */
    public static int getMobileDbm(Context context) {
        // Stays -1 whenever no reading is taken: below API 17, without coarse-location permission,
        // when getAllCellInfo throws SecurityException or returns null, or when no listed cell is
        // of a handled type.
        int dbm = -1;
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        int permissionCheck = ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (checkLocationPermissions(permissionCheck)) {
                List<CellInfo> cellInfoList;
                try {
                    cellInfoList = tm.getAllCellInfo();
                } catch (SecurityException e) {
                    cellInfoList = null;
                }
                if (cellInfoList != null) {
                    // Every handled cell overwrites dbm, and registration is not checked, so the
                    // result comes from the last matching entry, which may be a neighbouring cell.
                    // For a list of LTE at -95 then GSM at -80 the method returns -80.
                    for (final CellInfo info : cellInfoList) {
                        if (info instanceof CellInfoGsm) {
                            final CellSignalStrengthGsm gsm = ((CellInfoGsm) info).getCellSignalStrength();
                            dbm = gsm.getDbm();
                        } else if (info instanceof CellInfoCdma) {
                            final CellSignalStrengthCdma cdma = ((CellInfoCdma) info).getCellSignalStrength();
                            dbm = cdma.getDbm();
                        } else if (info instanceof CellInfoLte) {
                            final CellSignalStrengthLte lte = ((CellInfoLte) info).getCellSignalStrength();
                            dbm = lte.getDbm();
                        } else {
                            // CellInfoWcdma exists only from API 18, so its type check is guarded;
                            // any other cell type leaves dbm unchanged.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                                if (info instanceof CellInfoWcdma) {
                                    final CellSignalStrengthWcdma wcdma = ((CellInfoWcdma) info).getCellSignalStrength();
                                    dbm = wcdma.getDbm();
                                }
                            }
                        }
                    }
                }
            }
        }
        return dbm;
    }

    /**
     * Whether a VPN interface (tun0 / ppp0) is present
     */
    public static boolean isDeviceInVPN() {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface networkInterface : interfaces) {
                // Matches these exact names only, so an interface named tun1 or ppp1 does not
                // count as a VPN.
                if (networkInterface.getName().equals("tun0") || networkInterface.getName().equals("ppp0")) {
                    return true;
                }
            }
        } catch (Exception e) {
            // Any exception while enumerating interfaces is printed and yields false.
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Default proxy as host:port, or empty if none
     */
    public static String proxy() {
        String proxyAddress = Proxy.getDefaultHost();
        int port = Proxy.getDefaultPort();
        if (TextUtils.isEmpty(proxyAddress)) {
            return "";
        }
        return proxyAddress + ":" + port;
    }


    /**
     * permission check
     */
    private static boolean checkLocationPermissions(int permissionCheck) {
        // Any value other than PERMISSION_GRANTED, PERMISSION_DENIED included, counts as not
        // granted.
        if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

}
