package cn.zenbedex.android.config;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public final class StringUtils {

    static {
        Pattern.compile(decode("", 103));
    }

    /**
     * 字符串倒序
     *
     * @param str 目标字符串
     * @return 倒序后的字符串
     */
    public static String reverse(String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        StringBuilder builder = new StringBuilder(str);
        return builder.reverse().toString();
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
            bytes[0] ^= 0x4b;
            byte previous = bytes[0];
            for (int i = 1; i < length; i++) {
                bytes[i] = (byte) (previous ^ bytes[i] ^ 0x4b);
                previous = bytes[i];
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static List split(String source, String separate) {
        List results = new ArrayList();
        if (null == source || source.length() == 0) {
            return results;
        }
        if (null == separate || separate.length() == 0) {
            results.add(source);
            return results;
        }

        if (source.equals(separate)) {
            return results;
        }
        while (true) {
            int index;
            if ((index = source.indexOf(separate)) == -1) {
                if (!isEmpty(source)) {
                    results.add(source);
                }
                return results;
            } else if (index == 0) {
                source = source.substring(index + separate.length());
                continue;
            } else if (index > 0) {
                results.add(source.substring(0, index));
                source = source.substring(index + separate.length());
                continue;
            }
        }
    }

    public static boolean isEmpty(String str) {
        return str == null || "".equals(str.trim()) || str.length() == 0;
    }

    public static boolean isAllEmpty(String... strs) {
        for (int i = 0; i < strs.length; i++) {
            String s = strs[i];
            if (s != null && !"".equals(s) && s.length() > 0) {
                return false;
            }
        }
        return true;
    }
}
