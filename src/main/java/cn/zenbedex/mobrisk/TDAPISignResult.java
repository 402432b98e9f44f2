/*
 * Immutable holder of a token, an SDK version number and a secret, all set in the constructor.
 */
package cn.zenbedex.mobrisk;

public class TDAPISignResult {
    public final String token;
    public final int sdkVersion;
    public final String secret;

    public TDAPISignResult(String token, int sdkVersion, String secret) {
        this.token = token;
        this.sdkVersion = sdkVersion;
        this.secret = secret;
    }
}
