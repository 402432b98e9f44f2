package cn.zenbedex.android.core.collector;

import java.lang.reflect.Method;

/**
 * 反射收集器
 */
public abstract class ReflectiveCollector implements Collectable {
    private Class handlers;

    private Method[] methods;

    /**
     * 反射调用实现类方法
     */
    public final Object invokeMethod(String methodName, Object... args) {
        try {
            if (methods == null) {
                methods = handlers.getDeclaredMethods();
            }

            Method method = null;

            for (Method m : methods) {
                if (m.getName().equals(methodName)) {
                    method = m;

                    break;
                }
            }

            method.setAccessible(true);

            return method.invoke(handlers, args);
        } catch (Throwable t) {
            return null;
        }
    }

    /**
     * 收集数据
     */
    @Override
    public final void collect() {
        invokeMethod(decode("", 98));
    }

    public ReflectiveCollector(Class handlers) {
        if (handlers == null) {
            throw new NullPointerException(decode("", 117));
        }

        this.handlers = handlers;

        this.methods = handlers.getDeclaredMethods();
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

            byte mask = (byte) (key ^ 0x7c);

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

    //按参数类型反射调用声明的方法
    protected final Object invokeDeclared(String name, Class[] parameterTypes, Object... args) {
        try {
            Method method = handlers.getDeclaredMethod(name, parameterTypes);

            method.setAccessible(true);

            return method.invoke(handlers, args);
        } catch (Throwable t) {
            return null;
        }
    }
}
