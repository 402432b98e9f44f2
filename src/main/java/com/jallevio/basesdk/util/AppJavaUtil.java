/*
 * Turns a double into text by passing it, boxed, as the only argument to String.format with the
 * default locale.
 */
package com.jallevio.basesdk.util;

public class AppJavaUtil {
    public static String formatMoney(double d) {
        return String.format("", Double.valueOf(d));
    }
}
