/*
 * Builds a text key for a reflected method from its declaring class name, its name and the string
 * form of each generic parameter type, joined by separators from the local decoding helper.
 */
package cn.zenbedex.android.config;

import java.lang.reflect.Method;
import java.lang.reflect.Type;

public final class MethodSignature {

    /**
     * Same pair-to-byte and chained-XOR decoding as the other helpers in this document, with its
     * own seed and first-byte constants.
     */
    private static String $(String input, int seed) {
        try {
            int length = input.length() / 2;
            char[] chars = input.toCharArray();
            byte[] bytes = new byte[length];
            String base16 = "";
            for (int offset = 0; offset < length; offset++) {
                bytes[offset] = (byte) ((base16.indexOf(chars[offset << 1]) << 4) | base16.indexOf(chars[(offset << 1) + 1]));
            }
            int mask = (seed ^ 11) & 255;
            bytes[0] = (byte)(bytes[0] ^ 91);
            byte prev = bytes[0];
            for (int offset = 1; offset < length; offset++) {
                bytes[offset] = (byte) (prev ^ bytes[offset] ^ mask);
                prev = bytes[offset];
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String buildMethodSignature(Method method) {
        StringBuilder sb = new StringBuilder();
        Type[] parameterTypes = method.getGenericParameterTypes();
        sb.append(method.getDeclaringClass().getName());
        sb.append($("", 103));
        sb.append(method.getName());
        sb.append($("", 78));
        // Every parameter is followed by a separator, including the last one.
        for (Type parameterType : parameterTypes) {
            sb.append(parameterType.toString());
            sb.append($("", 4));
        }
        // Drops the last character, the tail of the separator added after the final parameter;
        // with zero parameters nothing is removed.
        if (parameterTypes.length > 0 && sb.toString().length() > 0) {
            sb.delete(sb.length() - 1, sb.length());
        }
        sb.append($("", 28));
        return sb.toString();
    }
}
