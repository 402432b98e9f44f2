package cn.zenbedex.android.blackbox.config;

import android.content.Context;
import android.text.TextUtils;

import cn.zenbedex.android.blackbox.model.ErrorInfo;
import cn.zenbedex.android.core.RuntimeConfig;
import cn.zenbedex.android.internal.config.Settings2;
import cn.zenbedex.android.internal.core.AppEnvironment;
import cn.zenbedex.android.internal.core.PreferenceStore;
import cn.zenbedex.android.shell.FMAgent;
import cn.zenbedex.android.shell.TDOption;
import cn.zenbedex.android.shell.common.AppMetaData;
import cn.zenbedex.android.shell.common.ResultParser;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Applies {@link TDOption} settings and starts black-box collection.
 */
public class BlackBoxConfigurer {

    public ZipFile blackboxZipFile;
    public ZipEntry blackboxZipEntry;

    public static void applyOption(TDOption options) {
        // Platform, partner code and app name
        Settings2.platform = options.getPlatform();
        if (decodeString("", 99).equals(Settings2.platform)) {
            PreferenceStore.setPrefsName(decodeString("", 97));
        }
        Settings2.partnerCode = options.getPartnerCode();
        Settings2.appName = options.getAppName();
        if (TextUtils.isEmpty(Settings2.partnerCode)) {
            Settings2.partnerCode = AppMetaData.getPartnerCode(
                    AppEnvironment.getAppContext());
        }
        RuntimeConfig.partnerCode = Settings2.partnerCode;
        if (TextUtils.isEmpty(Settings2.appName)) {
            Settings2.appName = AppMetaData.getAppName(
                    AppEnvironment.getAppContext());
        }
        Settings2.environment = options.getEnvironment();
        Settings2.waitTime = options.getWaitTime();
        Settings2.blackBoxMaxSize = java.lang.Math.max(options.getBlackBoxMaxSize(), 5120);
        Settings2.domain = options.getDomain();
        Settings2.country = options.getCountry();
        Settings2.customProcessName = options.getCustomProcessName();
        Settings2.enterpriseUrl = options.getEnterpriseUrl();
        Settings2.customFilePath = options.getCustomFilePath();
        Settings2.apkSignedSHA256 = options.getApkSignedSHA256();
        Settings2.applicationIdSHA256 = options.getApplicationIdSHA256();

        // Collect mode
        String collectLevel = options.getCollectLevel();
        if (decodeString("", 113).equals(collectLevel)) {
            Settings2.collectMode = 0;
        } else if (decodeString("", 93).equals(collectLevel)) {
            Settings2.collectMode = 1;
        } else if (decodeString("", 22).equals(collectLevel)) {
            Settings2.collectMode = 2;
        }

        // Timeout, channel, app key and custom message
        Settings2.connectTimeout = java.lang.Math.max(options.getHttpTimeout(), 2000);
        RuntimeConfig.tdChannel = options.getTDChannel();
        Settings2.appKey = options.getAppKey();
        Settings2.customMessage = options.getCustomMessage();

        // Calculate the address
        String host = Settings2.enterpriseUrl;

        if (!TextUtils.isEmpty(host)) {
            host = Settings2.enterpriseUrl;
        } else {
            String channel = Settings2.country;
            String serverHost = null;

            if (!TextUtils.isEmpty(channel)) {
                if (channel.equals(decodeString("", 40))) {
                    serverHost = decodeString("", 51);
                } else if (channel.equals(decodeString("", 112))) {
                    serverHost = decodeString("", 52);
                } else if (channel.equals(decodeString("", 89))) {
                    serverHost = decodeString("", 110);
                } else if (channel.equals(decodeString("", 26))) {
                    serverHost = decodeString("", 30);
                } else if (channel.equals(decodeString("", 99))) {
                    serverHost = decodeString("", 70);
                } else {
                    serverHost = "";
                }
                if (!TextUtils.isEmpty(serverHost)) {
                    serverHost = serverHost + decodeString("", 59);
                }
            }

            host = serverHost;

            if (decodeString("", 117).equals(Settings2.platform)) {
                if (!TextUtils.isEmpty(Settings2.domain)) {
                    host = Settings2.domain + decodeString("", 4);
                }
            } else if (!TextUtils.isEmpty(Settings2.domain)) {
                if (Settings2.domain.contains(decodeString("", 46))) {
                    host = Settings2.domain + decodeString("", 57);
                } else {
                    host = Settings2.domain + decodeString("", 54);
                }
            } else if (decodeString("", 43).equals(Settings2.environment)) {
                host = decodeString("", 11);
            } else if (decodeString("", 73).equals(Settings2.environment)) {
                host = decodeString("", 124);
            }
        }

        RuntimeConfig.serverHost = host;

        // Feature flags
        int mask = options.getMask();
        Settings2.enabled = (mask & OPTION_FLAG_ENABLED) != 0;
        Settings2.retryEnabled = (mask & OPTION_FLAG_RETRY_ENABLED) != 0;
        Settings2.debugMode = (mask & OPTION_FLAG_DEBUG_MODE) != 0;
        Settings2.forceRefresh = (mask & OPTION_FLAG_FORCE_REFRESH) != 0;
        Settings2.cacheEnabled = (mask & OPTION_FLAG_CACHE_ENABLED) != 0;
        Settings2.offlineMode = (mask & OPTION_FLAG_OFFLINE_MODE) != 0;
        Settings2.uploadEnabled = (mask & OPTION_FLAG_UPLOAD_ENABLED) != 0;
        Settings2.logEnabled = (mask & OPTION_FLAG_LOG_ENABLED) != 0;
        Settings2.userAgent = String.valueOf((mask & OPTION_FLAG_USER_AGENT) != 0);
        Settings2.pendingFlag = (mask & OPTION_FLAG_PENDING) != 0;
        Settings2.sandboxFlag = (mask & OPTION_FLAG_SANDBOX) != 0;
        Settings2.usingProxy = (mask & OPTION_FLAG_PROXY) != 0;
        Settings2.flagBit15 = (mask & 0x8000) != 0;
        Settings2.flagBit16 = (mask & 0x10000) != 0;
        Settings2.ignoreSslErrors = (mask & OPTION_FLAG_SSL_ERROR_PASS) != 0;
        Settings2.strictMode = (mask & OPTION_FLAG_STRICT_MODE) != 0;
    }

    private static final int OPTION_FLAG_ENABLED    = 0x01 << 1;
    private static final int OPTION_FLAG_RETRY_ENABLED    = 0x01 << 3;
    private static final int OPTION_FLAG_DEBUG_MODE    = 0x01 << 4;
    private static final int OPTION_FLAG_FORCE_REFRESH    = 0x01 << 5;

    private static final int OPTION_FLAG_PENDING    = 0x01 << 6;
    private static final int OPTION_FLAG_CACHE_ENABLED    = 0x01 << 8;
    private static final int OPTION_FLAG_UPLOAD_ENABLED    = 0x01 << 9;
    private static final int OPTION_FLAG_OFFLINE_MODE    = 0x01 << 0;

    private static final int OPTION_FLAG_LOG_ENABLED    = 0x01 << 12;
    private static final int OPTION_FLAG_SANDBOX    = 0x01 << 11;
    private static final int OPTION_FLAG_PROXY    = 0x01 << 13;
    private static final int OPTION_FLAG_USER_AGENT    = 0x01 << 14;

    private static final int OPTION_FLAG_SSL_ERROR_PASS    = 0x01 << 17;
    private static final int OPTION_FLAG_STRICT_MODE    = 0x01 << 18;

    public BlackBoxConfigurer(ZipFile zipFile, ZipEntry zipEntry) {
        blackboxZipFile = zipFile;
        blackboxZipEntry = zipEntry;
    }

    /**
     * Starts a collection with a new collector. The given callback is not passed on.
     *
     * @param context Current application context.
     * @param appKey First string handed to the collector.
     * @param appName Second string handed to the collector.
     * @param callback Not used.
     */
    public static void startCollection(final Context context,
                                       String appKey, String appName,
                                       final CollectCallback callback) {
        // Create a collector and do collection in it.
        final BlackBoxCollector collector = new BlackBoxCollector();
        collector.collect(context, appKey, appName, null);
    }

    /**
     * Check that a value is set. A missing value is reported to the black-box
     * callback and thrown when the environment is debuggable.
     *
     * @param context the current application context.
     * @param value the value to be checked to see if not empty.
     * @param message the message to be reported and thrown if the value is empty.
     * @return <code>true</code> if the value is not empty, <code>false</code> if it is empty
     *         and no exception is thrown.
     */
    public static boolean checkConfigured(Context context, Object value, String message) {
        if (value == null || value instanceof String && TextUtils.isEmpty((String) value)) {
            if (AppEnvironment.isDebuggable(context)) {
                if (FMAgent.mFMGetBlackBoxCodeCallback != null) {
                    ResultParser parser = new ResultParser();
                    ErrorInfo errorInfo = parser.parse(message);
                    if (errorInfo != null) {
                        FMAgent.mFMGetBlackBoxCodeCallback.onResult(errorInfo.code, errorInfo.message);
                    }
                }
                throw new IllegalArgumentException(message);
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Check if the specified string is null or empty (<code>""</code>).
     *
     * @param str The string to check.
     * @return <code>true</code> if the string is null or empty; otherwise <code>false</code>.
     */
    public static boolean isNullOrEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    // Returns the first group of the first match, or null when there is none.
    public static String extractMatch(String expr) {
        if (expr == null) {
            return null;
        }
        try {
            Matcher m = Pattern.compile(decodeString("", 106)).matcher(expr);
            if (m.find()) {
                return m.group(1);
            }
        } catch (Throwable e) {
        }
        return null;
    }

    // Maps character pairs through a lookup alphabet to bytes, then undoes a chained XOR.
    private static String decodeString(String base64Str, int keySeed) {
        try {
            int stringLen = base64Str.length() / 2;
            char[] cHex = base64Str.toCharArray();
            byte[] decodeByte = new byte[stringLen];
            for (int i = 0 ; i < decodeByte.length ; ++i) {
                decodeByte[i] = (byte)("".indexOf(cHex[i * 2]) << 4 | "".indexOf(cHex[2 * i + 1]));
            }
            byte key = (byte)(107 ^ keySeed);
            decodeByte[0] = (byte)(101 ^ decodeByte[0]);
            byte beforeValue = decodeByte[0];

            for (int i = 1; i < decodeByte.length; ++i)
            {
                decodeByte[i] = (byte)(beforeValue ^ decodeByte[i] ^ key);
                beforeValue = decodeByte[i];
            }

            return new String(decodeByte, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
