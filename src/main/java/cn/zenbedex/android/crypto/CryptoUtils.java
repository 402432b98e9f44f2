/*
 * Encrypts and decrypts with a symmetric cipher whose algorithm, transformation and charset names
 * come from decoded string constants. The byte-array methods exchange ciphertext as hexadecimal
 * text, with encryptBytes producing it and decryptBytes consuming it. decryptBase64 takes Base64
 * ciphertext and returns a string. Each method returns null when an input is null or empty.
 */
package cn.zenbedex.android.crypto;

import android.text.TextUtils;
import android.util.Base64;

import cn.zenbedex.android.device.info.DeviceInfoCollector;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class CryptoUtils {
    static {
        // Decodes two constants when the class loads and discards the results.
        decodeString("", 1);
        decodeString("", 48);
    }

    public static byte[] decryptBytes(byte[] data, byte[] key) throws Exception {
        if (data != null && key != null) {
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, decodeString("", 47));
            Cipher instance = Cipher.getInstance(decodeString("", 120));
            instance.init(Cipher.DECRYPT_MODE, secretKeySpec);
            // The input holds ciphertext as hex text, so it is turned into a String and converted
            // back to raw bytes before decryption; cipher failures propagate to the caller.
            return instance.doFinal(DeviceInfoCollector.SimSlotInfo
                    .hexToBytes(new String(data, decodeString("", 59))));
        }

        return null;
    }

    // Decodes an obfuscated string constant.
    private static String decodeString(String encryptedStr, int key) {
        try {
            int len = encryptedStr.length() / 2;
            char[] encryptedChs = encryptedStr.toCharArray();
            byte[] buffer = new byte[len];

            // Each pair of input characters yields one byte from their positions in the lookup
            // table, high nibble first, so an odd trailing character is ignored.
            for (int i = 0; i < len; i++) {
                int pos = i << 1;
                buffer[i] = (byte) ("".indexOf(encryptedChs[pos + 1]) | ("".indexOf(encryptedChs[pos]) << 4));
            }

            // The key argument only changes the chained mask, so the same text decodes differently
            // for each key.
            byte keyByte = (byte) (key ^ 0x1f);
            buffer[0] ^= 0x21;
            byte pre = buffer[0];

            for (int i = 1; i < len; i++) {
                buffer[i] = (byte) (pre ^ buffer[i] ^ keyByte);
                pre = buffer[i];
            }

            return new String(buffer, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String decryptBase64(String data, String key) throws Exception {
        if (!TextUtils.isEmpty(data) && !TextUtils.isEmpty(key)) {
            byte[] encrypted = Base64.decode(data, Base64.DEFAULT);
            byte[] keyBytes = key.getBytes(decodeString("", 121));

            if (encrypted != null && keyBytes != null) {
                SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, decodeString("", 26));
                Cipher instance = Cipher.getInstance(decodeString("", 8));
                instance.init(Cipher.DECRYPT_MODE, secretKeySpec);
                byte[] decrypted = instance.doFinal(encrypted);
                return new String(decrypted, decodeString("", 82));
            }
        }

        return null;
    }

    public static byte[] encryptBytes(byte[] data, byte[] key) {
        if (data != null && key != null) {
            try {
                SecretKeySpec secretKeySpec = new SecretKeySpec(key, decodeString("", 126));
                Cipher instance = Cipher.getInstance(decodeString("", 103));
                instance.init(Cipher.ENCRYPT_MODE, secretKeySpec);
                // Cipher output becomes upper-case hex text and then bytes, so decryptBytes can
                // reverse it; unlike the decrypt methods, any failure here returns null instead of
                // throwing.
                return DeviceInfoCollector.SimSlotInfo.toHexUpper(instance.doFinal(data))
                        .getBytes(decodeString("", 85));
            } catch (Exception e) {
                return null;
            }
        }

        return null;
    }
}
