/*
 * Calls methods by reflection and makes each found method accessible first. The typed variants
 * look a method up by exact parameter types and search superclasses; the varargs variants take the
 * first declared method with a matching name. Failures mostly collapse to null, but a cause of
 * type IllegalArgumentException can surface.
 */
package cn.zenbedex.mobrisk.reflect;

import java.lang.reflect.Method;

public class ReflectUtils {
    public static Object invokeMethod(Class cls, Object target, String methodName, Class[] parameterTypes, Object[] args) {
        try {
            // getDeclaredMethod sees only methods declared on cls itself, private ones included;
            // inherited methods cause NoSuchMethodException and the recursive search below.
            Method declaredMethod = cls.getDeclaredMethod(methodName, parameterTypes);
            declaredMethod.setAccessible(true);
            return declaredMethod.invoke(target, args);
        } catch (Throwable th) {
            // For a failure other than a missing method, only a cause of type
            // IllegalArgumentException is rethrown, with its message; every other failure returns
            // null.
            if (!(th instanceof NoSuchMethodException)) {
                Throwable cause = th.getCause();
                if (cause instanceof IllegalArgumentException) {
                    throw new IllegalArgumentException(cause.getMessage());
                }
                return null;
            }
            // Not declared here: look it up in the superclass chain.
            Class superclass = cls.getSuperclass();
            // The chain ends when getSuperclass returns null, as it does for Object, and the
            // method then returns null.
            if (superclass == null) {
                return null;
            }
            return invokeMethod(superclass, target, methodName, parameterTypes, args);
        }
    }

    public static Object invokeMethodVarargs(Class cls, Object target, String methodName, Object... args) {
        try {
            // The first declared method whose name matches is invoked whatever its parameter
            // types, and superclasses are not searched. Any failure, such as a wrong argument
            // count, returns null.
            for (Method method : cls.getDeclaredMethods()) {
                if (method.getName().equals(methodName)) {
                    method.setAccessible(true);
                    return method.invoke(target, args);
                }
            }
            return null;
        } catch (Throwable unused) {
            return null;
        }
    }

    public static Object invokeMethodByClassName(String className, Object target, String methodName, Class[] parameterTypes, Object[] args) {
        try {
            // Failures from Class.forName are caught here too; only a caught throwable whose cause
            // is an IllegalArgumentException propagates.
            return invokeMethod(Class.forName(className), target, methodName, parameterTypes, args);
        } catch (Throwable th) {
            Throwable cause = th.getCause();
            if (cause instanceof IllegalArgumentException) {
                throw new IllegalArgumentException(cause.getMessage());
            }
            return null;
        }
    }

    public static Object invokeMethodByClassNameVarargs(String className, Object target, String methodName, Object... args) {
        try {
            // Behaves like invokeMethodVarargs but loads the class by name first; an unknown class
            // returns null.
            for (Method method : Class.forName(className).getDeclaredMethods()) {
                if (method.getName().equals(methodName)) {
                    method.setAccessible(true);
                    return method.invoke(target, args);
                }
            }
            return null;
        } catch (Throwable unused) {
            return null;
        }
    }

}
