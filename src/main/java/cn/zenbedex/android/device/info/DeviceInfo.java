package cn.zenbedex.android.device.info;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.app.ActivityManager;
import android.app.Instrumentation;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.hardware.SensorManager;
import android.hardware.display.DisplayManager;
import android.location.LocationManager;
import android.media.AudioManager;
import android.media.MediaDrm;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.net.TrafficStats;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.opengl.EGL14;
import android.opengl.GLES20;
import android.os.Build;
import android.os.Debug;
import android.os.Environment;
import android.os.IBinder;
import android.os.StatFs;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import cn.zenbedex.android.collector.DataHolder;
import cn.zenbedex.android.collector.DataCollector;
import cn.zenbedex.android.core.config.SdkConfig;
import cn.zenbedex.android.internal.core.AppEnvironment;
import cn.zenbedex.android.internal.core.Logger;
import cn.zenbedex.android.config2.CacheEntry;
import cn.zenbedex.android.device.model.HelperInfo;
import cn.zenbedex.android.core.collector.SensorInfo;
import cn.zenbedex.android.core.collector.NetworkInfo2;
import cn.zenbedex.android.core.collector.TelephonyInfo;
import cn.zenbedex.android.core.collector.WifiCollector;
import cn.zenbedex.android.core.collector.handler.HandlerRegistry;
import cn.zenbedex.android.config.DeviceSettings;
import cn.zenbedex.android.config.EmulatorDetector;
import cn.zenbedex.android.config.TokenStore;
import cn.zenbedex.android.config.EglHelper;
import cn.zenbedex.android.config.MethodSignature;
import cn.zenbedex.android.config.PackageChecker;
import cn.zenbedex.android.config.PackageCheckUtils;
import cn.zenbedex.android.config.PermissionUtils2;
import cn.zenbedex.android.config.BuildProductChecker;
import cn.zenbedex.android.config.StringUtils;
import cn.zenbedex.android.config.FileUtils;
import cn.zenbedex.android.config.StringMatchUtils;
import cn.zenbedex.android.config.RemoteConfig;
import cn.zenbedex.android.internal.config.Settings2;
import cn.zenbedex.android.shell.common.ByteEncoder;
import cn.zenbedex.android.shell.common.HelperJNI;

import dalvik.system.DexClassLoader;
import dalvik.system.PathClassLoader;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeSet;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceInfo {
    private static int flags;
    private static final String[] rootPaths;
    private static final String[] checkedFiles;

    static {
        decodeString("", 4);
        decodeString("", 64);
        decodeString("", 23);
        decodeString("", 103);
        decodeString("", 61);
        decodeString("", 110);
        decodeString("", 21);
        decodeString("", 56);
        decodeString("", 30);
        decodeString("", 18);
        decodeString("", 1);
        decodeString("", 50);
        decodeString("", 27);
        decodeString("", 80);
        decodeString("", 80);
        decodeString("", 26);
        decodeString("", 76);
        decodeString("", 30);
        decodeString("", 79);
        decodeString("", 64);
        flags = 0;
        rootPaths = new String[]{decodeString("", 36), decodeString("", 73), decodeString("", 45), decodeString("", 73),
                decodeString("", 94), decodeString("", 86), decodeString("", 26), decodeString("", 59),
                decodeString("", 48), decodeString("", 85)};
        checkedFiles = new String[]{decodeString("", 44), decodeString("", 7), decodeString("", 111),
                decodeString("", 6), decodeString("", 106), decodeString("", 4), decodeString("", 118),
                decodeString("", 1), decodeString("", 70), decodeString("", 121), decodeString("", 61),
                decodeString("", 77), decodeString("", 3), decodeString("", 0), decodeString("", 79),
                decodeString("", 71), decodeString("", 62), decodeString("", 82), decodeString("", 102),
                decodeString("", 86), decodeString("", 82), decodeString("", 93), decodeString("", 126),
                decodeString("", 68)};
    }

    // Decodes an obfuscated string constant.
    private static String decodeString(String s, int key) {
        try {
            int len = s.length() / 2;
            char[] charArray = s.toCharArray();
            byte[] b = new byte[len];
            for (int i = 0; i < len; i++) {
                int index = i << 1;
                int high = "".indexOf(charArray[index]) << 4;
                b[i] = (byte) ("".indexOf(charArray[index + 1]) | high);
            }
            byte mask = (byte) (key ^ 0x56);
            b[0] ^= 0x6a;
            byte pre = b[0];
            for (int i2 = 1; i2 < len; i2++) {
                b[i2] = (byte) (pre ^ b[i2] ^ mask);
                pre = b[i2];
            }
            return new String(b, "");
        } catch (Exception e2) {
            e2.printStackTrace();
            return "";
        }
    }

    private static String joinValues(Object... values) {
        int len = values.length;
        if (len == 0) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < len; i++) {
            Object item = values[i] == null ? "" : values[i];
            if (i != 0) {
                builder.append(decodeString("", 46));
            }
            builder.append(item);
        }
        return builder.toString();
    }

    static String collectDeviceInfo(Context context) {
        return cn.zenbedex.android.config.DeviceInfoCollector.getInstance().collect(context);
    }

    private static boolean isEmulatorFlagCheck() {
        boolean result = false;
        try {
            Class c = Class.forName(decodeString("", 120));
            Method getProperty = c.getMethod(decodeString("", 88));
            result = decodeString("", 57).equals(getProperty.invoke(c));
        } catch (Exception ignored) {
        }
        return result;
    }

    static String getNativeValue() {
        String result = (String) HelperJNI.vvuuvuvuvuvuuu(5, new Object[]{});
        return result == null ? "" : result;
    }

    static String getProbeValue() {
        String[] s = new String[]{decodeString("", 65), decodeString("", 96), decodeString("", 49)};
        Map map = (Map) DeviceSettings.invokeSecondary(DeviceSettings.secondaryKeys[0], new ArgsInvoker(s));
        if (map != null) {
            return (String) map.get(s[2]);
        }
        return null;
    }

    public static String getInputMethodList(Context context) {
        return getInputMethodInfo(context);
    }

    public static String getSettingValue(Context context) {
        String str = null;
        try {
            str = DeviceSettings.readSetting(context, decodeString("", 4));
        } catch (Throwable th) {
        }
        return str;
    }

    public static String getDeviceId(Context context) {
        if (!TokenStore.isRecentlyStored(context)) {
            return "";
        }
        CacheEntry record = TokenStore.loadRecord(context);
        if (record == null) {
            return "";
        }
        return record.getToken();
    }

    public static Object getDeviceIdCache(Context context) {
        RemoteConfig cache = RemoteConfig.getInstance();
        String rawConfig = cache.getRawConfig(context);
        if (rawConfig != null) {
            HelperJNI.vvuuvuvuvuvuuu(63, new Object[]{});
        }
        return cache.loadConfig(context);
    }

    public static String getCountryCodeStatic() {
        return Settings2.country;
    }

    public static String getCountryCode() {
        return Locale.getDefault().getCountry();
    }

    public static String getDeviceFamily(DataCollector collector) {
        if (collector != null && collector.getHolder() != null && collector.getHolder().getLog() != null) {
            return collector.getHolder().getLog().toString();
        }
        return null;
    }

    private static ClassLoader findPathClassLoader() throws Exception {
        Field cacheField = Class.forName(decodeString("", 80)).getDeclaredField(decodeString("", 7));
        cacheField.setAccessible(true);
        Map map = (Map) cacheField.get(null);
        for (String key : (Set<String>) map.keySet()) {
            ClassLoader classLoader = ((IBinder) map.get(key)).getClass().getClassLoader();
            if (classLoader instanceof PathClassLoader) {
                return classLoader;
            }
        }
        return null;
    }

    static String getPackageFlagsString(Context context) {
        Map map = DeviceProbe.collectNetworkInterfaces(context, decodeString("", 43));
        if (map == null || map.isEmpty()) {
            return "";
        }
        return (String) map.get(decodeString("", 88));
    }

    static boolean isRootedPackage(Context context) {
        PackageInfo pi = null;
        try {
            pi = (PackageInfo) DeviceSettings.invokeFallback(DeviceSettings.fallbackKeys[0], new PackageInfoProvider(context));
        } catch (Throwable th) {
        }
        if (pi != null) {
            int f1 = (pi.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM ? 1 : 0;
            int f2 = (pi.applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == ApplicationInfo.FLAG_UPDATED_SYSTEM_APP ? 1 : 0;
            return f1 != 0 || f2 != 0;
        }
        return false;
    }

    static String getAppPackageInfo(Context context) {
        String np = DeviceProbe.getSignatureHash(context);
        if (np == null || np.length() > 70) {
            return np;
        }
        return null;
    }

    public static String getDisplays(Context context) {
        String str = null;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                Display[] displays = ((DisplayManager) context.getSystemService(decodeString("", 83))).getDisplays();
                if (displays != null) {
                    StringBuilder names = new StringBuilder();
                    StringBuilder flags = new StringBuilder();
                    StringBuilder extras = new StringBuilder();
                    int size = 0;
                    for (int i = 0; i < displays.length; i++) {
                        Display display = displays[i];
                        if (display != null) {
                            names.append(display.getName()).append(decodeString("", 51));
                            flags.append(display.getFlags()).append(decodeString("", 65));
                            extras.append(getDisplayName(display)).append(decodeString("", 1));
                            if (size + 1 == 10) {
                                break;
                            }
                            size++;
                        }
                    }
                    if (names.length() > 0) {
                        names.deleteCharAt(names.length() - 1);
                    }
                    if (flags.length() > 0) {
                        flags.deleteCharAt(flags.length() - 1);
                    }
                    if (extras.length() > 0) {
                        extras.deleteCharAt(extras.length() - 1);
                    }
                    return String.format(Locale.US, decodeString("", 19), names, flags, Integer.valueOf(displays.length), extras);
                }
            }
        } catch (Throwable th) {
        }
        return str;
    }

    private static String getDisplayName(Display display) {
        try {
            Object name = Display.class.getDeclaredMethod(decodeString("", 6)).invoke(display);
            if (name != null) {
                return (String) name;
            }
        } catch (Exception e) {
        }
        return "";
    }

    static String getTimeInfo() {
        JSONObject info = new JSONObject();
        try {
            String commandLine = (String) HelperJNI.vvuuvuvuvuvuuu(34, new Object[]{});
            if (commandLine != null && commandLine.contains(decodeString("", 20))) {
                info.put(decodeString("", 83), 1);
            }
        } catch (Throwable th) {
        }
        if (ActivityManager.isUserAMonkey()) {
            try {
                info.put(decodeString("", 37), 1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return info.toString();
    }

    static String getAppVersion(Context context) {
        return DeviceProbe.getAppVersionInfo(context);
    }

    static String getInputMethods(Context context) {
        String[] arr = new String[]{
                decodeString("", 89), decodeString("", 56), decodeString("", 9), decodeString("", 66), decodeString("", 7), decodeString("", 117),
                decodeString("", 63), decodeString("", 94), decodeString("", 105), decodeString("", 44), decodeString("", 67), decodeString("", 11),
                decodeString("", 88), decodeString("", 74), decodeString("", 3), decodeString("", 49), decodeString("", 79), decodeString("", 107),
                decodeString("", 91), decodeString("", 83), decodeString("", 47), decodeString("", 103), decodeString("", 28), decodeString("", 68),
                decodeString("", 27), decodeString("", 83), decodeString("", 77), decodeString("", 31), decodeString("", 32), decodeString("", 104),
                decodeString("", 23), decodeString("", 25), decodeString("", 119), decodeString("", 85), decodeString("", 48), decodeString("", 75),
                decodeString("", 123), decodeString("", 92), decodeString("", 59), decodeString("", 41), decodeString("", 33), decodeString("", 106),
                decodeString("", 94), decodeString("", 61), decodeString("", 48), decodeString("", 11), decodeString("", 88), decodeString("", 22),
                decodeString("", 92), decodeString("", 81), decodeString("", 91), decodeString("", 18), decodeString("", 46), decodeString("", 113),
                decodeString("", 67), decodeString("", 93), decodeString("", 97), decodeString("", 10), decodeString("", 40), decodeString("", 87),
                decodeString("", 62), decodeString("", 103), decodeString("", 120), decodeString("", 31), decodeString("", 50), decodeString("", 59),
                decodeString("", 18), decodeString("", 30), decodeString("", 109), decodeString("", 116), decodeString("", 78), decodeString("", 65),
                decodeString("", 2)
        };
        List<Integer> indexs = new ArrayList<>();
        PackageManager pm = context.getPackageManager();
        for (int i = 0; i < arr.length; i++) {
            try {
                if (DataHolder.getPackageInfo(pm, arr[i]) != null) {
                    indexs.add(Integer.valueOf(i));
                }
            } catch (Throwable th) {
            }
        }
        if (indexs.isEmpty()) {
            return "";
        }
        if (indexs.size() > 10) {
            flags |= 1;
            return "";
        }
        return indexs.toString();
    }

    static String getSummary() {
        return joinValues(new Object[]{});
    }

    static long getFlags(Context context) {
        int rootedFlags = DeviceProbe.getNativeFlags();
        int noFlag = 0;
        int result;
        if ((flags & 1) == 1) {
            result = rootedFlags | 0;
        } else {
            int trustFlag = DeviceProbe.checkSuspiciousPackages(context);
            int buildFlags = DeviceProbe.checkStackTrace();
            int packageFlags = DeviceProbe.getPackageFlags();
            if ((packageFlags & 8) == 0 && (DeviceProbe.isHooked() == 1 || DeviceProbe.hasInMemoryDexLoader())) {
                packageFlags |= 8;
            }
            Object debuggableFlag = HelperJNI.vvuuvuvuvuvuuu(38, new Object[0]);
            int debugFlags;
            if (debuggableFlag != null ? ((Boolean) debuggableFlag).booleanValue() : false) {
                debugFlags = 16384;
                Object extraDebugFlag = HelperJNI.vvuuvuvuvuvuuu(39, new Object[0]);
                if (extraDebugFlag != null && (Boolean) extraDebugFlag) {
                    debugFlags = 49152;
                }
            } else {
                debugFlags = 0;
            }
            Object wifiConfigFlag = HelperJNI.vvuuvuvuvuvuuu(56, new Object[]{});
            int wifiConfigBits = (wifiConfigFlag != null ? ((Boolean) wifiConfigFlag).booleanValue() : false) ? 65536 : 0;
            int trustAutoInstall = hasSpecialClass() ? 16 : 0;
            Object lastFlag = HelperJNI.vvuuvuvuvuvuuu(68, new Object[]{});
            result = trustFlag | trustAutoInstall | buildFlags | packageFlags | rootedFlags | debugFlags | wifiConfigBits
                    | ((lastFlag != null ? ((Boolean) lastFlag).booleanValue() : false) ? 262144 : noFlag);
        }
        return result;
    }

    static String getMemoryInfo(ActivityManager am) {
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(mi);
        long freeMemory = mi.availMem;
        long totalMemory;
        if (PermissionUtils2.isSdkAtLeast(Build.VERSION_CODES.JELLY_BEAN)) {
            totalMemory = mi.totalMem;
        } else {
            List key = new ArrayList<>();
            key.add(decodeString("", 96));
            Map totalMap = FileUtils.scanFileForKeys(decodeString("", 31), key, decodeString("", 32));
            if (totalMap.isEmpty()) {
                totalMemory = 0L;
            } else if (totalMap.get(decodeString("", 96)) == null || "".equals(totalMap.get(decodeString("", 9)))) {
                totalMemory = -1L;
            } else {
                totalMemory = Long.parseLong(((String) totalMap.get(decodeString("", 52))).replaceAll(decodeString("", 6), "")) << 10;
            }
        }
        return joinValues(Long.valueOf(totalMemory), Long.valueOf(freeMemory));
    }

    static String getBatteryInfo(Context context) {
        Intent batteryIntent = context.registerReceiver(null, new IntentFilter(decodeString("", 46)), decodeString("", 52), null);
        if (batteryIntent == null) {
            return joinValues(new Object[]{});
        }
        int status = batteryIntent.getIntExtra(decodeString("", 107), 0);
        int level = batteryIntent.getIntExtra(decodeString("", 106), 0);
        int plugged = batteryIntent.getIntExtra(decodeString("", 92), 0);
        int voltage = batteryIntent.getIntExtra(decodeString("", 10), -1);
        String statusStr = decodeString("", 103);
        switch (status) {
            case 1:
                statusStr = decodeString("", 25);
                break;
            case 2:
                statusStr = decodeString("", 44);
                break;
            case 3:
                statusStr = decodeString("", 10);
                break;
            case 4:
                statusStr = decodeString("", 18);
                break;
            case 5:
                statusStr = decodeString("", 78);
                break;
        }
        HelperJNI.vvuuvuvuvuvuuu(45, new Object[]{});
        return joinValues(Integer.valueOf(level), statusStr, Integer.valueOf(plugged));
    }

    static Integer getDebugFlags() {
        Object[] args = new Object[1];
        args[0] = 0;
        String str = (String) HelperJNI.vvuuvuvuvuvuuu(8, args);
        int androidDebugFlag;
        if (!TextUtils.isEmpty(str)) {
            androidDebugFlag = Integer.parseInt(str);
        } else {
            androidDebugFlag = 0;
        }
        if (Debug.isDebuggerConnected()) {
            androidDebugFlag |= 0x20;
        }
        if (!SdkConfig.allowDebugging && androidDebugFlag != 0) {
            HelperJNI.vvuuvuvuvuvuuu(9, new Object[]{});
            int pid = android.os.Process.myPid();
            Logger.logInfo(decodeString("", 69) + pid + decodeString("", 6));
            android.os.Process.killProcess(pid);
            System.exit(0);
        }
        return androidDebugFlag;
    }

    static String getHookInfo() throws Throwable {
        String className = decodeString("", 11);
        ClassLoader classLoader = null;
        Class<?> baseDexClass = null;
        try {
            classLoader = ClassLoader.getSystemClassLoader();
            baseDexClass = classLoader.loadClass(className);
            if (baseDexClass == null) {
                throw new NullPointerException(decodeString("", 61));
            }
        } catch (Exception th) {
            try {
                classLoader = findPathClassLoader();
                if (classLoader != null) {
                    DexClassLoader dexClassLoader = Build.VERSION.SDK_INT < Build.VERSION_CODES.O
                            ? new DexClassLoader("", AppEnvironment.getAppContext().getCacheDir().getAbsolutePath(), "", classLoader)
                            : new DexClassLoader("", "", "", classLoader);
                    className = decodeString("", 115);
                    baseDexClass = dexClassLoader.loadClass(className);
                }
            } catch (Throwable th2) {
            }
        }
        if (classLoader == null || baseDexClass == null) {
            return "";
        }
        Map map = null;
        try {
            Field field = null;
            for (Field field2 : baseDexClass.getDeclaredFields()) {
                String fieldName;
                if (decodeString("", 121).equals(field2.getName())) {
                    fieldName = decodeString("", 28);
                } else if (decodeString("", 77).equals(field2.getName())) {
                    fieldName = decodeString("", 35);
                } else {
                    continue;
                }
                field = baseDexClass.getDeclaredField(fieldName);
                break;
            }
            if (field != null) {
                field.setAccessible(true);
                map = (Map) field.get(null);
            }
        } catch (Exception e) {
        }
        if (map == null) {
            return "";
        }
        HelperInfo solution = new HelperInfo();
        solution.init();
        String collectMapName;
        try {
            Class<?> collect = classLoader.loadClass(className + decodeString("", 85));
            Method getBytecode = collect.getDeclaredMethod(decodeString("", 5));
            Set solutionSet = new HashSet<>();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                Member member = (Member) entry.getKey();
                if (member instanceof Method && solutionSet.size() < 50 && solutionSet.toString().length() < 5000) {
                    solutionSet.add(MethodSignature.buildMethodSignature((Method) member));
                }
                Object object = entry.getValue();
                int hookType = HelperInfo.getHookType(member.toString());
                if (hookType != -1) {
                    Object[] hooks;
                    if (collect.isInstance(object)) {
                        hooks = (Object[]) getBytecode.invoke(object);
                    } else if (object instanceof TreeSet) {
                        hooks = ((TreeSet) object).toArray();
                    } else {
                        hooks = null;
                    }
                    if (hooks != null) {
                        for (Object byteCode : hooks) {
                            String ccl = byteCode.getClass().getClassLoader().toString();
                            String cclSplit = new String(new byte[]{34});
                            if (ccl.split(cclSplit).length > 1) {
                                solution.add(ccl.split(cclSplit)[1], hookType);
                            }
                        }
                    }
                }
            }
            collectMapName = solution.toString();
            HelperJNI.vvuuvuvuvuvuuu(57, new Object[]{});
        } catch (Exception e2) {
            collectMapName = solution.toString();
        }
        return collectMapName;
    }

    static String getInputMethodInfo(Context context) {
        String str = "";
        String value = DeviceSettings.readSetting(context, decodeString("", 72));
        if (value == null) {
            value = "";
        }
        InputMethodManager mgr = (InputMethodManager) context.getSystemService(decodeString("", 41));
        if (mgr != null) {
            List<String> neMethods = new ArrayList<>();
            for (InputMethodInfo info : mgr.getInputMethodList()) {
                StringBuilder neIme = new StringBuilder();
                String pkgName = info.getPackageName();
                String isName = info.getServiceName().replace(pkgName, decodeString("", 65));
                neIme.append(pkgName);
                neIme.append(isName);
                if (!value.equals(neIme.toString())) {
                    neMethods.add(neIme.toString());
                }
            }
            if (neMethods.size() != 0) {
                str = TextUtils.join(decodeString("", 116), neMethods);
            }
        }
        return joinValues(value, str);
    }

    private static JSONObject getReflectiveInfo() {
        Object obj = null;
        try {
            Class c = Class.forName(decodeString("", 0));
            Method m = c.getDeclaredMethod(decodeString("", 62));
            m.setAccessible(true);
            obj = m.invoke(c);
        } catch (Exception e) {
        }
        if (obj == null) {
            return null;
        }
        try {
            Class<?> invClass = null;
            if (obj instanceof java.lang.reflect.Proxy) {
                invClass = java.lang.reflect.Proxy.getInvocationHandler(obj).getClass();
            }
            JSONObject tmp = new JSONObject();
            if (!decodeString("", 9).equals(obj.getClass().getName())) {
                tmp.put(decodeString("", 64), obj.getClass().getName());
            }
            if (invClass != null) {
                tmp.put(decodeString("", 110), invClass.getName());
            }
            if (tmp.length() <= 0) {
                return null;
            }
            JSONObject t = new JSONObject();
            t.put(decodeString("", 44), tmp);
            return t;
        } catch (Exception e2) {
            return null;
        }
    }

    private static JSONObject getSystemServiceInfo(Context context) {
        Object obj = null;
        try {
            Field f = Class.forName(decodeString("", 94)).getDeclaredField(decodeString("", 26));
            f.setAccessible(true);
            obj = f.get(context.getSystemService(decodeString("", 16)));
        } catch (Throwable t) {
        }
        Class<?> mCls = null;
        Class<?> handlerCls = null;
        if (obj != null) {
            mCls = obj.getClass();
        }
        if (obj instanceof java.lang.reflect.Proxy) {
            handlerCls = java.lang.reflect.Proxy.getInvocationHandler(obj).getClass();
        }
        try {
            JSONObject json = new JSONObject();
            if (mCls != null && !decodeString("", 117).equals(mCls.getName())) {
                json.put(decodeString("", 42), mCls.getName());
            }
            if (handlerCls != null) {
                json.put(decodeString("", 121), handlerCls.getName());
            }
            if (json.length() <= 0) {
                return null;
            }
            JSONObject res = new JSONObject();
            res.put(decodeString("", 69), json);
            return res;
        } catch (Exception th2) {
            return null;
        }
    }

    static String getCarrierInfo(Context context) {
        JSONArray carriers = new JSONArray();
        JSONObject systemService = getSystemServiceInfo(context);
        if (systemService != null) {
            carriers.put(systemService);
        }
        JSONObject reflectCarrier = getReflectiveInfo();
        if (reflectCarrier != null) {
            carriers.put(reflectCarrier);
        }
        return carriers.toString();
    }

    static String getFileDirInfo(Context context) {
        try {
            Set<String> es = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData.keySet();
            if (es != null) {
                return TextUtils.join(decodeString("", 38), es);
            }
        } catch (Exception th) {
        }
        return null;
    }

    static String getWifiInfoFromManager(Context context, WifiManager wifiManager) {
        if (SdkConfig.collectWifiAndLocation
                && PermissionUtils2.hasAllPermissions(context, decodeString("", 113), decodeString("", 5))) {
            NetworkInfo2 helperInfo = (NetworkInfo2) HandlerRegistry.getHandler(decodeString("", 109));
            if (helperInfo != null) {
                return helperInfo.getWifiState(wifiManager);
            }
        }
        return null;
    }

    static String getSimInfo(Context context, TelephonyManager telephonyManager) {
        if (SdkConfig.collectTelephony) {
            if (PermissionUtils2.hasBasicPermission(context)) {
                TelephonyInfo holderHelper = (TelephonyInfo) HandlerRegistry.getHandler(decodeString("", 11));
                if (holderHelper != null) {
                    Map holderMap = holderHelper.getCellInfo(context, telephonyManager);
                    if (holderMap == null) {
                        holderMap = new HashMap<>();
                    }
                    return joinValues(holderMap.get(DeviceInfoCollector.labelKeys[1]), holderMap.get(DeviceInfoCollector.labelKeys[2]), holderMap.get(DeviceInfoCollector.labelKeys[3]), holderMap.get(DeviceInfoCollector.labelKeys[4]), holderMap.get(DeviceInfoCollector.labelKeys[5]), holderMap.get(DeviceInfoCollector.labelKeys[6]), holderMap.get(DeviceInfoCollector.labelKeys[7]), holderMap.get(DeviceInfoCollector.labelKeys[8]), holderMap.get(DeviceInfoCollector.labelKeys[9]), holderMap.get(DeviceInfoCollector.labelKeys[10]), holderMap.get(DeviceInfoCollector.labelKeys[11]), holderMap.get(DeviceInfoCollector.labelKeys[12]), holderMap.get(DeviceInfoCollector.labelKeys[15]));
                }
            }
            Map map = DeviceInfoCollector.getDeviceInfo(context, telephonyManager);
            return joinValues(map.get(DeviceInfoCollector.labelKeys[1]), map.get(DeviceInfoCollector.labelKeys[2]), map.get(DeviceInfoCollector.labelKeys[3]), map.get(DeviceInfoCollector.labelKeys[4]), map.get(DeviceInfoCollector.labelKeys[5]), map.get(DeviceInfoCollector.labelKeys[6]), map.get(DeviceInfoCollector.labelKeys[7]), map.get(DeviceInfoCollector.labelKeys[8]), map.get(DeviceInfoCollector.labelKeys[9]), map.get(DeviceInfoCollector.labelKeys[10]), map.get(DeviceInfoCollector.labelKeys[11]), map.get(DeviceInfoCollector.labelKeys[12]), map.get(DeviceInfoCollector.labelKeys[15]));
        }
        return joinValues("", "", "", "", "", "", "", "", "", "", "", "", "");
    }

    static Integer getWifiInfo(Context context, WifiManager wifiManager) {
        boolean collect = SdkConfig.collectWifiAndLocation;
        int wifiInfo = 3;
        String ssid;
        if (collect && PermissionUtils2.hasAllPermissions(context, decodeString("", 26), decodeString("", 122))) {
            WifiInfo info = (WifiInfo) DeviceSettings.invokePrimary(DeviceSettings.primaryKeys[0], new WifiInfoHandler(wifiManager));
            ssid = (String) DeviceSettings.invokePrimary(DeviceSettings.primaryKeys[3], new WifiSsidHandler(info));
        } else {
            ssid = "";
        }
        PackageManager packageManager = context.getPackageManager();
        if (DataHolder.getPackageInfo(packageManager, decodeString("", 42)) != null) {
            wifiInfo = 1;
        } else if (!TextUtils.isEmpty(ssid) && ssid.contains(decodeString("", 50))) {
            wifiInfo = 2;
        } else if (DataHolder.getPackageInfo(packageManager, decodeString("", 91)) == null
                && DataHolder.getPackageInfo(packageManager, decodeString("", 120)) == null) {
            wifiInfo = PackageCheckUtils.hasSuspiciousPackage(packageManager, ssid) ? 4
                    : PackageChecker.hasInstalledPackages(packageManager) ? 5
                    : StringMatchUtils.containsKeyword(ssid) ? 6
                    : EmulatorDetector.isEmulator(context, ssid) ? 7
                    : BuildProductChecker.isSpecialBuild() ? 8
                    : DataHolder.getPackageInfo(packageManager, decodeString("", 9)) == null
                    && DataHolder.getPackageInfo(packageManager, decodeString("", 100)) == null
                    && DataHolder.getPackageInfo(packageManager, decodeString("", 56)) == null ? -1 : 23;
        }
        return wifiInfo;
    }

    static String getSensorAndDisplay(SensorManager manager, WindowManager windowManager) {
        if (SdkConfig.collectSensors && manager != null) {
            SensorInfo sensorPlugin = (SensorInfo) HandlerRegistry.getHandler(decodeString("", 24));
            List sensorList;
            if (sensorPlugin != null) {
                sensorList = sensorPlugin.getSensors(manager);
            } else {
                sensorList = null;
            }
            if (sensorList != null) {
                HelperJNI.vvuuvuvuvuvuuu(42, new Object[]{});
            }
        }
        DisplayMetrics metrics = new DisplayMetrics();
        int sdkInt = Build.VERSION.SDK_INT;
        Display defaultDisplay = windowManager.getDefaultDisplay();
        StringBuilder sizeBuilder;
        String separator;
        if (sdkInt >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            defaultDisplay.getRealMetrics(metrics);
            sizeBuilder = new StringBuilder();
            sizeBuilder.append(metrics.widthPixels);
            separator = decodeString("", 6);
        } else {
            defaultDisplay.getMetrics(metrics);
            sizeBuilder = new StringBuilder();
            sizeBuilder.append(metrics.widthPixels);
            separator = decodeString("", 112);
        }
        String screenSize = sizeBuilder.append(separator).append(metrics.heightPixels).toString();
        String screenDensity = metrics.xdpi + decodeString("", 124) + metrics.ydpi;
        return joinValues("", screenSize, DeviceProbe.listMatchingFiles(), "", DeviceProbe.getFirmwareName(),
                (String) HelperJNI.vvuuvuvuvuvuuu(71, null), screenDensity);
    }

    public static int getKeyboardType(Context context) {
        return context.getResources().getConfiguration().keyboard;
    }

    private static boolean hasSpecialClass() {
        boolean z = false;
        try {
            Class.forName(decodeString("", 25));
            z = true;
        } catch (Throwable th) {
        }
        return z;
    }

    static String getWifiStateInfo(Context context, ConnectivityManager connectivityManager, WifiManager wifiManager) {
        return DeviceProbe.emptyString();
    }

    public static String getCarrierSimInfo(Context context) {
        String slotInfo;
        String simInfo;
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(decodeString("", 64));
        if (PermissionUtils2.isSdkAtLeast(Build.VERSION_CODES.M)) {
            int slot = (Integer) DeviceSettings.invokeProbe(DeviceSettings.probeKeys[0], new SimCountHandler(telephonyManager));
            String dual = decodeString("", 104);
            if (SdkConfig.collectTelephony && PermissionUtils2.hasBasicPermission(context)) {
                TelephonyInfo holderHelper = (TelephonyInfo) HandlerRegistry.getHandler(decodeString("", 33));
                if (holderHelper != null) {
                    dual = holderHelper.getAppLabel(context);
                }
            } else {
                dual = decodeString("", 39);
            }
            simInfo = slot + decodeString("", 48) + dual;
            JSONArray jArray = new JSONArray();
            int tmp = slot;
            if (slot > 2) {
                tmp = slot - 1;
            }
            for (int i = 0; i < tmp; i++) {
                int simState = -1;
                try {
                    simState = telephonyManager.getSimState(i);
                } catch (Throwable th) {
                }
                jArray.put(simState);
            }
            slotInfo = jArray.toString();
        } else {
            simInfo = decodeString("", 111);
            slotInfo = "";
        }
        return joinValues(simInfo, slotInfo);
    }

    static String getLocalIpInfo() {
        try {
            JSONObject connectionInfo = new JSONObject();
            String[] PSZ_WLAN = new String[]{decodeString("", 27), decodeString("", 77), decodeString("", 105)};
            String[] IP = new String[]{decodeString("", 123), decodeString("", 72), decodeString("", 35)};
            for (int i = 0; i < 3; i++) {
                Object obj = HelperJNI.vvuuvuvuvuvuuu(52, new Object[]{});
                if (obj != null) {
                    String value = (String) obj;
                    if (!TextUtils.isEmpty(value)) {
                        connectionInfo.put(IP[i], value);
                    }
                }
            }
            return connectionInfo.toString();
        } catch (Exception e) {
            return e.getMessage();
        }
    }

    static String getNetworkType(Context context, ConnectivityManager mgr) {
        NetworkInfo network = (NetworkInfo) DeviceSettings.invokeTertiary(DeviceSettings.tertiaryKeys[0], new ActiveNetworkProvider(mgr));
        String networkTypeString = "";
        String propertyValue = "";
        if (network != null) {
            if (network.getType() == 0) {
                Map result = DeviceProbe.collectNetworkInterfaces(context, decodeString("", 97));
                if (result != null && !result.isEmpty()) {
                    propertyValue = (String) result.get(decodeString("", 82));
                }
                switch (network.getSubtype()) {
                    case 1:
                    case 2:
                    case 4:
                    case 11:
                    case 16:
                    case 17:
                        networkTypeString = decodeString("", 71);
                        break;
                    case 3:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 12:
                    case 14:
                    case 15:
                        networkTypeString = decodeString("", 43);
                        break;
                    case 13:
                        networkTypeString = decodeString("", 98);
                        break;
                    case 18:
                        networkTypeString = decodeString("", 19);
                        break;
                    case 20:
                        networkTypeString = decodeString("", 37);
                        break;
                    default:
                        networkTypeString = decodeString("", 77);
                        break;
                }
            } else {
                networkTypeString = network.getTypeName();
            }
        }
        NetworkCapabilities networkCapabilities = null;
        int value = 6;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            NetworkInfo activeInfo = mgr.getActiveNetworkInfo();
            int connectType = activeInfo == null ? -1 : activeInfo.getType();
            HelperJNI.vvuuvuvuvuvuuu(61, new Object[]{});
        } else {
            try {
                networkCapabilities = mgr.getNetworkCapabilities(mgr.getActiveNetwork());
            } catch (Exception e) {
            }
            if (networkCapabilities == null) {
                HelperJNI.vvuuvuvuvuvuuu(61, new Object[]{});
            } else {
                if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    value = 0;
                } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)) {
                    value = 1;
                } else if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                    if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) {
                        value = 3;
                    } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                        value = 4;
                    } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                        value = 5;
                    }
                } else {
                    value = 2;
                }
                HelperJNI.vvuuvuvuvuvuuu(61, new Object[]{});
            }
        }
        return joinValues(networkTypeString, propertyValue, Integer.valueOf(value));
    }

    static String getTelephonyInfo(Context context, WifiManager wifiManager, ConnectivityManager connectivityManager, TelephonyManager telephonyManager) {
        Object tmvpn = connectivityManager;
        String[] permissionArray = new String[]{
                decodeString("", 108), decodeString("", 116), decodeString("", 119), decodeString("", 116), decodeString("", 125),
                decodeString("", 75), decodeString("", 109), decodeString("", 35), decodeString("", 88), decodeString("", 14),
                decodeString("", 51), decodeString("", 104)
        };
        int state = 1;
        int permissionInfo = 0;
        for (int i = 0; i < permissionArray.length; i++) {
            if (PermissionUtils2.hasPermission(context, permissionArray[i])) {
                permissionInfo |= 1 << i;
            }
        }
        try {
            BluetoothAdapter adapter = (BluetoothAdapter) DeviceSettings.invokeSecondary(DeviceSettings.secondaryKeys[1], new BluetoothHandler());
            if (adapter == null || !adapter.isEnabled()) {
                state = 0;
            }
        } catch (Exception e) {
            state = 0;
        }
        boolean isWifiEnabled = (Boolean) DeviceSettings.invokePrimary(DeviceSettings.primaryKeys[2], new WifiEnabledHandler(wifiManager));
        if (wifiManager != null && isWifiEnabled) {
            state |= 2;
        }
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(decodeString("", 21));
            try {
                Method method = tm.getClass().getDeclaredMethod(decodeString("", 23));
                if (method != null && (Boolean) method.invoke(tm)) {
                    state |= 4;
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            tmvpn = telephonyManager;
        }
        String property = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? decodeString("", 103) : decodeString("", 87);
        try {
            if ((Boolean) tmvpn.getClass().getMethod(property).invoke(tmvpn)) {
                state |= 4;
            }
        } catch (Exception e3) {
            e3.printStackTrace();
        }
        return String.valueOf(permissionInfo) + decodeString("", 88) + String.valueOf(state);
    }

    static String getFileDirPath(Context context) {
        if (context.getFilesDir() != null) {
            return context.getFilesDir().getAbsolutePath();
        }
        return decodeString("", 24);
    }

    public static int getAudioMode(Context context) {
        return ((AudioManager) context.getSystemService(decodeString("", 92))).getMode();
    }

    static Integer getAudioModeInfo(Context context) {
        String key;
        int defaultIndex;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR1) {
            key = decodeString("", 53);
            defaultIndex = 75;
        } else {
            key = decodeString("", 107);
            defaultIndex = 8;
        }
        return Integer.parseInt(DeviceSettings.readSettingOrDefault(context, key, decodeString("", defaultIndex)));
    }

    static String getDisplayInfo(Context context) {
        return joinValues(DeviceProbe.checkSuspiciousPackages(context), Integer.valueOf(DeviceProbe.getNativeFlags()), DeviceProbe.checkStackTrace());
    }

    static String getFilesPath(Context context) {
        return joinValues(context.getCacheDir().getAbsolutePath());
    }

    static int getSuspiciousFlags() {
        if (isEmulatorFlagCheck()) {
            return 1;
        }
        return 0;
    }

    static String getDeviceSignatureInfo() {
        String[] fingerprints = new String[]{decodeString("", 116), decodeString("", 66), decodeString("", 81)};
        Map map = (Map) DeviceSettings.invokeSecondary(DeviceSettings.secondaryKeys[0], new ScanKeysHandler(fingerprints));
        String fileValue = FileUtils.readFileText(decodeString("", 13));
        String cpuCount = getCpuCountHelper();
        if (!map.isEmpty() && map.size() >= 2) {
            return joinValues(fileValue, map.get(fingerprints[0]), map.get(fingerprints[1]), cpuCount);
        }
        return joinValues(fileValue, null, null, cpuCount);
    }

    static String getCarrierSettingInfo(Context context, WifiManager wifiManager) {
        boolean wifiEnabled = (Boolean) DeviceSettings.invokePrimary(DeviceSettings.primaryKeys[2], new WifiEnabledHandler(wifiManager));
        boolean permitted = PermissionUtils2.hasPermission(context, decodeString("", 41));
        Integer wifiInfoMode = 0;
        String ipAddress;
        String packageStatistics;
        if (permitted && wifiEnabled) {
            WifiInfo wifiInfo;
            if (SdkConfig.collectWifiAndLocation) {
                wifiInfo = (WifiInfo) DeviceSettings.invokePrimary(DeviceSettings.primaryKeys[0], new WifiInfoHandler(wifiManager));
                if (PermissionUtils2.hasAllPermissions(context, decodeString("", 80), decodeString("", 91))) {
                    NetworkInfo2 networkPlugin = (NetworkInfo2) HandlerRegistry.getHandler(decodeString("", 31));
                    if (networkPlugin != null) {
                        ipAddress = networkPlugin.getWifiInfo(wifiInfo);
                    } else {
                        ipAddress = "";
                    }
                } else {
                    ipAddress = "";
                }
            } else {
                wifiInfo = null;
                ipAddress = "";
            }
            if (SdkConfig.collectWifiState) {
                WifiCollector info = (WifiCollector) HandlerRegistry.getHandler(decodeString("", 25));
                if (info != null) {
                    packageStatistics = info.getWifiValue(wifiInfo, "");
                } else {
                    packageStatistics = "";
                }
            } else {
                packageStatistics = "";
            }
        } else {
            ipAddress = "";
            packageStatistics = "";
        }
        return joinValues("", packageStatistics, ipAddress, wifiInfoMode, wifiInfoMode);
    }

    static String getSensorStatus() {
        int i = 0;
        JSONObject locationInfo = new JSONObject();
        String[] loc = new String[]{
                decodeString("", 51), decodeString("", 112), decodeString("", 114), decodeString("", 12), decodeString("", 81),
                decodeString("", 32), decodeString("", 91), decodeString("", 105), decodeString("", 68), decodeString("", 124),
                decodeString("", 69), decodeString("", 34), decodeString("", 53), decodeString("", 50), decodeString("", 81),
                decodeString("", 90), decodeString("", 1), decodeString("", 51), decodeString("", 45)
        };
        while (i < loc.length) {
            try {
                Object obj = HelperJNI.vvuuvuvuvuvuuu(52, new Object[]{});
                if (obj != null) {
                    String value = (String) obj;
                    if (!TextUtils.isEmpty(value)) {
                        locationInfo.put(String.valueOf(i), value);
                    }
                }
                i++;
                continue;
            } catch (Exception th) {
            }
            break;
        }
        if (locationInfo.length() > 0) {
            return locationInfo.toString();
        }
        return null;
    }

    static String getLocationInfo(Context context, LocationManager locationManager) {
        NetworkInfo2 locationCollector = (NetworkInfo2) HandlerRegistry.getHandler(decodeString("", 12));
        if (locationCollector != null) {
            return locationCollector.getLocation(context, locationManager);
        }
        return "";
    }

    static String getLibraryPaths() {
        StringBuffer job = new StringBuffer();
        StringBuffer sb = new StringBuffer();
        List<String> solution = new ArrayList<>();
        try {
            Iterator si = FileUtils.loadProcessLines().iterator();
            String node = "";
            if (si == null) {
                return "";
            }
            ApplicationInfo ai = AppEnvironment.getAppContext().getApplicationInfo();
            if (ai != null) {
                node = ai.nativeLibraryDir;
                if (!TextUtils.isEmpty(node)) {
                    node = node.substring(1);
                    job.append(node);
                    job.append(decodeString("", 71));
                }
            }
            decodeString("", 16);
            decodeString("", 114);
            decodeString("", 33);
            decodeString("", 42);
            decodeString("", 119);
            while (si.hasNext()) {
                String imports = (String) si.next();
                if (!TextUtils.isEmpty(imports)) {
                    if (imports.contains(decodeString("", 89)) && imports.contains(decodeString("", 73))) {
                        String[] str = imports.split(decodeString("", 96));
                        if (str != null && str.length > 1 && !job.toString().contains(str[1])) {
                            String trim2;
                            if (!TextUtils.isEmpty(node) && str[1].startsWith(node)) {
                                trim2 = str[1].replaceAll(node, decodeString("", 69)) + decodeString("", 111);
                                if (!solution.contains(trim2)) {
                                    job.append(trim2);
                                    solution.add(trim2);
                                }
                            } else {
                                trim2 = str[1] + decodeString("", 88);
                                if (!solution.contains(trim2)) {
                                    job.append(trim2);
                                    solution.add(trim2);
                                }
                            }
                        }
                    }
                    for (int i = 0; i < 10; i++) {
                        if (imports.contains(rootPaths[i]) && !sb.toString().contains(String.valueOf(i))) {
                            sb.append(i);
                            sb.append(decodeString("", 31));
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        if (job.toString().endsWith(decodeString("", 54))) {
            job.delete(0, job.length());
        }
        return joinValues(job.toString(), sb.toString());
    }

    static String getBootTimeValue() {
        return (String) HelperJNI.vvuuvuvuvuvuuu(18, null);
    }

    static String getNativeLabel() {
        String result = (String) HelperJNI.vvuuvuvuvuvuuu(6, new Object[]{});
        return result == null ? "" : result;
    }

    static String getNativeLibDir() {
        return (String) HelperJNI.vvuuvuvuvuvuuu(19, null);
    }

    static String getGlInfo() {
        String glInfo = "";
        try {
            EglHelper eglSurfaceHelper = new EglHelper(null, 2);
            eglSurfaceHelper.makeCurrent(EGL14.EGL_NO_SURFACE);
            String renderer = GLES20.glGetString(GLES20.GL_RENDERER);
            String vendor = GLES20.glGetString(GLES20.GL_VENDOR);
            String version = GLES20.glGetString(GLES20.GL_VERSION);
            JSONObject nativeInfo = new JSONObject();
            nativeInfo.put(decodeString("", 79), renderer);
            nativeInfo.put(decodeString("", 84), vendor);
            nativeInfo.put(decodeString("", 16), version);
            glInfo = nativeInfo.toString();
            eglSurfaceHelper.release();
        } catch (Throwable th) {
        }
        return glInfo;
    }

    static String getLocaleInfo(Context context) {
        int parseInt;
        TimeZone tz = TimeZone.getDefault();
        String timezoneId = tz != null ? tz.getID() : "";
        String language = Locale.getDefault().getLanguage();
        String timeZone = DeviceSettings.readSetting(context, decodeString("", 2));
        if (!TextUtils.isEmpty(timeZone)) {
            parseInt = Integer.parseInt(timeZone);
        } else {
            parseInt = 0;
        }
        if (parseInt < 0) {
            parseInt = -1;
        } else if (parseInt > 255) {
            parseInt = 256;
        }
        return joinValues(timezoneId, language, Integer.valueOf(parseInt));
    }

    static String getStorageInfo() {
        long blockSize;
        long avail;
        long blocks;
        StatFs path = new StatFs(Environment.getDataDirectory().getPath());
        if (PermissionUtils2.isApiBelow18(Build.VERSION.SDK_INT)) {
            blockSize = path.getBlockSize();
            avail = path.getAvailableBlocks();
            blocks = path.getBlockCount();
        } else {
            blockSize = path.getBlockSizeLong();
            avail = path.getAvailableBlocksLong();
            blocks = path.getBlockCountLong();
        }
        return joinValues(Long.valueOf(blocks * blockSize), Long.valueOf(avail * blockSize));
    }

    static String getTrafficInfo() {
        long mrx = TrafficStats.getMobileRxBytes();
        long mtx = TrafficStats.getMobileTxBytes();
        long trx = TrafficStats.getTotalTxBytes();
        long ttx = TrafficStats.getTotalRxBytes();
        return String.format(Locale.US, decodeString("", 30), new Object[]{Long.valueOf(mrx), Long.valueOf(mtx), Long.valueOf(trx), Long.valueOf(ttx)});
    }

    static String getTimestamps() {
        long elapsedRealTime = SystemClock.elapsedRealtime();
        long upTime = SystemClock.uptimeMillis();
        return joinValues(Long.valueOf(System.currentTimeMillis()), Long.valueOf(elapsedRealTime), Long.valueOf(upTime));
    }

    private static String getCpuCountHelper() {
        int cpuCount = 0;
        try {
            File[] cpus = new File(decodeString("", 48)).listFiles();
            if (cpus != null) {
                int length = cpus.length;
                for (int i = 0; i < length; i++) {
                    if (cpus[i].getName().matches(decodeString("", 18))) {
                        cpuCount++;
                    }
                }
            }
        } catch (Throwable th) {
        }
        if (cpuCount == 0) {
            return "";
        }
        return String.valueOf(cpuCount);
    }

    static String getBuildInfoDefault() {
        int sdkInt = Build.VERSION.SDK_INT;
        String release = Build.VERSION.RELEASE;
        String model = Build.MODEL;
        String shortModel = model != null && model.length() > 30 ? model.substring(0, 30) : model;
        String product = Build.PRODUCT;
        String brand = Build.BRAND;
        String shortBrand = brand != null && brand.length() > 30 ? brand.substring(0, 30) : brand;
        String display = Build.DISPLAY;
        String host = Build.HOST;
        String device = Build.DEVICE;
        String hardware = Build.HARDWARE;
        String shortHardware = hardware != null && hardware.length() > 30 ? hardware.substring(0, 30) : hardware;
        String tags = Build.TAGS;
        String fingerprint = Build.FINGERPRINT;
        return joinValues(Integer.valueOf(sdkInt), release, shortModel, product, shortBrand, "", display, host, device, shortHardware, tags, fingerprint);
    }

    static String getProxyJson() {
        String[] urls = new String[]{decodeString("", 114), decodeString("", 49)};
        JSONObject json = new JSONObject();
        for (int i = 0; i < urls.length; i++) {
            Object ipValue = HelperJNI.vvuuvuvuvuvuuu(52, new Object[]{});
            if (ipValue != null) {
                String ipString = (String) ipValue;
                if (!TextUtils.isEmpty(ipString)) {
                    try {
                        json.put(String.valueOf(i), ipString);
                    } catch (JSONException e) {
                    }
                }
            }
        }
        if (json.length() == 0) {
            return "";
        }
        return json.toString();
    }

    static String getBuildProperties(Context context) {
        Map buildValues = DeviceProbe.collectNetworkInterfaces(context, decodeString("", 68));
        String suffix = "";
        String firstValue;
        String combinedValue;
        if (buildValues != null && !buildValues.isEmpty()) {
            firstValue = (String) buildValues.get(decodeString("", 30));
            combinedValue = (String) buildValues.get(decodeString("", 55));
        } else {
            firstValue = "";
            combinedValue = "";
        }
        if (firstValue != null || combinedValue != null) {
            if (StringUtils.isEmpty(firstValue)) {
                firstValue = "";
            }
            if (!StringUtils.isEmpty(firstValue)) {
                combinedValue = new StringBuilder().append(firstValue)
                        .append(StringUtils.isEmpty(combinedValue) ? "" : decodeString("", 78) + combinedValue).toString();
            } else if (StringUtils.isEmpty(combinedValue)) {
                combinedValue = "";
            }
        } else {
            combinedValue = "";
        }
        if (!StringUtils.isEmpty(combinedValue)) {
            String thirdValue = (String) buildValues.get(decodeString("", 11));
            String fourthValue = (String) buildValues.get(decodeString("", 90));
            if (StringUtils.isEmpty(thirdValue)) {
                thirdValue = "";
            }
            if (StringUtils.isEmpty(fourthValue)) {
                fourthValue = "";
            }
            StringBuilder stringBuilder2 = new StringBuilder().append(thirdValue);
            if (StringUtils.isEmpty(thirdValue)) {
                suffix = fourthValue;
            } else if (!StringUtils.isEmpty(fourthValue)) {
                suffix = decodeString("", 39) + fourthValue;
            }
            suffix = stringBuilder2.append(suffix).toString();
        }
        return joinValues(combinedValue, suffix);
    }

    static String getPlatformId() {
        String platformId = decodeString("", 8);
        SensorInfo plugin = (SensorInfo) HandlerRegistry.getHandler(decodeString("", 32));
        return plugin != null ? plugin.getSensorName() : platformId;
    }

    static String getAccessibilityServices(Context context) {
        AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService(decodeString("", 56));
        PackageManager pm = context.getPackageManager();
        if (accessibilityManager == null) {
            return "";
        }
        List<AccessibilityServiceInfo> services = accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK);
        if (services == null || services.size() == 0) {
            return "";
        }
        List<String> servicePackageList = new ArrayList<>();
        Set<String> packageNameSet = new HashSet<>();
        for (AccessibilityServiceInfo serviceInfo : services) {
            ResolveInfo resolveInfo = serviceInfo.getResolveInfo();
            if (resolveInfo != null && resolveInfo.serviceInfo != null) {
                String packageName = resolveInfo.serviceInfo.packageName;
                String className = resolveInfo.serviceInfo.name;
                if (!TextUtils.isEmpty(className) && !packageNameSet.contains(className)) {
                    packageNameSet.add(className);
                    String serviceName = pm != null ? resolveInfo.loadLabel(pm).toString() : "";
                    List<String> packageLine = new ArrayList<>();
                    packageLine.add(packageName);
                    packageLine.add(className);
                    packageLine.add(serviceName);
                    servicePackageList.add(packageLine.toString());
                }
            }
        }
        return servicePackageList.toString();
    }

    static String getDrmId() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // Widevine DRM scheme
            UUID uuid = new UUID(-1301668207276963122L, -6645017420763422227L);
            MediaDrm mediaDrm = null;
            String base64DrmId;
            try {
                if (!MediaDrm.isCryptoSchemeSupported(uuid)) {
                    return null;
                }
                mediaDrm = new MediaDrm(uuid);
                byte[] drmId = mediaDrm.getPropertyByteArray(decodeString("", 117));
                HelperJNI.vvuuvuvuvuvuuu(76, new Object[]{});
                base64DrmId = ByteEncoder.encode(drmId);
            } catch (Throwable th) {
                if (mediaDrm != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        mediaDrm.close();
                        return null;
                    }
                    mediaDrm.release();
                }
                return null;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                mediaDrm.close();
            } else {
                mediaDrm.release();
            }
            return base64DrmId;
        }
        return null;
    }

    // Index 7 is reported when its file is missing, every other index when its file exists.
    static String getExistingFileFlags() {
        String result = "";
        for (int i = 0; i < 24; i++) {
            StringBuilder builder;
            Object item;
            if (new File(checkedFiles[i]).exists()) {
                if (i == 7) {
                    continue;
                }
                builder = new StringBuilder();
                builder.append(result);
                if (result.length() <= 0) {
                    item = i;
                } else {
                    item = new StringBuilder().append(decodeString("", 12)).append(i).toString();
                }
            } else {
                if (i != 7) {
                    continue;
                }
                builder = new StringBuilder();
                builder.append(result);
                if (result.length() <= 0) {
                    item = i;
                } else {
                    item = new StringBuilder().append(decodeString("", 5)).append(i).toString();
                }
            }
            result = builder.append(item).toString();
        }
        return result;
    }

    static boolean isSettingEnabled(Context context) {
        return Integer.parseInt(DeviceSettings.readSettingOrDefault(context, decodeString("", 63), decodeString("", 96))) != 0;
    }

    static String getInstrumentationInfo() {
        try {
            Class<?> targetClass = Class.forName(decodeString("", 55));
            Method instanceMethod = targetClass.getDeclaredMethod(decodeString("", 72));
            instanceMethod.setAccessible(true);
            Object instance = instanceMethod.invoke(null);
            Field instrumentationField = targetClass.getDeclaredField(decodeString("", 41));
            instrumentationField.setAccessible(true);
            Instrumentation instrumentation = (Instrumentation) instrumentationField.get(instance);
            return instrumentation.toString() + decodeString("", 29) + instrumentation.getClass().getName();
        } catch (Exception e) {
            e.printStackTrace();
            return e.getMessage();
        }
    }

    static int getLocationState(Context context, LocationManager manager) {
        if (SdkConfig.collectWifiAndLocation) {
            String[] permissions = new String[]{decodeString("", 107), decodeString("", 86)};
            int state = 0;
            boolean granted = PermissionUtils2.hasAllPermissions(context, permissions);
            boolean providerEnabled = manager.isProviderEnabled(decodeString("", 75));
            boolean otherProviderEnabled = manager.isProviderEnabled(decodeString("", 76));
            if (providerEnabled || otherProviderEnabled) {
                state = 1;
            }
            int result;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                result = state | 2;
            } else {
                if (granted) {
                    state |= 2;
                }
                result = Build.VERSION.SDK_INT > Build.VERSION_CODES.P
                        && PermissionUtils2.hasPermission(context, decodeString("", 110)) ? state | 4 : state;
            }
            return result;
        }
        return -1;
    }

    static String getPlaceholderInfo() {
        return joinValues(new Object[]{});
    }

    static String getProxyInfo(Context context) {
        String host;
        int port;
        if (PermissionUtils2.isSdkAtLeast(Build.VERSION_CODES.ICE_CREAM_SANDWICH)) {
            host = System.getProperty(decodeString("", 64));
            String portValue = System.getProperty(decodeString("", 96));
            port = Integer.parseInt(portValue == null || "".equals(portValue) ? decodeString("", 98) : portValue);
        } else {
            host = Proxy.getHost(context);
            port = Proxy.getPort(context);
        }
        if (!StringUtils.isEmpty(host)) {
            return host + decodeString("", 103) + port;
        }
        return "";
    }

    static String getInstallTimes(Context context) {
        try {
            PackageInfo info = (PackageInfo) DeviceSettings.invokeFallback(DeviceSettings.fallbackKeys[0], new PackageInfoProvider(context));
            long firstInstallTime = info.firstInstallTime;
            long lastUpdateTime = info.lastUpdateTime;
            return String.valueOf(firstInstallTime) + decodeString("", 54) + String.valueOf(lastUpdateTime);
        } catch (Exception e) {
            return e.getMessage();
        }
    }
}
