package cn.zenbedex.android.core.collector;

import android.net.wifi.WifiInfo;

/**
 * 收集wifi数据
 */
public class WifiCollector extends ReflectiveCollector {
    static {
        decode("", 86);
    }

    public WifiCollector(Class handlerClass) {
        super(handlerClass);

        decode("", 101);

        decode("", 96);
    }

    // 解码字符串
    private static String decode(String encoded, int key) {
        try {
            int length = encoded.length() / 2;

            char[] chars = encoded.toCharArray();

            byte[] bytes = new byte[length];

            for (int i = 0; i < length; i++) {
                int pos = i << 1;

                int high = "".indexOf(chars[pos]) << 4;

                bytes[i] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }

            byte mask = (byte) (key ^ 0x2c);

            bytes[0] ^= 7;

            byte previous = bytes[0];

            for (int i = 1; i < length; i++) {
                bytes[i] = (byte) (previous ^ bytes[i] ^ mask);

                previous = bytes[i];
            }

            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();

            return "";
        }
    }

    public final String getWifiValue(WifiInfo wifiInfo, String methodName) {
        return (String) invokeMethod(decode("", 75),
                wifiInfo, methodName, cn.zenbedex.android.internal.config.Settings2.enabled);
    }
}
