package cn.zenbedex.mobrisk.reflect;

import java.lang.reflect.Method;

public class ReflectUtils {
    public static Object invokeMethod(Class cls, Object obj, String str, Class[] clsArr, Object[] objArr) {
        try {
            Method declaredMethod = cls.getDeclaredMethod(str, clsArr);
            declaredMethod.setAccessible(true);
            return declaredMethod.invoke(obj, objArr);
        } catch (Throwable th) {
            if (!(th instanceof NoSuchMethodException)) {
                Throwable cause = th.getCause();
                if (cause instanceof IllegalArgumentException) {
                    throw new IllegalArgumentException(cause.getMessage());
                }
                return null;
            }
            // Not declared here: look it up in the superclass chain.
            Class superclass = cls.getSuperclass();
            if (superclass == null) {
                return null;
            }
            return invokeMethod(superclass, obj, str, clsArr, objArr);
        }
    }

    public static Object invokeMethodVarargs(Class cls, Object obj, String str, Object... objArr) {
        try {
            for (Method method : cls.getDeclaredMethods()) {
                if (method.getName().equals(str)) {
                    method.setAccessible(true);
                    return method.invoke(obj, objArr);
                }
            }
            return null;
        } catch (Throwable unused) {
            return null;
        }
    }

    public static Object invokeMethodByClassName(String str, Object obj, String str2, Class[] clsArr, Object[] objArr) {
        Object obj2 = null;
        try {
            return invokeMethod(Class.forName(str), obj, str2, clsArr, objArr);
        } catch (Throwable th) {
            Throwable cause = th.getCause();
            if (cause instanceof IllegalArgumentException) {
                throw new IllegalArgumentException(cause.getMessage());
            }
            return obj2;
        }
    }

    public static Object invokeMethodByClassNameVarargs(String str, Object obj, String str2, Object... objArr) {
        try {
            for (Method method : Class.forName(str).getDeclaredMethods()) {
                if (method.getName().equals(str2)) {
                    method.setAccessible(true);
                    return method.invoke(obj, objArr);
                }
            }
            return null;
        } catch (Throwable unused) {
            return null;
        }
    }

}
