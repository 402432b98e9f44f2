package cn.zenbedex.android.core.config;

/** Which collections run; set from the options at init. */
public final class SdkConfig {
    public static volatile boolean allowDebugging = false;
    public static volatile boolean collectWifiAndLocation = true;
    public static volatile boolean collectTelephony = true;
    public static volatile boolean collectSensors = true;
    public static volatile boolean collectWifiState = true;
}
