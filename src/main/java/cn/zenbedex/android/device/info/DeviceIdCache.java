/*
 * Keeps one process-wide device ID in memory, filled from shared preferences first and from a file
 * in the app's files directory second. getDeviceId runs StorageMigrator steps before reading, the
 * two save methods write the ID under names built by decodeString and appendSignature, and
 * saveInBackground starts a CollectorRunnable when an ID is cached.
 */
package cn.zenbedex.android.device.info;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

import cn.zenbedex.android.internal.core.PreferenceStore;
import cn.zenbedex.android.config.FileUtils;
import cn.zenbedex.android.config.StorageMigrator;

public final class DeviceIdCache {
    private static final DeviceIdCache INSTANCE;

    public final String getDeviceId(Context context) {
        if (context == null)
            return null;
        // Migration runs on every call, even when an ID is already cached.
        StorageMigrator.migrateFileEntry(context, decodeString("", 106));
        // Storage is read only while the cache is empty; an empty stored value leaves the cache
        // null so the file fallback still runs.
        if (TextUtils.isEmpty(cachedDeviceId)) {
            String deviceId = PreferenceStore.getString(context, StorageMigrator.appendSignature(decodeString("", 50)), "");
            if (!TextUtils.isEmpty(deviceId))
                cachedDeviceId = deviceId;
            else
                cachedDeviceId = null;
        }
        StorageMigrator.copyFileIfNeeded(context, (new File(context.getFilesDir().getAbsolutePath(), decodeString("", 30))).getAbsolutePath(), decodeString("", 33));
        if (TextUtils.isEmpty(cachedDeviceId))
            cachedDeviceId = FileUtils.readFileHead(new File(context.getFilesDir().getAbsolutePath(), StorageMigrator.appendSignature(decodeString("", 95))));
        return cachedDeviceId;
    }

    static void saveToPreferences(Context context, String deviceId) {
        PreferenceStore.putString(context, StorageMigrator.appendSignature(decodeString("", 68)), deviceId);
    }

    static void saveToFile(Context context, String deviceId) {
        FileUtils.writeFile(new File(context.getFilesDir().getAbsolutePath(), StorageMigrator.appendSignature(decodeString("", 52))), deviceId);
    }

    private DeviceIdCache() {

    }

    public static DeviceIdCache getInstance() {
        return INSTANCE;
    }

    String cachedDeviceId = null;

    // Hex-decodes the input, then undoes a chained XOR keyed by the seed.
    static String decodeString(String data, int seed) {
        try {
            int len = data.length() / 2;
            char[] a = data.toCharArray();
            byte[] b = new byte[len];
            for (int i = 0; i < len; i++) {
                // Each output byte comes from two input characters, giving its high and low nibble
                // by their positions in the lookup table.
                int k = i << 1;
                b[i] = (byte) (("".indexOf(a[k]) << 4) | "".indexOf(a[k + 1]));
            }

            // Example: seed 106 gives 0x6A ^ 0x15 = 0x7F as the per-byte mask.
            byte encFlag = (byte) (seed ^ 0x15);

            b[0] ^= 0x75;
            // Each later byte is unmasked with the previous decoded byte, so decoding must run
            // front to back.
            byte lastKey = b[0];
            for (int i = 1; i < len; i++) {
                b[i] = (byte) (lastKey ^ b[i] ^ encFlag);
                lastKey = b[i];
            }
            return new String(b, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    static {
        decodeString("", 17);
        decodeString("", 75);
        decodeString("", 68);
        INSTANCE = new DeviceIdCache();
    }

    public final void saveInBackground(Context context) {
        if (TextUtils.isEmpty(cachedDeviceId))
            return;
        // The thread runs on its own; this method returns at once without waiting.
        Thread thread = new Thread(new CollectorRunnable(this, context));
        thread.setName(decodeString("", 33));
        thread.start();
    }

    public final void setCachedDeviceId(String deviceId) {
        // Null or empty input is ignored, so this can set but never clear the cached ID.
        if (TextUtils.isEmpty(deviceId)) {
            return;
        } else {
            cachedDeviceId = deviceId;
            return;
        }
    }
}
