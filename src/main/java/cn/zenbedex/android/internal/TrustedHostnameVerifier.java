/*
 * Accepts a host only when the requested name ends with one of two decoded suffixes, the session's
 * peer host ends with one of two others, and the platform's default verifier also accepts it.
 * HttpUtil uses it only for type 2 connections.
 */
package cn.zenbedex.android.internal;

import android.text.TextUtils;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

final class TrustedHostnameVerifier implements HostnameVerifier {
    // Decodes an obfuscated hex string.
    private static String decodeHostText(String s, int key) {
        // The mask is key ^ 0x42 and the first byte is XORed with 0x0a; otherwise decoding chains
        // through the previous byte as in the other decoders.
        try {
            int length = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int position = index << 1;
                int high = "".indexOf(chars[position]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[position + 1]) | high);
            }
            byte mask = (byte) (key ^ 0x42);
            bytes[0] ^= 0xa;
            byte previous = bytes[0];
            for (int index = 1; index < length; index++) {
                bytes[index] = (byte) (previous ^ bytes[index] ^ mask);
                previous = bytes[index];
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public final boolean verify(String host, SSLSession sslSession) {
        // TextUtils.isEmpty treats null and "" alike, so either is rejected before any suffix
        // check.
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        // endsWith compares plain text, so any name ending in either suffix passes this check,
        // including deeper subdomains.
        if (!host.endsWith(decodeHostText("", 94)) && !host.endsWith(decodeHostText("", 34))) {
            return false;
        }
        String peerHost = sslSession.getPeerHost();
        // The peer host is checked on its own, so both the requested name and the session's peer
        // host must pass a suffix test.
        if (!(peerHost.endsWith(decodeHostText("", 33)) || peerHost.endsWith(decodeHostText("", 120)))) {
            return false;
        }
        // Even after both suffix checks pass, the certificate must still match the host under the
        // platform's default rules.
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(host, sslSession);
    }
}
