/*
 * Hashes the whole array in one pass with a fresh digest per call and returns the 32-byte SM3
 * value; null data throws.
 */
package com.telriren.liveness.cw.libproject.sm2;

import org.bouncycastle.crypto.digests.SM3Digest;

/** SM3 digest. */
public final class SM3Util {
    private SM3Util() {
    }

    public static byte[] hash(byte[] data) {
        SM3Digest digest = new SM3Digest();
        digest.update(data, 0, data.length);
        byte[] out = new byte[digest.getDigestSize()];
        digest.doFinal(out, 0);
        return out;
    }
}
