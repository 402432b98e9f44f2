/*
 * Static string helpers that accept null. Null becomes "" for hashing, digit stripping and
 * copying, and fails the two checks.
 */
package com.zennorix.base.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.regex.Pattern;

/**
 * String helpers: MD5 hex digests, Indonesian mobile-number checks, clipboard copy.
 */
public class UIStringUtil {

    /**
     * An optional +62, 62 or 0 prefix, then 8 and 7 to 12 more digits: both "081234567890" and
     * "+6281234567" match.
     */
    private static final Pattern MOBILE = Pattern.compile("^(\\+?62|0)?8\\d{7,12}$");

    public static String md5(String text) {
        if (text == null) text = "";
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(32);
            // b & 0xff keeps bytes above 127 positive, and %02x pads each one, giving 32 lowercase
            // hex characters.
            for (byte b : digest) sb.append(String.format("%02x", b & 0xff));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static boolean isValidMobileNumber(String phone) {
        return phone != null && MOBILE.matcher(phone.trim()).matches();
    }

    public static boolean isNotNullOrEmpty(String text) {
        // A string made only of spaces counts as empty.
        return !TextUtils.isEmpty(text) && !TextUtils.isEmpty(text.trim());
    }

    public static String removeAndGetNumber(String text) {
        // Keeps only digits: "+62 812-34" becomes "6281234".
        return text == null ? "" : text.replaceAll("\\D", "");
    }

    public static void copyStringToSystem(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) cm.setPrimaryClip(ClipData.newPlainText("text", text == null ? "" : text));
    }
}
