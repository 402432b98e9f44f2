package cn.zenbedex.android.config;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import cn.zenbedex.android.core.collector.Collectable;
import cn.zenbedex.android.core.collector.handler.HandlerRegistry;
import cn.zenbedex.android.device.info.DeviceInfoCollector;
import cn.zenbedex.android.device.info.DeviceProbe;
import cn.zenbedex.android.shell.common.HelperJNI;
import cn.zenbedex.android.shell.inter.InvokeHandler;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class DeviceSettings {
    public final static String[] primaryKeys = {decode("", 89), decode("", 41), decode("", 88), decode("", 54)};
    public final static String[] secondaryKeys = {decode("", 0), decode("", 27), decode("", 46), decode("", 54), decode("", 105), decode("", 40), decode("", 0), decode("", 20), decode("", 18), decode("", 100), decode("", 35), decode("", 6), decode("", 95)};
    public final static String[] tertiaryKeys = {decode("", 28)};
    public final static String[] fallbackKeys = {decode("", 98),decode("", 53)};
    public final static String[] probeKeys = {decode("", 50),decode("", 56)};
    private static String[] pendingKeys = {decode("", 115)};
    private static String[] lookupKeys = {decode("", 0), decode("", 42), decode("", 80), decode("", 41), decode("", 54)};
    private static boolean initialized = false;

    private static final HashSet registeredKeys = new HashSet();

    static {
        registerKeys(primaryKeys);
        registerKeys(secondaryKeys);
        registerKeys(pendingKeys);
        registerKeys(tertiaryKeys);
        registerKeys(fallbackKeys);
        registerKeys(probeKeys);
        registerKeys(lookupKeys);
    }

    public static synchronized String readSetting(Context context, String key) {
        if (initialized) {
            return (String) loadNative(key);
        }
        HashSet uris = new HashSet();
        uris.add(Settings.Secure.CONTENT_URI);
        uris.add(Settings.System.CONTENT_URI);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            uris.add(Settings.Global.CONTENT_URI);
        }
        Iterator iterator = uris.iterator();

        HashSet seenKeys = new HashSet();
        while (iterator.hasNext()) {
            Uri uri = (Uri) iterator.next();
            ContentResolver resolver = context.getContentResolver();
            for (int index = 0; index < lookupKeys.length; index++) {
                Cursor cursor = null;
                try {
                    String targetKey = lookupKeys[index];
                    if (seenKeys.contains(targetKey)) {
                        continue;
                    }
                    cursor = resolver.query(uri, new String[]{decode("", 7), decode("", 80)}, decode("", 18), new String[]{targetKey}, null);
                    if (cursor != null) {
                        while (cursor.moveToNext()) {
                            String name = cursor.getString(cursor.getColumnIndex(decode("", 59)));
                            String value = cursor.getString(cursor.getColumnIndex(decode("", 31)));
                            if (TextUtils.isEmpty(value)) {
                                continue;
                            }
                            seenKeys.add(name);
                            if (!TextUtils.isEmpty(name) && value != null) {
                                Object result = HelperJNI.vvuuvuvuvuvuuu(48, new Object[]{});
                                if (result != null) {
                                    ((Boolean) result).booleanValue();
                                }
                            }
                        }
                    }
                    if (cursor == null) {
                        continue;
                    }
                } catch (Throwable ex) {
                    if (cursor == null) {
                        continue;
                    }
                }
                try {
                    cursor.close();
                } catch (Throwable ex) {
                }
            }
            initialized = true;
        }
        return (String) loadNative(key);
    }

    public static Object invokeProbe(String key, InvokeHandler handler) {
        return invokeIfListed(probeKeys, key, handler);
    }

    public static Object invokeFallback(String key, InvokeHandler handler) {
        return invokeIfListed(fallbackKeys, key, handler);
    }

    public static Object invokeTertiary(String key, InvokeHandler handler) {
        return invokeIfListed(tertiaryKeys, key, handler);
    }

    public static Object invokePrimary(String key, InvokeHandler handler) {
        return invokeIfListed(primaryKeys, key, handler);
    }

    public static Object invokeSecondary(String key, InvokeHandler handler) {
        return invokeIfListed(secondaryKeys, key, handler);
    }


    private static Object invokeIfListed(String[] whitelist, String key, InvokeHandler handler) {
        boolean listed = false;
        for (int index = 0; index < whitelist.length; index++) {
            if (whitelist[index].equals(key)) {
                listed = true;
                break;
            }
        }
        if (!listed) {
            return null;
        }
        Method[] methods = InvokeHandler.class.getMethods();
        if (methods.length > 0 && !TextUtils.isEmpty(key) && handler != null) {
            Object result = HelperJNI.vvuuvuvuvuvuuu(43, new Object[]{});
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    private static Object loadNative(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        Object result = HelperJNI.vvuuvuvuvuvuuu(49, new Object[]{key});
        if (result != null) {
            return result;
        }
        return null;
    }

    public static String readSettingOrDefault(Context context, String name, String defaultValue) {
        String value = readSetting(context, name);
        return value == null ? defaultValue : value;
    }

    // Hex-decodes the input, then undoes a chained XOR keyed by the salt.
    private static String decode(String input, int salt) {
        try {
            int length = input.length() / 2;
            char[] chars = input.toCharArray();
            byte[] decoded = new byte[length];
            int i = 0;
            while (i < length) {
                final int j = i << 1;
                decoded[i] = (byte) ("".indexOf(chars[j]) << 4 | "".indexOf(chars[j + 1]));
                i++;
            }
            final byte n1 = ((byte) (salt ^ 65));
            decoded[0] ^= 68;
            byte n2 = decoded[0];
            int k = 1;
            while (k < length) {
                decoded[k] = ((byte) (n2 ^ decoded[k] ^ n1));
                n2 = decoded[k];
                k++;
            }
            return new String(decoded, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static void reinit() {
        HelperJNI.vvuuvuvuvuvuuu(44, null);
        initialized = false;
        DeviceProbe.clearPackageCache();

        List allCollectables = HandlerRegistry.getAllHandlers();
        if (allCollectables != null)
            for (Collectable handler : (List<Collectable>) allCollectables)
                handler.collect();

        DeviceInfoCollector.clearCache();
    }

    private static void registerKeys(String[] keys) {
        for (int i = 0; i < keys.length; i++)
            registeredKeys.add(keys[i]);
    }


}
