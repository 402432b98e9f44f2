package cn.zenbedex.android.config;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import cn.zenbedex.android.shell.common.HelperJNI;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceInfoCollector {

    private static final DeviceInfoCollector instance = new DeviceInfoCollector();

    private Context context;

    private DeviceInfoCollector() {
    }

    private static JSONObject getServiceManagerInfo() {
        Class serviceManagerClass = null;
        Method getServiceMethod = null;
        try {
            final String serviceManagerClassName = decode("", 101);
            serviceManagerClass = Class.forName(serviceManagerClassName);
            getServiceMethod = serviceManagerClass.getDeclaredMethod(decode("", 41));
        } catch (Throwable e) {
            // ignore
        }
        if (serviceManagerClass == null || getServiceMethod == null) {
            return null;
        }

        Object cachedServiceManager;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                final String serviceManagerClassName = decode("", 116);
                Class cls = Class.forName(serviceManagerClassName);
                Field declaredField = cls.getDeclaredField(decode("", 24));
                declaredField.setAccessible(true);
                cachedServiceManager = declaredField.get(cls);
            } catch (Throwable e) {
                e.printStackTrace();
                cachedServiceManager = null;
            }
        } else {
            try {
                final String serviceThreadClassName = decode("", 4);
                Class serviceThreadClass = Class.forName(serviceThreadClassName);
                Field field = serviceThreadClass.getDeclaredField(decode("", 26));
                field.setAccessible(true);
                cachedServiceManager = field.get(serviceThreadClass);
            } catch (Exception e) {
                cachedServiceManager = null;
            }
        }
        if (cachedServiceManager == null) {
            return null;
        }

        Object iActivityService = null;
        try {
            iActivityService = getServiceMethod.invoke(cachedServiceManager);
        } catch (Exception e) {
            // ignore
        }
        Class iActivityServiceClass = null;
        if (iActivityService != null) {
            iActivityServiceClass = iActivityService.getClass();
        }

        Object activityManager = null;
        try {
            if (iActivityServiceClass != null) {
                Method getDefaultMethod = iActivityServiceClass
                        .getDeclaredMethod(decode("", 122));
                activityManager = getDefaultMethod.invoke(iActivityService);
            }
        } catch (Throwable e) {
            // ignore
        }
        Class activityManagerClass = null;
        if (activityManager != null) {
            activityManagerClass = activityManager.getClass();
        }

        Class iActivityServiceHandlerClass = null;
        if (iActivityService instanceof Proxy) {
            try {
                InvocationHandler invocationHandler = Proxy.getInvocationHandler(iActivityService);
                iActivityServiceHandlerClass = invocationHandler.getClass();
            } catch (Throwable e) {
                // ignore
            }
        }
        final JSONObject obj = new JSONObject();
        try {
            // 依次放入真实的Class Name
            if (null != iActivityServiceClass
                    && !decode("", 95)
                    .equals(iActivityServiceClass.getName())) {
                obj.put(decode("", 73), iActivityServiceClass.getName());
            }
            if (null != activityManagerClass
                    && !decode("", 71)
                    .equals(activityManagerClass.getName())) {
                obj.put(decode("", 61), activityManagerClass.getName());
            }
            if (null != iActivityServiceHandlerClass) {
                obj.put(decode("", 90), iActivityServiceHandlerClass.getName());
            }
        } catch (Exception e) {
            // ignore
        }
        return obj;
    }

    private static JSONObject getFileDescriptorInfo(String parent) {
        String pathname = "";
        final JSONObject obj = new JSONObject();
        FileOutputStream fos = null;
        try {
            String name = decode("", 36);
            pathname = parent + File.separator + name;
            fos = new FileOutputStream(pathname);
            FileDescriptor fileDescriptor = fos.getFD();
            Field field = fileDescriptor.getClass().getDeclaredField(decode("", 77));
            field.setAccessible(true);
            int fd = (Integer) field.get(fileDescriptor);
            Path linkPath = Paths.get(String.format(Locale.US,
                    decode("", 8), fd));
            String linkPathRealPath = Files.readSymbolicLink(linkPath).toString();
            if (!linkPathRealPath
                    .substring(linkPathRealPath.lastIndexOf(File.separator))
                    .equals(File.separator + name)) {
                String rouRegex = decode("", 33);
                obj.put(
                        rouRegex,
                        decode("", 5) + File.separator + name
                                + decode("", 18)
                                + linkPathRealPath.substring(linkPathRealPath.lastIndexOf(File.separator)));
                return obj;
            }

            String deletePath = linkPathRealPath.replace(name, decode("", 78));
            File deleteFile = new File(deletePath);
            if (deleteFile.canRead()) {
                obj.put(decode("", 97), decode("", 111));
                return obj;
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            try {
                obj.put(decode("", 106), e.getMessage());
            } catch (JSONException je) {
                je.printStackTrace();
            }
        } finally {
            try {
                if (null != fos) {
                    fos.close();
                }
                if (!TextUtils.isEmpty(pathname)) {
                    File file = new File(pathname);
                    if (file.exists()) {
                        file.delete();
                    }
                }
            } catch (Exception ignore) {
            }
        }
        return obj;
    }

    /**
     * 在HelperJNI返回的条目中查找包含版本号且对应文件存在的条目
     *
     * @return 找到多于一个时返回结果,否则返回null
     */
    private static JSONObject collectFileInfo() {
        final JSONObject obj = new JSONObject();
        String versionCode = getVersionCode();
        if (null == versionCode || versionCode.length() == 0) {
            return null;
        }
        int matchCount = 0;
        String cacheDir = (String) HelperJNI.vvuuvuvuvuvuuu(34, new Object[]{});
        if (TextUtils.isEmpty(cacheDir)) {
            return null;
        }
        String[] paths = cacheDir.split(decode("", 125));
        if (null == paths || paths.length <= 0) {
            return null;
        }

        for (int i = 0; i < paths.length; i++) {
            if (paths[i].contains(versionCode)) {
                int startPos = 0;
                int lastIndex = paths[i].lastIndexOf(decode("", 1));
                if (lastIndex > 0) {
                    startPos = lastIndex + 1;
                }
                String dataPath = paths[i].substring(startPos, paths[i].length());
                String dataPrivatePath = String.format(Locale.US,
                        decode("", 28), dataPath);
                File dataFile = new File(dataPrivatePath);
                if (dataFile.exists()) {
                    try {
                        obj.put(decode("", 80), versionCode);
                        obj.put(decode("", 109) + i, dataFile.getAbsolutePath());
                        obj.put(decode("", 48) + i + decode("", 88), paths[i]);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    matchCount++;
                }
            }
        }

        return matchCount > 1 ? obj : null;
    }

    /**
     * 获取单例
     *
     * @return {@link DeviceInfoCollector}
     */
    public static DeviceInfoCollector getInstance() {
        return instance;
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
            byte mask = (byte) (key ^ 0x14);
            bytes[0] ^= 0x60;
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

    private static boolean isDigitsOnly(String input) {
        if (input == null || input.length() == 0) {
            return false;
        }
        for (int index = 0; index < input.length(); index++) {
            if (!Character.isDigit(input.charAt(index))) {
                return false;
            }
        }
        return true;
    }

    private static String getVersionCode() {
        String path = decode("", 6);
        byte[] bytes = FileUtils.readFileBytes(path);
        String bootImageLine = new String(bytes);
        if (bootImageLine.length() == 0) {
            return null;
        }
        int startIndex = bootImageLine.lastIndexOf(decode("", 125));
        int endIndex = bootImageLine.lastIndexOf(decode("", 35));
        if (startIndex < 0) {
            return null;
        }

        if (endIndex <= 0) {
            endIndex = bootImageLine.length();
        }
        String codeTemp = bootImageLine.substring(startIndex + 4, endIndex);
        try {
            String digitsString = codeTemp.replaceAll(decode("", 124), "");
            if (isDigitsOnly(digitsString)) {
                int versionCode = Integer.valueOf(digitsString);
                return String.format(Locale.US, decode("", 75), versionCode - 10000);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 汇总各项检测结果为JSON数组字符串,无结果时返回null
     */
    public final String collect(final Context context) {
        this.context = context.getApplicationContext();
        String rootInfo = null;
        try {
            JSONObject fileInfo = collectFileInfo();
            String logInfo = (String) HelperJNI.vvuuvuvuvuvuuu(25, new Object[]{});
            JSONObject logJsonObject = new JSONObject();
            JSONObject serviceInfo = getServiceManagerInfo();
            JSONObject specialFile = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                specialFile = getFileDescriptorInfo(this.context.getApplicationInfo().dataDir);
            }
            logJsonObject.put(decode("", 46), logInfo);
            if (null == fileInfo && logInfo == null && serviceInfo == null
                    && specialFile == null) {
                return null;
            }

            final JSONArray jsonArray = new JSONArray();
            if (null != fileInfo && fileInfo.length() != 0) {
                jsonArray.put(fileInfo);
            }
            if (logInfo != null && logInfo.length() != 0) {
                jsonArray.put(logJsonObject);
            }
            if (serviceInfo != null && serviceInfo.length() != 0) {
                jsonArray.put(serviceInfo);
            }
            if (specialFile != null && specialFile.length() != 0) {
                jsonArray.put(specialFile);
            }
            if (jsonArray.length() != 0) {
                rootInfo = jsonArray.toString();
            }
        } catch (Exception e) {
            // ignore
        }
        return rootInfo;
    }
}
