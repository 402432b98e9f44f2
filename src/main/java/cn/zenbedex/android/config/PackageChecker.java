package cn.zenbedex.android.config;

import android.content.pm.PackageManager;

import cn.zenbedex.android.collector.DataHolder;

public final class PackageChecker {

    private static final String[] packageNames;

    static {
        decode("", 74);
        decode("", 12);
        decode("", 115);
        decode("", 69);
        decode("", 64);
        packageNames = new String[]{
                decode("", 26), decode("", 84),
                decode("", 102), decode("", 46), decode("", 84)
        };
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
            byte mask = (byte) (key ^ 0x6c);
            bytes[0] ^= 0x2e;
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

    /**
     * 列表中的应用是否至少安装了三个
     *
     * @param packageManager {@link PackageManager}
     * @return boolean
     */
    public static boolean hasInstalledPackages(PackageManager packageManager) {
        int i = 0;
        for (String packageName : packageNames) {
            if (DataHolder.getPackageInfo(packageManager, packageName) != null) {
                i++;
            }
        }
        return i >= 3;
    }
}
