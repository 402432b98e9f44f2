/*
 * Holds three public static strings that any code in the program can read or overwrite.
 */
package cn.zenbedex.android.internal;

public final class ApiConfig {
    public static String primaryValue;
    public static String secondaryValue;
    public static String tertiaryValue;

    static {
        primaryValue = "";
        secondaryValue = "";
        tertiaryValue = "";
    }
}
