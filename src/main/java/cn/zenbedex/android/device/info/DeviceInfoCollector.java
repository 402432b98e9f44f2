package cn.zenbedex.android.device.info;

import android.content.Context;
import android.net.ConnectivityManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import cn.zenbedex.android.config.PermissionUtils2;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class DeviceInfoCollector
{
    interface ValueLoader
    {
        Object get();
    }

    private static HashMap cache = null;
    private static String[] loaderKeys;
    public static final String[] labelKeys;

    private static Map buildTelephonyFallbackMap(Context context, TelephonyManager telephonyManager) {
        Map map = new HashMap();
        SimSlotInfo info = querySimSlot(0, context);

        String deviceId = (String)getOrLoadCached(loaderKeys[4],
            new DeviceIdLoader(telephonyManager));
        map.put(labelKeys[6], deviceId);

        String imei = "";
        String iccid = "";
        if (info != null) {
            imei = info.imei;
            iccid = info.iccid;
        } else {
            imei = (String)getOrLoadCached(loaderKeys[5],
                new ImeiLoader(telephonyManager));
            iccid = (String)getOrLoadCached(loaderKeys[6],
                new IccidLoader(telephonyManager));
        }
        map.put(labelKeys[7], imei);
        map.put(labelKeys[8], iccid);

        String simOperator = "";
        if (telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY) {
            simOperator = (String)getOrLoadCached(loaderKeys[7],
                new SimOperatorProvider(telephonyManager));
        }
        map.put(labelKeys[9], simOperator);

        int phoneType = (Integer)getOrLoadCached(loaderKeys[8],
            new PhoneTypeSupplier(telephonyManager));
        try {
            Class clazz = Class.forName(decryptText("",105));
            Method method = clazz.getDeclaredMethod(decryptText("",75), int.class, Object.class);
            method.invoke(clazz, 46, new Object[]{phoneType});
        } catch (Throwable ignored) {
        }

        map.put(labelKeys[10], String.valueOf(phoneType));
        map.put(labelKeys[11], "");
        return map;
    }

    private static Map collectViaReflection(Context context, TelephonyManager telephonyManager, Object target, Class targetClass) {
        Map mergedMap = new HashMap();
        if (decryptText("",68).equals(targetClass.getName()) && PermissionUtils2.isSdkAtLeast(Build.VERSION_CODES.M)) {
            telephonyManager.getClass();
        }

        SimSlotInfo slot0 = querySimSlot(0, context);
        SimSlotInfo slot1 = querySimSlot(1, context);
        int slot0Index = (slot0 != null) ? slot0.slotIndex : 0;
        int slot1Index = (slot1 != null) ? slot1.slotIndex : 1;

        String deviceId0 = invokeWithArgs(target, targetClass,
            labelKeys[6], new Class[]{int.class}, slot0Index);
        if (decryptText("",18).equals(deviceId0) || "".equals(deviceId0)) {
            deviceId0 = (String)getOrLoadCached(loaderKeys[4],
                new DeviceIdLoader(telephonyManager));
        }
        String deviceId1 = invokeWithArgs(target, targetClass,
            labelKeys[6], new Class[]{int.class}, slot1Index);
        mergedMap.put(labelKeys[6], joinValues(deviceId0, deviceId1));
        decryptText("",45);

        String imei0 = slot0 != null
            ? slot0.imei
            : invokeWithArgs(target, targetClass, labelKeys[7], new Class[]{int.class}, slot0Index);
        if (decryptText("",48).equals(imei0)) {
            imei0 = (String)getOrLoadCached(loaderKeys[5],
                new ImeiLoader(telephonyManager));
        }
        String imei1 = slot1 != null ? slot1.imei : "";
        mergedMap.put(labelKeys[7], joinValues(imei0, imei1));
        decryptText("",106);

        String iccid0 = slot0 != null
            ? slot0.iccid
            : invokeWithArgs(target, targetClass, labelKeys[8], new Class[]{int.class}, slot0Index);
        if (decryptText("",49).equals(iccid0)) {
            iccid0 = (String)getOrLoadCached(loaderKeys[6],
                new IccidLoader(telephonyManager));
        }
        String iccid1 = slot1 != null ? slot1.iccid : "";
        mergedMap.put(labelKeys[8], joinValues(iccid0, iccid1));

        String carrier0 = invokeWithArgs(target, targetClass,
            labelKeys[9], new Class[]{int.class}, Integer.valueOf(0));
        if (decryptText("",1).equals(carrier0)) {
            carrier0 = (String)getOrLoadCached(loaderKeys[7],
                new SimOperatorProvider(telephonyManager));
        }
        String carrier1 = invokeWithArgs(target, targetClass,
            labelKeys[9], new Class[]{int.class}, Integer.valueOf(1));
        mergedMap.put(labelKeys[9], joinValues(carrier0, carrier1));

        String phoneType0 = invokeWithArgs(target, targetClass,
            labelKeys[10], new Class[]{int.class}, slot0Index);
        if (decryptText("",30).equals(phoneType0)) {
            phoneType0 = String.valueOf(getOrLoadCached(loaderKeys[8],
                new PhoneTypeProvider(telephonyManager)));
        }
        String phoneType1 = invokeWithArgs(target, targetClass,
            labelKeys[10], new Class[]{int.class}, slot1Index);
        mergedMap.put(labelKeys[10], joinValues(phoneType0, phoneType1));

        mergedMap.put(labelKeys[11], joinValues("", ""));
        return mergedMap;
    }

    private static SimSlotInfo querySimSlot(int slot, Context context) {
        Uri uri = Uri.parse(decryptText("",5));
        Cursor cursor = null;

        try {
            String[] columns = {
                decryptText("",113),
                decryptText("",23),
                decryptText("",26),
                decryptText("",117),
                decryptText("",74),
                decryptText("",3)
            };
            cursor = context.getContentResolver().query(uri, columns, decryptText("",45), new String[] {
                String.valueOf(slot)
            }, null);
            if (cursor != null && cursor.moveToFirst()) {
                int subscriptionId = cursor.getInt(cursor.getColumnIndex(decryptText("",23)));
                String carrierName = cursor.getString(cursor.getColumnIndex(decryptText("",74)));
                String imeiText = cursor.getString(cursor.getColumnIndex(decryptText("",50)));

                int iccidPart1 = cursor.getInt(cursor.getColumnIndex(decryptText("",1)));
                int iccidPart2 = cursor.getInt(cursor.getColumnIndex(decryptText("",47)));
                String iccidText = iccidPart1 + String.format(Locale.US, decryptText("",118), iccidPart2);

                SimSlotInfo info = new SimSlotInfo(subscriptionId, carrierName, imeiText, iccidText);
                if (info.slotIndex > 0) {
                    return info;
                }
            }
        } catch (Throwable ignored) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    private static Object invokeNoArgStatic(Object target, Class targetClass, String methodName) {
        Object resultValue = null;
        try {
            Method method = targetClass.getDeclaredMethod(methodName);
            resultValue = method.invoke(null);
        } catch (Throwable ignored) {
        }
        return resultValue;
    }

    private static Object getOrLoadCached(String key, ValueLoader loader) {
        if (cache.containsKey(key) && !TextUtils.isEmpty(key)) {
            return cache.get(key);
        }
        Object loadedValue = loader.get();
        if (loadedValue != null) {
            cache.put(key, loadedValue);
        }
        return loadedValue;
    }

    private static String invokeWithArgs(Object target, Class targetClass, String methodName, Class[] parameterTypes, Object... args) {
        try {
            Method method = targetClass.getDeclaredMethod(methodName, parameterTypes);
            Object result = method.invoke(target, args);
            if (result == null) {
                return decryptText("",20);
            }
            return result.toString().isEmpty() ? "" : result.toString();
        } catch (Throwable ignored) {
            return decryptText("",81);
        }
    }

    // Decodes a hex-encoded string with a chained XOR keyed by paramInt.
    private static String decryptText(String paramString, int paramInt) {
        try {
            int pairCount = paramString.length() / 2;
            char[] chars = paramString.toCharArray();
            byte[] buffer = new byte[pairCount];
            String hexChars = "";

            for (int i = 0; i < pairCount; i++) {
                buffer[i] = (byte)(hexChars.indexOf(chars[i << 1]) << 4
                    | hexChars.indexOf(chars[(i << 1) + 1]));
            }
            byte key = (byte)(110 ^ paramInt);
            buffer[0] = (byte)(105 ^ buffer[0]);
            byte prev = buffer[0];
            for (int i = 1; i < pairCount; i++) {
                buffer[i] = (byte)(prev ^ buffer[i] ^ key);
                prev = buffer[i];
            }
            return new String(buffer, "");
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }

    private static String joinValues(String a, String b) {
        String left = (a == null || "".equals(a)) ? decryptText("",68) : a;
        String right = (b == null || "".equals(b)) ? decryptText("",102) : b;
        return left + decryptText("",111) + right;
    }

    // Tries several reflective sources in turn and falls back to TelephonyManager alone.
    public static Map getDeviceInfo(Context context, TelephonyManager telephonyManager) {
        boolean found = false;
        Map result = new HashMap();
        try {
            Class targetClass = Class.forName(decryptText("",124));
            Constructor ctor = targetClass.getConstructor(Context.class);
            Object targetInstance = ctor.newInstance(context);
            result = collectViaReflection(context, telephonyManager, targetInstance, targetClass);
            if (result.size() > 0) {
                found = true;
            }
        } catch (Exception ignored) {
        }

        if (!found && PermissionUtils2.isSdkAtLeast(Build.VERSION_CODES.M)
            && ((Integer)getOrLoadCached(loaderKeys[0],
                new PhoneCountLoader(telephonyManager))).intValue() >= 2) {
            result = collectViaReflection(context, telephonyManager,
                telephonyManager, telephonyManager.getClass());
            if (result.size() > 0) {
                found = true;
            }
        }
        if (!found) {
            try {
                Class serviceClass = Class.forName(decryptText("",22));
                Object systemService = context.getSystemService(decryptText("",10));
                Object serviceInstance = systemService != null
                    ? systemService
                    : invokeNoArgStatic(null, serviceClass, decryptText("",24));
                result = collectViaReflection(context, telephonyManager, serviceInstance, serviceClass);
                if (result.size() > 0) {
                    found = true;
                }
            } catch (ClassNotFoundException ignored) {
            }
        }
        if (!found) {
            result = buildTelephonyFallbackMap(context, telephonyManager);
        }
        result.put(labelKeys[15], "");
        return result;
    }

    static Object getConnectivityInfo(Context context, ConnectivityManager connectivityManager) {
        return DeviceInfo.getNetworkType(context, connectivityManager);
    }

    static Object getConstant() {
        return DeviceInfo.getPlatformId();
    }

    static Object getStaticValues() {
        return DeviceInfo.getExistingFileFlags();
    }

    static Object getContextData(Context context) {
        return DeviceInfo.getFileDirInfo(context);
    }

    static Object getContextFlag(Context context) {
        return DeviceInfo.getFlags(context);
    }

    static Object getContextInfo(Context context) {
        return DeviceInfo.getInputMethods(context);
    }

    static Object getContextName(Context context) {
        return DeviceInfo.getFileDirPath(context);
    }

    static Object getContextProperty(Context context) {
        return DeviceInfo.getProxyInfo(context);
    }

    static Object getServiceInfo(Context context) {
        return DeviceInfo.getAccessibilityServices(context);
    }

    static Object getSetting(Context context) {
        return DeviceInfo.getAudioModeInfo(context);
    }

    static Object getSystemInfo(Context context) {
        return DeviceInfo.getDisplayInfo(context);
    }

    public static void clearCache() {
        cache.clear();
    }

    static {
        decryptText("",114);
        decryptText("",34);
        loaderKeys = new String[] {
            decryptText("",20), decryptText("",7), decryptText("",123), decryptText("",44),
            decryptText("",91), decryptText("",103), decryptText("",103), decryptText("",23),
            decryptText("",76), decryptText("",62), decryptText("",126), decryptText("",19),
            decryptText("",10)
        };
        cache = new HashMap();

        labelKeys = new String[] {
            decryptText("",78), decryptText("",98), decryptText("",77), decryptText("",44),
            decryptText("",71), decryptText("",99), decryptText("",50), decryptText("",92),
            decryptText("",9), decryptText("",43), decryptText("",47), decryptText("",19),
            decryptText("",108), decryptText("",66), decryptText("",123), decryptText("",48)
        };
    }

    public static class SimSlotInfo
    {
        int slotIndex;
        String imei;
        String iccid;

        public SimSlotInfo(int slotIndex, String carrierName, String imei, String iccid) {
            this.slotIndex = slotIndex;
            this.imei = imei;
            this.iccid = iccid;
        }

        public static String truncatedDigest(String text) {
            String digestText = digestHex(text);
            if (TextUtils.isEmpty(digestText)) {
                return digestText;
            }
            return digestText.substring(0, 32);
        }

        public static String digestHex(String text) {
            String digestText = "";
            try {
                byte[] bytes = text.getBytes(decryptText("",13));
                digestText = digestOf(bytes);
            } catch (Exception ignored) {
            }
            return digestText;
        }

        public static String digestOf(byte[] bytes) {
            String hexText = "";
            try {
                MessageDigest instance = MessageDigest.getInstance(decryptText("",59));
                instance.update(bytes);
                byte[] digest = instance.digest();
                hexText = toHexUpper(digest);
            } catch (Exception ignored) {
            }
            return hexText;
        }

        public static String toHexUpper(byte[] bytes) {
            if (bytes != null) {
                StringBuffer buffer = new StringBuffer();
                for (int i = 0; i < bytes.length; i++) {
                    String part = Integer.toHexString(bytes[i] & 0xFF);
                    if (part.length() == 1) {
                        part = "" + part;
                    }
                    buffer.append(part.toUpperCase());
                }
                return buffer.toString();
            }
            return "";
        }

        public static byte[] hexToBytes(String hex) {
            if (hex.length() <= 0) {
                return null;
            }
            byte[] buffer = new byte[hex.length() / 2];
            for (int i = 0; i < hex.length() / 2; i++) {
                int high = Integer.parseInt(hex.substring(i << 1, (i << 1) + 1), 16) << 4;
                int low = Integer.parseInt(hex.substring((i << 1) + 1, (i << 1) + 2), 16);
                buffer[i] = (byte)(high + low);
            }
            return buffer;
        }

        // Decodes a hex-encoded string with a chained XOR keyed by paramInt.
        private static String decryptText(String paramString, int paramInt) {
            try {
                int i = paramString.length() / 2;
                char[] chars = paramString.toCharArray();
                byte[] bytes = new byte[i];
                String table = "";

                for (int j = 0; j < i; j++) {
                    bytes[j] = (byte)(table.indexOf(chars[j << 1]) << 4
                        | table.indexOf(chars[(j << 1) + 1]));
                }
                byte key = (byte)(120 ^ paramInt);
                bytes[0] = (byte)(23 ^ bytes[0]);
                byte prev = bytes[0];
                for (int j = 1; j < i; j++) {
                    bytes[j] = (byte)(prev ^ bytes[j] ^ key);
                    prev = bytes[j];
                }
                return new String(bytes, "");
            } catch (Exception ex) {
                ex.printStackTrace();
                return "";
            }
        }
    }
}
