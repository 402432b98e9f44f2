/*
 * Encrypts bytes to an SM2 public key on the sm2p256v1 curve and returns lowercase hex in C1C3C2
 * order. The key point is decoded from hex, and the engine, seeded with a fresh SecureRandom,
 * processes the whole input as one block.
 */
package com.telriren.liveness.cw.libproject.sm2;

import org.bouncycastle.asn1.gm.GMNamedCurves;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.engines.SM2Engine;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.crypto.params.ParametersWithRandom;
import org.bouncycastle.util.encoders.Hex;

import java.security.SecureRandom;

/** SM2 public-key encryption (C1C3C2) with a hex-encoded public key point. */
public final class SM2Util {
    private SM2Util() {
    }

    public static String encryptHex(String publicKeyHex, byte[] data) throws Exception {
        X9ECParameters curve = GMNamedCurves.getByName("sm2p256v1");
        ECDomainParameters domain = new ECDomainParameters(curve.getCurve(), curve.getG(), curve.getN(), curve.getH());
        // 128 hex chars are a bare 64-byte x||y pair, so the uncompressed-point prefix 04 is
        // added; 130-char or compressed keys pass unchanged.
        String key = publicKeyHex.length() == 128 ? "04" + publicKeyHex : publicKeyHex;
        ECPublicKeyParameters publicKey = new ECPublicKeyParameters(curve.getCurve().decodePoint(Hex.decode(key)), domain);
        SM2Engine engine = new SM2Engine(SM2Engine.Mode.C1C3C2);
        engine.init(true, new ParametersWithRandom(publicKey, new SecureRandom()));
        return Hex.toHexString(engine.processBlock(data, 0, data.length));
    }
}
