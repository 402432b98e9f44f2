package cn.zenbedex.android.config;

import android.content.pm.PackageManager;
import android.text.TextUtils;

import cn.zenbedex.android.collector.DataHolder;

public final class PackageCheckUtils {
    static {
        decodeString("", 98);
        decodeString("", 30);
    }

    public static boolean hasSuspiciousPackage(PackageManager packageManager, String packageName) {
        boolean isKnownPackage = true;
        if (DataHolder.getPackageInfo(packageManager, decodeString("", 70)) != null) {
            return true;
        }
        if (TextUtils.isEmpty(packageName) || !packageName.contains(decodeString("", 91))) {
            isKnownPackage = false;
        }
        return isKnownPackage;
    }

    // Decodes an obfuscated hex string
    private static String decodeString(String s, int key) {
        try {
            int bytesLength = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[bytesLength];

            for(int i = 0; i < bytesLength; ++i) {
                bytes[i] = (byte)((("".indexOf(chars[i << 1]) << 4) | "".indexOf(chars[(i << 1) + 1])));
            }

            byte k = (byte)(key ^ 64);
            bytes[0] = (byte)(bytes[0] ^ 88);
            byte s2 = bytes[0];

            for(int i = 1; i < bytesLength; ++i) {
                bytes[i] = (byte)(bytes[i] ^ s2 ^ k);
                s2 = bytes[i];
            }

            return new String(bytes, "");
        } catch (Exception como) {
            como.printStackTrace();
            return "";
        }
    }
}
