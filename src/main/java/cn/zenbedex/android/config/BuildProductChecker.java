package cn.zenbedex.android.config;

import android.os.Build;

/**
 * Glance at build product to see if it's special
 *
 */

public final class BuildProductChecker {

    // decodes a hex-encoded, XOR-chained string
    private static String decodeString(String encoded, int seed) {
        try {
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index << 1;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            byte key = (byte) (seed ^ 0x3b);
            bytes[0] ^= 0x1a;
            byte prev = bytes[0];
            for (int index = 1; index < length; index++) {
                bytes[index] = (byte) (prev ^ bytes[index] ^ key);
                prev = bytes[index];
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
    
    public static boolean isSpecialBuild() {
        String tProduct = Build.PRODUCT;
        String tDevice = Build.DEVICE;
        return decodeString("", 94).equals(tProduct) || decodeString("", 100).equals(tDevice);
    }
    static {
        decodeString("", 61);
    }
}
