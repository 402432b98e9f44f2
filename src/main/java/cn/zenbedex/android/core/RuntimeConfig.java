package cn.zenbedex.android.core;

/** Values worked out at init from the options (partner, channel, report host, storage mode). */
public final class RuntimeConfig {
    public static String partnerCode;
    public static String tdChannel;
    public static String serverHost;
    public static String mode;
}
