package cn.zenbedex.android.core;

import java.util.HashMap;

final class StringPairMap extends HashMap {
    // Decodes a hex string and undoes its chained XOR with the given seed.
    private static String decryptString(String encoded, int seed) {
        try {
            int len = encoded.length() / 2;
            byte[] mask = new byte[len];
            char[] charArray = encoded.toCharArray();
            for (int index = 0; index < len; index++) {
                int nibbleIndex = index << 1;
                mask[index] =
                        (byte)
                                ((("".indexOf(charArray[nibbleIndex]) << 0x4) | "".indexOf(charArray[nibbleIndex + 1])));
            }
            byte key = (byte) ((seed ^ 0x78) & 0xFF);
            byte prev = mask[0];
            for (int index = 1; index < len; index++) {
                mask[index] = (byte) (mask[index] ^ prev ^ key);
                prev = mask[index];
            }
            return new String(mask, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    StringPairMap(FingerprintCollector helper) {
        put(decryptString("", 98), decryptString("", 12));
        put(decryptString("", 26), decryptString("", 118));
        put(decryptString("", 77), decryptString("", 97));
        put(decryptString("", 31), decryptString("", 11));
        put(decryptString("", 98), decryptString("", 6));
        put(decryptString("", 9), decryptString("", 85));
        put(decryptString("", 49), decryptString("", 88));
        put(decryptString("", 61), decryptString("", 64));
        put(decryptString("", 65), decryptString("", 106));
        put(decryptString("", 31), decryptString("", 82));
    }
}
