package cn.zenbedex.android.config;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

/**
 * 网络类型
 */
public class NetworkType {

    public int type;
    public String name;

    public NetworkType() {

    }

    public NetworkType(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public static boolean isConnected(Context context) {
        return getNetworkType(context) != 0;
    }

    public static int getNetworkType(Context context) {
        if (context == null) {
            return 0;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(decode("", 62));

        if (cm == null) {
            return 0;
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Network network = cm.getActiveNetwork();
                if (network != null) {

                    NetworkCapabilities networkCapabilities = cm.getNetworkCapabilities(network);
                    if (networkCapabilities == null) {
                        return 0;
                    }
                    if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        return 2;
                    }
                    if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        return 1;
                    }
                    if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                        return 3;
                    }
                    if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                        return 4;
                    }
                    networkCapabilities.getTransportInfo();
                }
            } else {
                NetworkInfo networkInfo = cm.getActiveNetworkInfo();
                if (networkInfo != null) {
                    if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                        return 1;
                    }
                    if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                        return 2;
                    }
                    if (networkInfo.getType() == ConnectivityManager.TYPE_ETHERNET) {
                        return 3;
                    }
                    if (networkInfo.getType() == ConnectivityManager.TYPE_VPN) {
                        return 4;
                    }
                }
            }
        } catch (Throwable e) {

        }
        return 0;
    }

    /**
     * 解码字符串
     */
    private static String decode(String s, int key) {
        try {
            int length = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int pos = i << 1;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[i] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            bytes[0] ^= 4;
            byte previous = bytes[0];
            for (int i = 1; i < length; i++) {
                bytes[i] = (byte) (previous ^ bytes[i] ^ 0x69);
                previous = bytes[i];
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
