/*
 * Holds process-wide settings as public static fields that any code can read or overwrite, with no
 * locking. Defaults come from the field initializers and the static block, which Java runs in
 * textual order when the class is first used. That first use also initializes Keys, whose
 * constants feed several fields. Fields with no initializer start at the Java defaults of false, 0
 * or null.
 */
package cn.zenbedex.android.internal.config;

public final class Settings2 {
    public static boolean initialized;
    /**
     * platform is built with this class's own helper, which can run during initialization because
     * it reads no static state.
     */
    public static String platform = decryptString("", 63);
    public static String environment = Keys.keyQuinary;
    public static String backupHost;
    public static int retryDelayMs = 1000;
    public static String enterpriseUrl = Keys.keySecondary;
    public static String partnerCode = Keys.keyPrimary;
    public static boolean enabled = true;
    public static boolean retryEnabled = true;
    public static boolean allowInsecure = false;
    public static int blackBoxMaxSize = Integer.MAX_VALUE;
    public static String domain = Keys.keyQuaternary;
    public static String userAgent = Keys.keySenary;
    public static boolean cacheEnabled = true;
    public static boolean offlineMode = true;
    public static boolean uploadEnabled = true;
    public static boolean logEnabled = false;
    public static boolean forceRefresh = true;

    public static String customFilePath;
    public static boolean pendingFlag;
    public static boolean useCompression;
    public static int connectTimeout;
    public static String apkSignedSHA256;
    public static String applicationIdSHA256;
    public static boolean usingProxy;
    public static int proxyPort;
    public static String appKey;
    public static String deviceId;
    public static String customMessage;
    public static String country;
    public static boolean debugEnabled;
    public static boolean verifyHostname;
    public static boolean sessionEnabled;
    public static boolean strictMode;
    public static String appName;
    public static String customProcessName;
    public static int waitTime;
    public static int collectMode;
    public static int buildFlavor;
    public static boolean debugMode;
    public static boolean flagBit15;
    public static boolean flagBit16;
    public static boolean ignoreSslErrors;
    public static boolean sandboxFlag;
    public static boolean nativeFpEnabled;

    static {
        pendingFlag = true;
        useCompression = false;
        connectTimeout = 15000;

        apkSignedSHA256 = "";
        applicationIdSHA256 = "";
        usingProxy = false;
        proxyPort = 0;
        // appKey is the only field this block takes from Keys. The others read Keys in their
        // initializers above.
        appKey = Keys.keySeptenary;
        deviceId = "";
        customMessage = "";
        country = "";
        debugEnabled = false;
        verifyHostname = true;
        sessionEnabled = true;
        strictMode = false;
    }

    // Decodes a hex string, then undoes a chained XOR with a fixed key; the seed is not used.
    private static String decryptString(String encoded, int seed) {
        try {
            // Each output byte uses two input characters, so 8 characters yield 4 bytes.
            int len = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[len];

            for (int i = 0; i < len; i++) {
                int high = "".indexOf(chars[i << 1]) << 4;
                int low = "".indexOf(chars[(i << 1) + 1]);
                bytes[i] = (byte)(high | low);
            }

            // The key is constant, so the result depends only on encoded: the same input with
            // different seeds returns the same string.
            byte xorKey = (byte)0x69;
            bytes[0] = (byte)(bytes[0] ^ 85);

            for (int i = 1; i < len; i++) {
                // Uses the previous byte after it has been unmasked, so bytes must be handled in
                // order from index 1.
                bytes[i] = (byte)(bytes[i - 1] ^ bytes[i] ^ xorKey);
            }

            return new String(bytes, "");
        } catch (Exception e) {
            // Failures print a stack trace and return an empty string instead of throwing.
            e.printStackTrace();
            return "";
        }
    }
}
