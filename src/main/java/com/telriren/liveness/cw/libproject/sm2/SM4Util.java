/*
 * Encrypts a UTF-8 string with SM4 in CBC mode with PKCS7 padding and returns the ciphertext as
 * hex, building a new cipher on each call.
 */
package com.telriren.liveness.cw.libproject.sm2;

import org.bouncycastle.crypto.engines.SM4Engine;
import org.bouncycastle.crypto.modes.CBCBlockCipher;
import org.bouncycastle.crypto.paddings.PKCS7Padding;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;
import org.bouncycastle.util.encoders.Hex;

import java.nio.charset.StandardCharsets;

/** SM4 in CBC mode with PKCS7 padding and a zero IV; key and result in hex. */
public final class SM4Util {
    private SM4Util() {
    }

    public static String encryptCbc7PaddingHex(String keyHex, String data) throws Exception {
        PaddedBufferedBlockCipher cipher = new PaddedBufferedBlockCipher(CBCBlockCipher.newInstance(new SM4Engine()), new PKCS7Padding());
        // The key is hex-decoded, so it needs 32 hex chars for the 16-byte SM4 key; the IV is 16
        // zero bytes.
        cipher.init(true, new ParametersWithIV(new KeyParameter(Hex.decode(keyHex)), new byte[16]));
        byte[] input = data.getBytes(StandardCharsets.UTF_8);
        byte[] out = new byte[cipher.getOutputSize(input.length)];
        int len = cipher.processBytes(input, 0, input.length, out, 0);
        // Padding always adds at least one byte: 5 input bytes give 16 output bytes (32 hex
        // chars), and 16 give 32.
        len += cipher.doFinal(out, len);
        return Hex.toHexString(out, 0, len);
    }
}
