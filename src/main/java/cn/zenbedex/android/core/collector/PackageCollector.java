package cn.zenbedex.android.core.collector;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 收集APP安装相关的数据
 */
public class PackageCollector extends ReflectiveCollector {
    static {
        decode("", 3);
    }

    public PackageCollector(Class handlerClass) {
        super(handlerClass);

        decode("", 126);

        decode("", 10);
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

            byte mask = (byte) (key ^ 0x2b);

            bytes[0] ^= 0x3a;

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

    public final String getVersionName() {
        return (String) invokeMethod(decode("", 115));
    }

    public final PackageInfo getPackageInfo(PackageManager packageManager, String packageName) {
        return (PackageInfo) invokeDeclared(decode("", 83), new Class[] {
                PackageManager.class, String.class
        }, packageManager, packageName);
    }

    public final String getAppLabel(Context context) {
        return (String) invokeDeclared(decode("", 119), new Class[] {
                Context.class
        }, context);
    }

    public final String getProcessName(Context context, ActivityManager activityManager) {
        return (String) invokeDeclared(decode("", 67), new Class[] {
                Context.class, ActivityManager.class
        }, context, activityManager);
    }
}
