package cn.zenbedex.android.core.collector.handler;

import android.text.TextUtils;

import cn.zenbedex.android.shell.inter.InvokeHandler;
import cn.zenbedex.android.core.collector.Collectable;
import cn.zenbedex.android.core.collector.EventReporter;
import cn.zenbedex.android.core.collector.NetworkInfo2;
import cn.zenbedex.android.core.collector.PackageCollector;
import cn.zenbedex.android.core.collector.SensorInfo;
import cn.zenbedex.android.core.collector.TelephonyInfo;
import cn.zenbedex.android.core.collector.WifiCollector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 方法操作控制
 */
public final class HandlerRegistry {
    private static final Map handlers;

    static {
        decode("", 95);

        handlers = new HashMap();

        registerHandlers();
    }

    private static void registerHandlers() {
        Map handlerClassMap = new LinkedHashMap(9);

        handlerClassMap.put(decode("", 10), PackageCollector.class);
        handlerClassMap.put(decode("", 120), TelephonyInfo.class);
        handlerClassMap.put(decode("", 101), EventReporter.class);
        handlerClassMap.put(decode("", 23), NetworkInfo2.class);
        handlerClassMap.put(decode("", 123), WifiCollector.class);
        handlerClassMap.put(decode("", 13), SensorInfo.class);

        Set<Map.Entry> entries = handlerClassMap.entrySet();

        for (Map.Entry entry : entries) {
            try {
                String className = (String) entry.getKey();

                Class targetClass = Class.forName(className);

                String handlerKey = null;

                InvokeHandler invokeHandler = null;

                if (PackageCollector.class.equals(entry.getValue())) {
                    handlerKey = decode("", 105);

                    invokeHandler = new PackageCollectorHandler(targetClass);
                } else if (TelephonyInfo.class.equals(entry.getValue())) {
                    handlerKey = decode("", 96);

                    invokeHandler = new TelephonyInfoHandler(targetClass);
                } else if (EventReporter.class.equals(entry.getValue())) {
                    handlerKey = decode("", 102);

                    invokeHandler = new EventReporterHandler(targetClass);
                } else if (NetworkInfo2.class.equals(entry.getValue())) {
                    handlerKey = decode("", 94);

                    invokeHandler = new NetworkInfoHandler(targetClass);
                } else if (WifiCollector.class.equals(entry.getValue())) {
                    handlerKey = decode("", 107);

                    invokeHandler = new WifiCollectorHandler(targetClass);
                } else if (SensorInfo.class.equals(entry.getValue())) {
                    handlerKey = decode("", 30);

                    invokeHandler = new SensorInfoHandler(targetClass);
                }

                getOrCreate(handlerKey, invokeHandler);
            } catch (Exception e) {
            }
        }
    }

    public static Collectable getHandler(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }

        return (Collectable) handlers.get(key);
    }

    private static Collectable getOrCreate(String key, InvokeHandler invokeHandler) {
        Map map = handlers;

        Collectable handler = (Collectable) map.get(key);

        if (handler == null) {
            handler = (Collectable) invokeHandler.invoke();

            if (handler != null) {
                map.put(key, handler);
            }
        }

        return handler;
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

            byte mask = (byte) (key ^ 0x26);

            bytes[0] ^= 0x37;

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

    public static List getAllHandlers() {
        List temp = null;

        Set<Map.Entry> handlersSet = handlers.entrySet();

        for (Map.Entry entry : handlersSet) {
            Collectable handler = (Collectable) entry.getValue();

            if (temp == null) {
                temp = new ArrayList();
            }

            temp.add(handler);
        }

        return temp;
    }
}
