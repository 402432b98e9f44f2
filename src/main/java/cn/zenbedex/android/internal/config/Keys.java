/*
 * Holds seven public string constants that Settings2 copies into its own fields while it
 * initializes. The constants are set once by the static initializer, when the class is first used,
 * and cannot change afterwards. A private helper turns hex text into bytes and reverses a chained
 * XOR.
 */
package cn.zenbedex.android.internal.config;

public final class Keys {
    // Decodes a hex string, then undoes a chained XOR keyed by the seed.
    private static String decryptString(String encoded, int seed) {
        try {
            // Two characters make one byte, so len is half the length and an odd last character is
            // dropped: 9 characters give 4 bytes.
            int len = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[len];

            for (int i = 0; i < len; i++) {
                // i << 1 equals 2*i, so byte i takes its high nibble from character 2i and its low
                // nibble from character 2i+1.
                int high = "".indexOf(chars[i << 1]) << 4;
                int low = "".indexOf(chars[(i << 1) + 1]);
                bytes[i] = (byte)(high | low);
            }

            // Only the low 8 bits of seed ^ 0x60 survive the cast: seed 47 (0x2F) gives a key of
            // 0x4F.
            byte xorKey = (byte)(seed ^ 0x60);
            bytes[0] = (byte)(bytes[0] ^ 23);

            for (int i = 1; i < len; i++) {
                // bytes[i - 1] already holds its unmasked value, so the loop must run left to
                // right, and each byte depends on every byte before it.
                bytes[i] = (byte)(bytes[i - 1] ^ bytes[i] ^ xorKey);
            }

            return new String(bytes, "");
        } catch (Exception e) {
            // Any failure is printed and turned into an empty string, so callers get no exception
            // from this helper.
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Settings2 reads keyPrimary into partnerCode, keySecondary into enterpriseUrl, keyQuaternary
     * into domain, keyQuinary into environment, keySenary into userAgent and keySeptenary into
     * appKey.
     */
    public static final String keyPrimary;
    public static final String keySecondary;
    public static final String keyTertiary;
    public static final String keyQuaternary;
    public static final String keyQuinary;
    public static final String keySenary;
    public static final String keySeptenary;

    static {
        decryptString("", 47);
        decryptString("", 2);
        decryptString("", 99);
        decryptString("", 58);
        decryptString("", 73);
        decryptString("", 84);
        decryptString("", 63);
        decryptString("", 52);
        decryptString("", 35);
        decryptString("", 3);
        decryptString("", 67);
        decryptString("", 89);
        decryptString("", 84);
        decryptString("", 124);
        decryptString("", 29);
        decryptString("", 57);
        decryptString("", 29);
        decryptString("", 98);
        decryptString("", 120);
        decryptString("", 49);
        decryptString("", 8);
        decryptString("", 43);
        decryptString("", 101);
        decryptString("", 75);
        decryptString("", 99);
        decryptString("", 39);
        decryptString("", 5);
        decryptString("", 106);
        decryptString("", 53);
        decryptString("", 109);
        decryptString("", 29);
        decryptString("", 102);
        decryptString("", 61);
        decryptString("", 111);
        decryptString("", 30);
        decryptString("", 63);
        decryptString("", 106);
        decryptString("", 99);
        decryptString("", 100);
        decryptString("", 87);
        decryptString("", 116);
        decryptString("", 27);
        decryptString("", 88);
        decryptString("", 93);
        keyPrimary = null;
        keySecondary = null;
        keyTertiary = null;
        keyQuaternary = null;
        keyQuinary = null;
        keySenary = null;
        keySeptenary = null;
    }
}
