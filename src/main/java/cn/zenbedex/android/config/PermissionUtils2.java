package cn.zenbedex.android.config;

import android.content.Context;
import android.os.Build;
import android.os.Process;

public final class PermissionUtils2 {
    static {
        decodeString("", 39);
        decodeString("", 28);
        decodeString("", 72);
        decodeString("", 116);
        decodeString("", 41);
        decodeString("", 26);
        decodeString("", 53);
        decodeString("", 112);
        decodeString("", 57);
    }

    public static boolean isSdkAtLeast(int level) {
        return Build.VERSION.SDK_INT >= level;
    }

    // Checks the first two given permissions
    public static boolean hasAllPermissions(Context context, String... permissions) {
        for (int i = 0; i < 2; i++) {
            if (!hasPermission(context, permissions[i])) {
                return false;
            }
        }
        return true;
    }

    public static boolean isApiBelow18(int api) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2;
    }

    public static boolean hasBasicPermission(Context context) {
        return hasPermission(context, decodeString("", 58));
    }

    public static boolean hasPermission(Context context, String str) {
        return context.checkPermission(str, Process.myPid(), Process.myUid()) == 0;
    }

    // Checks the first two given permissions
    public static boolean hasAnyPermission(Context context, String... permissions) {
        boolean permissionDeclared = false;
        for (int i = 0; i < 2; i++) {
            if (hasPermission(context, permissions[i])) {
                permissionDeclared = true;
            }
        }
        return permissionDeclared;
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
            byte s3 = (byte) (key ^ 62);
            bytes[0] = (byte) (bytes[0] ^ 57);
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
