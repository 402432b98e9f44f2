/*
 * Moves stored preference values and files from older key or file names to names extended with
 * digests of platform, configuration and uid values. appendDigest, appendDigestWithVersion and
 * appendSignature build the names, and the migrate and copy methods use them. Those methods read a
 * value or file under the old name, fall back to a uid-suffixed old name, skip work when a marker
 * preference says it was already done, and write the value or copy the file under the new name
 * only when the target is empty or absent. All results depend on shared static state in Settings2,
 * RuntimeConfig.mode and AppEnvironment.getUid.
 */
package cn.zenbedex.android.config;

import android.content.Context;
import android.text.TextUtils;

import cn.zenbedex.android.internal.config.Settings2;
import cn.zenbedex.android.core.RuntimeConfig;
import cn.zenbedex.android.internal.core.AppEnvironment;
import cn.zenbedex.android.internal.core.PreferenceStore;
import cn.zenbedex.android.device.info.DeviceInfoCollector;

import java.io.File;

public final class StorageMigrator {

    // Strings decoded at class load; the results are not used.
    static {
        $("", 114);
        $("", 46);
        $("", 46);
        $("", 110);
        $("", 4);
        $("", 35);
        $("", 64);
        $("", 69);
    }

    private static String $(String input, int seed) {
        try {
            int length = input.length() / 2;
            char[] chars = input.toCharArray();
            byte[] bytes = new byte[length];
            String hex = "";
            for (int offset = 0; offset < length; offset++) {
                int n = offset << 1;
                bytes[offset] = (byte) ((hex.indexOf(chars[n]) << 4) | hex.indexOf(chars[n + 1]));
            }
            int mask = (seed ^ 62) & 0xFF;
            bytes[0] = (byte) (bytes[0] ^ 96);
            byte prev = bytes[0];
            for (int offset = 1; offset < length; offset++) {
                bytes[offset] = (byte) (prev ^ bytes[offset] ^ mask);
                prev = bytes[offset];
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The key is the slot plus a hex digest of Settings2.platform and Settings2.waitTime.
     */
    public static String appendDigest(String slot) {
        String base = Settings2.platform + $("", 27) + Settings2.waitTime;
        return slot + $("", 25) + DeviceInfoCollector.SimSlotInfo.digestHex(base);
    }

    /**
     * Like appendDigest but the digest also covers the uid, so the two keys differ whenever the
     * separators or uid change the digest input.
     */
    public static String appendDigestWithVersion(String slot) {
        String base = Settings2.platform + $("", 49) + Settings2.waitTime + $("", 111) + AppEnvironment.getUid();
        return slot + $("", 32) + DeviceInfoCollector.SimSlotInfo.digestHex(base);
    }

    /**
     * Adds a mode-dependent suffix and, when a uid exists, a truncated digest of it; with a null
     * uid and a non-matching mode the slot comes back unchanged, which callers treat as nothing to
     * migrate.
     */
    public static String appendSignature(String slot) {
        String uid = AppEnvironment.getUid();
        if ($("", 16).equals(RuntimeConfig.mode)) {
            slot += $("", 95);
        }
        if (uid != null) {
            slot += $("", 115) + DeviceInfoCollector.SimSlotInfo.truncatedDigest(uid);
        }
        return slot;
    }

    /**
     * Copies the old value to the new key only when the new key is empty, so an existing value is
     * never overwritten, but removes the old key whenever it held a value.
     */
    public static void migrateLegacyFiles(Context context) {
        String legacy = appendDigest($("", 91));
        String legacyVersion = appendDigestWithVersion($("", 103));
        if (legacy.equals(legacyVersion)) {
            return;
        }
        String val = PreferenceStore.getString(context, legacy, "");
        String valVersion = PreferenceStore.getString(context, legacyVersion, "");
        if (!TextUtils.isEmpty(val)) {
            if (TextUtils.isEmpty(valVersion)) {
                PreferenceStore.putString(context, legacyVersion, val);
            }
            PreferenceStore.remove(context, legacy);
        }
    }

    /**
     * Marker key names depend on RuntimeConfig.mode, so the same slot tracks migration separately
     * per mode.
     */
    public static void migrateFileEntry(Context context, String slot) {
        String migrated;
        String migrated2;

        if ($("", 56).equals(RuntimeConfig.mode)) {
            migrated = $("", 10);
            migrated2 = $("", 17);
        } else {
            migrated = $("", 42);
            migrated2 = $("", 88);
        }

        // First looks under the plain slot name, then under the slot with the truncated uid
        // digest; with no value in either place there is nothing to move.
        String value = PreferenceStore.getStringFromFile(context, $("", 118), slot, "");
        if (TextUtils.isEmpty(value)) {
            String uid = AppEnvironment.getUid();
            if (uid != null) {
                String suffixedSlot = slot + $("", 108) + DeviceInfoCollector.SimSlotInfo.truncatedDigest(uid);
                value = PreferenceStore.getStringFromFile(context, $("", 44), suffixedSlot, "");
            }
            if (TextUtils.isEmpty(value)) {
                return;
            }
        }
        if ($("", 80).equals(slot)) {
            String already = PreferenceStore.getString(context, migrated, "");
            if ($("", 102).equals(already)) {
                return;
            }
        }
        if ($("", 115).equals(slot)) {
            String already = PreferenceStore.getString(context, migrated2, "");
            if ($("", 124).equals(already)) {
                return;
            }
        }
        // If signing leaves the name unchanged the source and target are the same entry, so
        // copying would be pointless.
        String stored = appendSignature(slot);
        if (slot.equals(stored)) {
            return;
        }
        // The value is written only into an empty target, and a marker is set for the two specific
        // slots so later calls return early at the checks above.
        String current = PreferenceStore.getString(context, stored, "");
        if (TextUtils.isEmpty(current)) {
            PreferenceStore.putString(context, stored, value);
            if ($("", 48).equals(slot)) {
                PreferenceStore.putString(context, migrated, $("", 26));
            }
            if ($("", 124).equals(slot)) {
                PreferenceStore.putString(context, migrated2, $("", 5));
            }
        }
    }

    /**
     * Resolves the source file from the given path or its uid-suffixed variant and copies it next
     * to itself under the signed name.
     */
    public static void copyFileIfNeeded(Context context, String slot, String key) {
        File phoneFile = new File(slot);
        String migrated;
        String migrated2;

        if ($("", 51).equals(RuntimeConfig.mode)) {
            migrated = $("", 95);
            migrated2 = $("", 44);
        } else {
            migrated = $("", 12);
            migrated2 = $("", 24);
        }

        File realFile = phoneFile;
        // When the uid is null a missing file is not returned on here; the exists check before
        // copying stops it instead.
        if (!realFile.exists()) {
            String uid = AppEnvironment.getUid();
            if (uid != null) {
                realFile = new File(slot + $("", 69) + DeviceInfoCollector.SimSlotInfo.truncatedDigest(uid));
                if (!realFile.exists()) {
                    return;
                }
            }
        }

        String newName = appendSignature(realFile.getName());
        if (realFile.getName().equals(newName)) {
            return;
        }

        if ($("", 39).equals(key)) {
            String already = PreferenceStore.getString(context, migrated, "");
            if ($("", 48).equals(already)) {
                return;
            }
        }
        if ($("", 87).equals(key)) {
            String already = PreferenceStore.getString(context, migrated2, "");
            if ($("", 86).equals(already)) {
                return;
            }
        }

        File newFile = new File(realFile.getParent(), newName);

        // Markers are written only after the source exists, the target does not, and the copy
        // reports success, so a failed copy is retried on the next call.
        if (realFile.exists() && !newFile.exists() && FileUtils.copyFile(realFile, newFile)) {
            if ($("", 35).equals(key)) {
                PreferenceStore.putString(context, migrated, $("", 52));
            }
            if ($("", 56).equals(key)) {
                PreferenceStore.putString(context, migrated2, $("", 52));
            }
        }
    }
}
