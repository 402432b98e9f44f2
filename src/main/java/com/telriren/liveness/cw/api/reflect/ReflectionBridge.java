/*
 * Loads helper classes by a runtime name and calls their static methods. queryVersion reads a
 * version string and initSdk runs an initialization; each tries a primary class and method, then a
 * second pair after any Throwable. Class and method names are kept encoded and become strings
 * through decodeXor (hex text, chained XOR) or decodeBase64 (Base64, repeating-seed XOR). Neither
 * public method throws: failures give an empty string or are dropped.
 */
package com.telriren.liveness.cw.api.reflect;

import android.content.Context;
import android.util.Base64;

import java.lang.reflect.Method;

/**
 * 桥接类封装，通过反射动态加载类并调用其方法
 */
public class ReflectionBridge {
    /**
     * The method is invoked with a null receiver, so it must be static, take one Context and
     * return a String. If both attempts fail, the initial empty result is returned.
     */
    public static String queryVersion(Context context) {
        String version = "";
        try {
            Class<?> targetClass = Class.forName(decodeBase64(""));
            Method targetMethod = targetClass.getDeclaredMethod(decodeXor("", 57), Context.class);
            version = (String) targetMethod.invoke(null, context);
        } catch (Throwable e) {
            try {
                Class<?> targetClass = Class.forName(decodeBase64(""));
                Method targetMethod = targetClass.getDeclaredMethod(decodeBase64(""), Context.class);
                version = (String) targetMethod.invoke(null, context);
            } catch (Throwable ignored) {
                // 获取异常时返回空字符串，不影响业务逻辑
            }
        }
        return version;
    }

    public static void initSdk(Context context) {
        try {
            Class<?> targetClass = Class.forName(decodeXor("", 7));
            Class<?> paramClass = Class.forName(decodeXor("", 66));
            Method initMethod = targetClass.getDeclaredMethod(decodeXor("", 23), Context.class, paramClass);
            // The second argument is passed as null; the parameter class loaded by name above is
            // needed only to resolve the method signature.
            initMethod.invoke(null, context, null);
        } catch (Throwable e) {
            try {
                Class<?> targetClass = Class.forName(decodeXor("", 82));
                Class<?> paramClass = Class.forName(decodeXor("", 49));
                Method initMethod = targetClass.getDeclaredMethod(decodeBase64(""), Context.class, paramClass);
                initMethod.invoke(null, context, null);
            } catch (Throwable ignored) {
                // 初始化异常时忽略，不影响业务逻辑
            }
        }
    }

    private static String decodeXor(String encryptedText, int key) {

        try {
            // Two hex characters make one byte, so an odd trailing character is ignored; each
            // nibble is the character's index in the lookup alphabet.
            int byteLength = encryptedText.length() / 2;
            char[] chars = encryptedText.toCharArray();
            byte[] bytes = new byte[byteLength];

            // 将十六进制表示的字符串转换为字节数组
            for (int i = 0; i < byteLength; ++i) {
                byte high = (byte) ("").indexOf(chars[i * 2]);
                byte low = (byte) ("").indexOf(chars[i * 2 + 1]);
                bytes[i] = (byte) ((high << 4) | low);
            }

            // 解密密钥
            byte secretKey = (byte) (key ^ 0x57);
            bytes[0] ^= 123;
            byte temp = bytes[0];
            // Byte 1 is chained with byte 0 after its XOR with 123; from byte 2 on, temp holds the
            // previous byte before it was decoded. For key 57 the derived secretKey is 57 ^ 0x57 =
            // 0x6E.
            for (int i = 1; i < byteLength; ++i) {
                byte p = bytes[i];
                bytes[i] = (byte) (temp ^ bytes[i] ^ secretKey);
                temp = p;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decodeBase64(String str) {
        try {
            byte[] bytes = Base64.decode(str, Base64.DEFAULT);
            String seed = "";

            // 使用字符串作为种子进行异或解密
            byte[] seedBytes = seed.getBytes();
            int seedLen = seedBytes.length;
            int len = bytes.length;
            // The seed repeats by index modulo its length, so a 5-byte input with a 3-byte seed
            // uses seed bytes 0,1,2,0,1.
            for (int i = 0; i < len; i++) {
                bytes[i] ^= seedBytes[i % seedLen];
            }
            return new String(bytes, "");
        } catch (Exception e) {
            return null;
        }
    }
}
