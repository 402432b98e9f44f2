package cn.zenbedex.android.config;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;

import cn.zenbedex.android.config2.CacheEntry;
import cn.zenbedex.android.device.info.DeviceInfoCollector;
import cn.zenbedex.android.internal.config.Settings2;
import cn.zenbedex.android.internal.core.AppEnvironment;
import cn.zenbedex.android.internal.core.Logger;
import cn.zenbedex.android.internal.core.PreferenceStore;
import cn.zenbedex.android.shell.common.HelperJNI;
import cn.zenbedex.android.shell.common.ShellCommon;
import cn.zenbedex.android.shell.common.TimeParams;
import cn.zenbedex.android.shell.config.JsonTrimmer;
import cn.zenbedex.android.shell.config.TokenReader;

import java.io.UnsupportedEncodingException;
import java.util.HashSet;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Responsible for persisting and retrieving tokens, and caching the most
 * recently fetched token in-memory for quick reuse.
 */
public final class TokenStore {

    private static CacheEntry cachedRecord;
    private static final Object lock = new Object();

    // Values already handed out by nextUniqueValue().
    private static final HashSet recentIds = new HashSet();
    private static int idCollisions = 0;

    // ---- helpers ------------------------------------------------------------

    private static String decryptString(String s, int key) {
        try {
            int enc = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] arr = new byte[enc];
            for (int i = 0; i < enc; i++) {
                arr[i] = (byte) (("".indexOf(chars[i << 1] & 65535) << 4) | "".indexOf(chars[i * 2 + 1] & 65535));
            }
            key = (byte) (key ^ 21);
            byte chain = (byte) (arr[0] ^ 111);
            arr[0] = chain;
            for (int i = 1; i < enc; i++) {
                chain = (byte) (arr[i] ^ chain ^ (byte) key);
                arr[i] = chain;
            }
            return new String(arr, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Loads the persisted token record for this application, if any.
     */
    public static CacheEntry loadRecord(Context ctx) {
        StorageMigrator.migrateLegacyFiles(ctx);

        String key = buildStorageKey();
        String raw = TokenReader.getToken(ctx, key);
        if (TextUtils.isEmpty(raw) || !raw.contains(decryptString("", 57))) {
            return null;
        }
        int p = raw.indexOf(decryptString("", 102));
        String token = StringUtils.reverse(raw.substring(p + 2));
        long ts = Long.parseLong(raw.substring(0, p), 16);
        return new CacheEntry(token, ts);
    }

    /**
     * Stores a freshly-fetched token in-memory so other components can read it.
     */
    public static void storeRecord(String token) {
        synchronized (lock) {
            cachedRecord = new CacheEntry(token, SystemClock.elapsedRealtime() - 10000L);
        }
    }

    /**
     * Returns true if the in-memory token is present and considered fresh.
     */
    public static boolean isRecordValid() {
        synchronized (lock) {
            if (cachedRecord == null || TextUtils.isEmpty(cachedRecord.getToken())) {
                return false;
            }
            return SystemClock.elapsedRealtime() - cachedRecord.getTimestamp() <= 3 * 24 * 60 * 60 * 1000L;
        }
    }

    /**
     * Computes the (uid-aware) storage key used for persisting this application's token.
     */
    private static String buildStorageKey() {
        String hostDigest = decryptString("", 47);
        String uid = AppEnvironment.getUid();
        return uid != null ? StorageMigrator.appendDigestWithVersion(hostDigest)
                : StorageMigrator.appendDigest(decryptString("", 2));
    }

    /**
     * Base64-encodes a value and prefixes it with a fixed marker.
     */
    private static String encodeBase64(String value) throws UnsupportedEncodingException {
        return decryptString("", 33)
                + Base64.encodeToString(value.getBytes(decryptString("", 46)), 2 | 9);
    }

    /**
     * Returns true if this application already has a persisted token
     * stored within the last 3 days.
     */
    public static boolean isRecentlyStored(Context ctx) {
        CacheEntry record = loadRecord(ctx);
        if (record == null) {
            return false;
        }
        long ts = record.getTimestamp();
        return System.currentTimeMillis() - ts <= 259200000L;
    }

    /**
     * Returns the token most recently fetched and cached, or null if not available.
     */
    public static String getCachedToken() {
        synchronized (lock) {
            if (cachedRecord != null) {
                return cachedRecord.getToken();
            }
            return null;
        }
    }

    /**
     * Builds the encoded device report payload.
     */
    public static String buildDeviceReport(Context ctx) {
        try {
            if (ctx == null) {
                ctx = AppEnvironment.getApplicationViaReflection();
            }
            JSONObject payload = new JSONObject();
            String deviceId = ShellCommon.getDeviceId();
            String build = ShellCommon.getVersion();
            payload.put(decryptString("", 89), deviceId);
            payload.put(decryptString("", 57), build);
            long now = System.currentTimeMillis();
            payload.put(decryptString("", 44), now);
            CacheEntry record = loadRecord(ctx);
            if (record == null || TextUtils.isEmpty(record.getToken())) {
                Logger.logWarn(decryptString("", 3), new Object[0]);
                payload.put(decryptString("", 117), "");
            } else {
                payload.put(decryptString("", 118), record.getToken());
            }
            payload.put(decryptString("", 7), Settings2.partnerCode == null ? "" : Settings2.partnerCode);
            payload.put(decryptString("", 67), TimeParams.buildTimeParam(ctx, now));
            payload.put(decryptString("", 47), 1);
            payload.put(decryptString("", 49), decryptString("", 23));
            return encodeBase64(JsonTrimmer.trimJson(payload, Settings2.blackBoxMaxSize));
        } catch (Throwable t) {
            JSONObject errorResponse = ShellCommon.buildErrorJson(t);
            Logger.logError(decryptString("", 49) + errorResponse);
            return errorResponse.toString();
        }
    }

    /**
     * Builds an encoded payload carrying the given value together with
     * device and configuration fields.
     */
    public static String buildEventPayload(String smid) {
        try {
            JSONObject payload = new JSONObject();
            payload.put(decryptString("", 79), 1);
            payload.put(decryptString("", 120), decryptString("", 24));
            payload.put(decryptString("", 74), Settings2.partnerCode == null ? "" : Settings2.partnerCode);
            String deviceId = ShellCommon.getDeviceId();
            String build = ShellCommon.getVersion();
            if (!TextUtils.isEmpty(deviceId) && !decryptString("", 108).equals(deviceId)) {
                payload.put(decryptString("", 22), deviceId);
            }
            if (!TextUtils.isEmpty(build)) {
                payload.put(decryptString("", 86), build);
            }
            String appKey = Settings2.appKey == null ? "" : Settings2.appKey;
            if (!TextUtils.isEmpty(appKey) && ShellCommon.isProxyEnabled()) {
                payload.put(decryptString("", 110), appKey);
            }

            payload.put(decryptString("", 22), smid);
            long now = System.currentTimeMillis();
            payload.put(decryptString("", 107), now);
            return encodeBase64(JsonTrimmer.trimJson(payload, Settings2.blackBoxMaxSize));
        } catch (Throwable t) {
            JSONObject errorResponse = ShellCommon.buildErrorJson(t);
            Logger.logError(decryptString("", 82) + errorResponse);
            return errorResponse.toString();
        }
    }

    /**
     * Returns a value from the native helper that was not handed out recently;
     * after 20 repeats the repeated value is returned anyway, and the fallback
     * when the helper gives none.
     */
    public static String nextUniqueValue(String fallback, int keyspace) {
        while (!TextUtils.isEmpty(fallback)) {
            if (recentIds.size() >= 1000) {
                recentIds.clear();
                idCollisions = 0;
            }

            Object produced = HelperJNI.vvuuvuvuvuvuuu(47, new Object[]{});
            if (produced == null) {
                break;
            }
            String candidate = (String) produced;
            if (recentIds.add(candidate)) {
                return candidate;
            }
            if (idCollisions >= 20) {
                idCollisions = 0;
                return candidate;
            }
            idCollisions++;
        }
        return fallback;
    }

    /**
     * Writes the given token to persistent preferences for the current app.
     */
    public static void persistToken(Context ctx, String token) {
        if (ctx == null) {
            Logger.logWarn(decryptString("", 79), new Object[0]);
            return;
        }
        String storageKey = composePrefKey(decryptString("", 112));
        String hexTime = Long.toHexString(System.currentTimeMillis());
        PreferenceStore.putString(ctx, storageKey,
                String.format(Locale.US, decryptString("", 96), hexTime,
                        StringUtils.reverse(token)));
    }

    /**
     * Writes the given token (with an explicit timestamp) to persistent preferences.
     * The stored timestamp is 10 seconds earlier than the given one.
     */
    public static void persistTokenWithTime(Context ctx, String token, long nowElapsed) {
        String packed = StringUtils.reverse(token);
        long backdated = nowElapsed - 10000L;
        String payload = String.format(Locale.US, decryptString("", 32),
                Long.toHexString(backdated), packed);
        PreferenceStore.putString(ctx, buildStorageKey(), payload);
    }

    /**
     * Reads a persisted token for the current app that is still considered fresh.
     */
    public static String fetchValidToken(Context ctx) {
        if (ctx == null) {
            Logger.logWarn(decryptString("", 93), new Object[0]);
            return null;
        }
        String hostDigest = decryptString("", 57);
        String storageKey = composePrefKey(hostDigest);
        String blob = PreferenceStore.getString(ctx, storageKey, null);
        if (TextUtils.isEmpty(blob) || !blob.contains(decryptString("", 56))) {
            Logger.logWarn(decryptString("", 22), new Object[0]);
            return null;
        }
        int splitAt = blob.indexOf(decryptString("", 6));
        String value = StringUtils.reverse(blob.substring(splitAt + 2));
        long firstSeen = Long.parseLong(blob.substring(0, splitAt), 16);
        if (System.currentTimeMillis() - firstSeen <= 3 * 24 * 60 * 60 * 1000L) {
            return value;
        }
        return null;
    }

    /**
     * Builds a preference key from the given prefix and the server settings,
     * the latter passed through the collector's key encoder.
     */
    private static String composePrefKey(String hostDigest) {
        String inner = Settings2.platform + decryptString("", 78) + Settings2.waitTime;
        String innerEncoded = DeviceInfoCollector.SimSlotInfo.digestHex(inner);
        return hostDigest + decryptString("", 96) + innerEncoded;
    }
}
