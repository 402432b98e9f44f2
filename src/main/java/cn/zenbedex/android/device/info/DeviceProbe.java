package cn.zenbedex.android.device.info;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;
import android.text.TextUtils;

import cn.zenbedex.android.core.collector.PackageCollector;
import cn.zenbedex.android.core.collector.handler.HandlerRegistry;
import cn.zenbedex.android.config.DeviceSettings;
import cn.zenbedex.android.config.FileUtils;
import cn.zenbedex.android.config.PermissionUtils2;
import cn.zenbedex.android.shell.common.HelperJNI;

import dalvik.system.BaseDexClassLoader;
import dalvik.system.InMemoryDexClassLoader;

import java.io.File;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DeviceProbe {

    private static final Map cache = new HashMap();

    public static int isHooked() {
        String marker = decryptString("", 9);
        ClassLoader systemClassLoader = ClassLoader.getSystemClassLoader();
        if (scanLoaderForHook(systemClassLoader, marker) == 1) return 1;
        if (scanLoaderForHook(systemClassLoader.getParent(), marker) == 1) return 1;
        return 0;
    }

    static int checkSuspiciousPackages(Context ctx) {
        int flags = 0;
        decryptString("", 94);
        decryptString("", 25);
        PackageManager pm = ctx.getPackageManager();
        try {
            PackageCollector collector = (PackageCollector) HandlerRegistry.getHandler(decryptString("", 16));
            if (collector != null) {
                PackageInfo pi1 = collector.getPackageInfo(pm, decryptString("", 103));
                if (pi1 != null) {
                    String expected = decryptString("", 28);
                    if (expected.equals(pi1.packageName)) flags |= 1;
                }
                PackageInfo pi2 = collector.getPackageInfo(pm, decryptString("", 39));
                if (pi2 != null) {
                    String expected2 = decryptString("", 69);
                    if (expected2.equals(pi2.packageName)) flags |= 0x100;
                }
            }
        } catch (Throwable t) {
        }
        return flags;
    }

    public static void clearPackageCache() {
        cache.clear();
    }

    static int getNativeFlags() {
        Integer result = (Integer) HelperJNI.vvuuvuvuvuvuuu(31,
                new Object[]{});
        return result == null ? 0 : result.intValue();
    }

    static int checkStackTrace() {
        int flags = 0;
        try {
            throw new Exception(decryptString("", 81));
        } catch (Exception e) {
            StackTraceElement[] stackTrace = e.getStackTrace();
            int occurrenceCount = 0;
            for (StackTraceElement stackTraceElement : stackTrace) {
                if (decryptString("", 29).equals(stackTraceElement.getClassName())
                        && decryptString("", 6).equals(stackTraceElement.getMethodName())) {
                    flags |= 2;
                }
                if (decryptString("", 18).equals(stackTraceElement.getClassName())
                        && decryptString("", 106).equals(stackTraceElement.getMethodName())) {
                    flags |= 4;
                }
                if (decryptString("", 31).equals(stackTraceElement.getClassName()) && ++occurrenceCount == 2) {
                    flags |= 0x200;
                }
                if (decryptString("", 57).equals(stackTraceElement.getClassName())
                        && decryptString("", 27).equals(stackTraceElement.getMethodName())) {
                    flags |= 0x400;
                }
            }
            return flags;
        }
    }

    public static String getAppVersionInfo(Context ctx) {
        try {
            String packageName = ctx.getPackageName();
            PackageInfo packageInfo = (PackageInfo) DeviceSettings.invokeFallback(
                    DeviceSettings.fallbackKeys[0], new PackageInfoProvider(ctx));
            return packageName + decryptString("", 54) + packageInfo.versionName;
        } catch (Exception e) {
            return null;
        }
    }

    static String getFirmwareName() {
        try {
            String b = (String) HelperJNI.vvuuvuvuvuvuuu(22, null);
            String[] strArr = b.split(decryptString("", 22));
            if (strArr.length == 1) return strArr[0];
            if (strArr.length >= 2) {
                return strArr[0].equals(strArr[1])
                        ? strArr[0]
                        : strArr[0] + decryptString("", 85) + strArr[1];
            }
        } catch (Exception e) {
        }
        return "";
    }

    private static int scanLoaderForHook(ClassLoader classLoader, String marker) {
        int flags = 0;

        if (classLoader == null) return 0;

        boolean isDex = classLoader instanceof BaseDexClassLoader;
        if (!isDex) return flags;

        try {
            String holderClassName = decryptString("", 8);
            Class<?> holderClass = Class.forName(holderClassName);
            String elementClassName = decryptString("", 119);
            Class<?> elementClass = Class.forName(elementClassName);
            String elementMethodName = decryptString("", 79);
            Method method = elementClass.getMethod(elementMethodName, new Class[0]);

            String elementsFieldName = decryptString("", 26);
            Field elementsField = holderClass.getDeclaredField(elementsFieldName);
            elementsField.setAccessible(true);

            String loaderFieldName = decryptString("", 126);
            Field loaderField = BaseDexClassLoader.class.getDeclaredField(loaderFieldName);
            loaderField.setAccessible(true);

            Object fieldOwner = loaderField.get(classLoader);
            Object elements = elementsField.get(fieldOwner);
            int length = Array.getLength(elements);

            if (length > 0) {
                Object firstElement = Array.get(elements, 0);
                String value = (String) method.invoke(firstElement, new Object[0]);
                if (value != null && value.contains(marker)) {
                    flags = 1;
                    return flags;
                }
            }
        } catch (Throwable e) {
        }
        return flags;
    }

    static String emptyString() {
        return "";
    }

    static String getSignatureHash(Context ctx) {
        String packageName = ctx.getPackageName();
        try {
            PackageInfo packageInfo = (PackageInfo) DeviceSettings.invokeFallback(
                    DeviceSettings.fallbackKeys[1], new PackageSignatureHandler(ctx, packageName));
            Signature[] signatureArray = packageInfo.signatures;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                PackageManager pm = ctx.getPackageManager();
                PackageInfo piWithSigning = pm.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES);
                SigningInfo signingInfo = piWithSigning.signingInfo;
                if (signingInfo != null) {
                    Signature[] apkContentsSigners = signingInfo.getApkContentsSigners();
                    if (apkContentsSigners != null) {
                        String fp = (String) HelperJNI.vvuuvuvuvuvuuu(73,
                                new Object[]{});
                        if (!TextUtils.isEmpty(fp)) {
                            HelperJNI.vvuuvuvuvuvuuu(72,
                                    new Object[]{});
                        }
                    }
                }
            }

            return (String) HelperJNI.vvuuvuvuvuvuuu(73,
                    new Object[]{});
        } catch (Throwable t) {
            return "";
        }
    }

    /**
     * Decrypt obfuscated string.
     */
    private static String decryptString(String encoded, int key) {
        try {
            int len = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                char c0 = chars[i * 2];
                int val = "".indexOf(c0) << 4;
                c0 = chars[i * 2 + 1];
                int index = "".indexOf(c0);
                bytes[i] = (byte)(val | index);
            }
            byte keyByte = (byte)(0x22 ^ key);
            byte first = (byte)(0x12 ^ bytes[0]);
            bytes[0] = first;
            int i = 1;
            byte last = first;
            while (i < len) {
                bytes[i] = (byte)(keyByte ^ last ^ bytes[i]);
                last = bytes[i];
                i++;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private static synchronized ArrayList listDexElements(Class dexClass, boolean mode) {
        ArrayList arrayList;
        Object[][] result;
        try {
            Class<?> helperClass = Class.forName(decryptString("", 4));
            Method method = helperClass.getDeclaredMethod(
                    decryptString("", 75),
                    new Class[]{Class[].class, boolean.class});
            result = (Object[][]) method.invoke(
                    null,
                    new Class[]{dexClass},
                    true);
            if (result == null) return null;
            arrayList = new ArrayList();
        } catch (Throwable t) {
            return null;
        }
        // Entries gathered before a failure are still returned
        try {
            for (Object[] elem : result) {
                arrayList.addAll(Arrays.asList(elem));
            }
        } catch (Throwable t) {
        }
        return arrayList;
    }

    static Map collectNetworkInterfaces(Context ctx, String feature) {
        if (!decryptString("", 115).equals(feature)) {
            return cache;
        }
        Map c = cache;
        if (c.containsKey(feature)) {
            return c;
        }
        String permission = decryptString("", 95);
        if (!PermissionUtils2.hasPermission(ctx, permission)) {
            return c;
        }

        ArrayList interfaces = new ArrayList();
        try {
            Enumeration<NetworkInterface> ifaces = NetworkInterface.getNetworkInterfaces();
            List<NetworkInterface> list = Collections.list(ifaces);
            for (NetworkInterface iface : list) {
                interfaces.add(iface.getName());
            }
            String str = interfaces.toString();
            String key = decryptString("", 83);
            String cleaned = str.substring(1, str.length() - 1);
            cache.put(key, cleaned);
        } catch (SocketException e) {
            // ignored
        }
        return cache;
    }

    static String listMatchingFiles() {
        StringBuilder sb = new StringBuilder();
        File dir = new File(decryptString("", 45));
        String suffix = decryptString("", 121);

        String[] fileNames = dir.list();
        if (fileNames == null) {
            return sb.toString();
        }

        for (String fileName : fileNames) {
            if (fileName == null) continue;
            if (fileName.endsWith(suffix)) {
                if (sb.length() > 0) {
                    sb.append(decryptString("", 24));
                }
                int nameLen = fileName.length();
                String baseName = fileName.substring(0, nameLen - 4);
                sb.append(baseName);
            }
        }
        // The returned value comes from the native helper
        return (String) HelperJNI.vvuuvuvuvuvuuu(
                74,
                new Object[]{});
    }

    public static boolean hasInMemoryDexLoader() {
        try {
            String className = decryptString("", 10);
            Class.forName(className);
            return true;
        } catch (Throwable t) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    ArrayList elements = listDexElements(InMemoryDexClassLoader.class, true);
                    int i = 0;
                    while (i < elements.size()) {
                        InMemoryDexClassLoader loader = (InMemoryDexClassLoader) elements.get(i);
                        try {
                            Class.forName(
                                    decryptString("", 5),
                                    false,
                                    loader);
                            return true;
                        } catch (Throwable e) {
                            i++;
                        }
                    }
                } catch (Throwable e) {
                }
            }
            return false;
        }
    }

    static int getPackageFlags() {
        int flags = 0;
        try {
            Set fileNames = new HashSet();
            List processLines = FileUtils.loadProcessLines();
            Iterator it = processLines.iterator();
            if (it == null) return 0;

            decryptString("", 42);
            decryptString("", 34);
            decryptString("", 4);
            decryptString("", 54);
            decryptString("", 86);
            decryptString("", 3);
            decryptString("", 22);

            while (it.hasNext()) {
                String line = (String) it.next();
                if (TextUtils.isEmpty(line)) continue;
                if (line.endsWith(decryptString("", 75)) || line.endsWith(decryptString("", 28))) {
                    String sep = decryptString("", 80);
                    int lastSepIndex = line.lastIndexOf(sep);
                    String fileName = line.substring(lastSepIndex + 1);
                    fileNames.add(fileName);
                }
            }

            for (Object fileName2 : fileNames) {
                String fName = (String) fileName2;
                String lower = fName.toLowerCase();
                if (lower.contains(decryptString("", 15)) || lower.contains(decryptString("", 18))) {
                    flags |= 8;
                }
                if (fName.contains(decryptString("", 95))) {
                    flags |= 0x800;
                }
                if (fName.contains(decryptString("", 99))) {
                    flags |= 0x20;
                }
            }
        } catch (Exception e) {
        }
        return flags;
    }
}
