package cn.zenbedex.android.config;

import android.text.TextUtils;

public final class StringMatchUtils {
    public static boolean containsKeyword(String value) {
        return !TextUtils.isEmpty(value) && value.contains(decodeString("", 42));
    }

    static {
        decodeString("", 8);
    }

    // Decodes an obfuscated hex string
    private static String decodeString(String strText, int flag) {
        int key = flag;
        try {
            int p = strText.length() / 2;
            char[] s1 = strText.toCharArray();
            byte[] bytes = new byte[p];
            for (int i = 0; i < p; i++) {
                bytes[i] = (byte) (("".indexOf(s1[i << 1]) << 4) | "".indexOf(s1[(i << 1) + 1]));
            }
            byte s3 = (byte) (key ^ 100);
            bytes[0] = (byte) (bytes[0] ^ 83);
            byte s4 = bytes[0];
            for (int i2 = 1; i2 < p; i2++) {
                bytes[i2] = (byte) ((bytes[i2] ^ s4) ^ s3);
                s4 = bytes[i2];
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
