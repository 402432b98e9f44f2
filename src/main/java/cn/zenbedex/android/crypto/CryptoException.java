package cn.zenbedex.android.crypto;

/**
 * Checked exception with an optional message for the crypto package.
 */
public final class CryptoException extends Exception {
    public CryptoException() {
    }

    public CryptoException(String message) {
        super(message);
    }
}
