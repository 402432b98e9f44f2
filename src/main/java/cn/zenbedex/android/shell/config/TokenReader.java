package cn.zenbedex.android.shell.config;

import android.content.Context;

import cn.zenbedex.android.config.StorageMigrator;
import cn.zenbedex.android.internal.core.PreferenceStore;

public final class TokenReader {

    // Decodes a hex string and undoes its chained XOR with the given seed.
    private static String decryptString(String encoded, int seed) {
        try {
            int len = encoded.length() / 2;
            byte[] mask = new byte[len];
            char[] charArray = encoded.toCharArray();
            for (int index = 0; index < len; index++) {
                int nibbleIndex = index << 1;
                mask[index] =
                        (byte)
                                ((("".indexOf(charArray[nibbleIndex]) << 0x4) | "".indexOf(charArray[nibbleIndex + 1])));
            }
            byte key = (byte) ((seed ^ 0x19) & 0xFF);
            mask[0] = (byte) (mask[0] ^ 0x70);
            byte prev = mask[0];
            for (int index = 1; index < len; index++) {
                mask[index] = (byte) (mask[index] ^ prev ^ key);
                prev = mask[index];
            }
            return new String(mask, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String fetchToken(Context context) {
        if (context == null) {
            return null;
        }
        if (context == null) {
            return null;
        }
        StorageMigrator.migrateFileEntry(context, decryptString("", 85));
        String key = StorageMigrator.appendSignature(decryptString("", 13));
        return getTokenFromPrefs(context, key);
    }

    private static String getTokenFromPrefs(
            Context context, String key) {
        String token = PreferenceStore.getString(context, key, "");
        return "".equals(token) ? null : token;
    }

    public static String getSecondaryToken(Context context) {
        if (context == null) {
            return null;
        }
        StorageMigrator.migrateFileEntry(context, decryptString("", 115));
        String key = StorageMigrator.appendSignature(decryptString("", 17));
        return getTokenFromPrefs(context, key);
    }

    public static String getToken(Context context, String key) {
        return getTokenFromPrefs(context, key);
    }
}
