/*
 * Sends an HTTP(S) request that carries a byte body and returns the response as text. postForm
 * joins the form entries whose value is not null into text appended to the URL, then hands off to
 * doRequest. doRequest opens the connection, applies headers, timeouts and a decoded request
 * method, writes the body and reads the reply. When the protocol matches a decoded name, type 2
 * adds the shared TrustedHostnameVerifier, and Settings2.usingProxy installs TlsSocketFactory,
 * whose sockets enable only the protocol list built in the static block. Settings2 flags and the
 * timeout are read on every call, so a change applies to the next request.
 */
package cn.zenbedex.android.internal;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.Proxy;
import java.net.Socket;
import java.net.URL;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.security.SecureRandom;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import cn.zenbedex.android.internal.config.Settings2;
import cn.zenbedex.android.internal.core.Logger;

public class HttpUtil {
    /**
     * Both outcomes come back as a String: the concatenated body on status 200, or a decoded
     * prefix followed by the status code otherwise. Exceptions from connecting, writing or reading
     * propagate to the caller.
     */
    private static String doRequest(URL url, Map map, byte[] bytes, String contentType, int type, final HeaderCallback headerCallback) throws Exception {
        HttpURLConnection httpURLConnection;
        if (decodeHttpText("", 126).equals(url.getProtocol())) {
            // strictMode lets openConnection() use the platform's normal proxy selection;
            // otherwise Proxy.NO_PROXY forces a direct connection.
            HttpsURLConnection httpsURLConnection = (HttpsURLConnection) (Settings2.strictMode ? url.openConnection() : url.openConnection(Proxy.NO_PROXY));
            // Only type 2 replaces the hostname verifier; every other type keeps the connection's
            // default one.
            if (type == 2) {
                httpsURLConnection.setHostnameVerifier(hostnameVerifier);
            }
            // The custom socket factory is used only while usingProxy is true when the connection
            // is opened.
            if (Settings2.usingProxy) {
                httpsURLConnection.setSSLSocketFactory(new TlsSocketFactory(null, null, null));
            }
            httpURLConnection = httpsURLConnection;
        } else {
            httpURLConnection = (HttpURLConnection) (Settings2.strictMode ? url.openConnection() : url.openConnection(Proxy.NO_PROXY));
        }

        // A null or empty map adds no headers; keys and values are cast to String, so any other
        // type throws ClassCastException.
        if (null != httpURLConnection && null != map && !map.isEmpty()) {
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                httpURLConnection.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
            }
        }
        // This is set after the caller's headers, so it replaces a header of the same name from
        // map.
        httpURLConnection.setRequestProperty(decodeHttpText("", 40), contentType);
        // One timeout value covers both connecting and each read.
        httpURLConnection.setConnectTimeout(Settings2.connectTimeout);
        httpURLConnection.setReadTimeout(Settings2.connectTimeout);
        httpURLConnection.setDoOutput(true);
        httpURLConnection.setRequestMethod(decodeHttpText("", 8));
        // The body is written before getResponseCode, which sends the request and waits for the
        // status.
        OutputStream outputStream = httpURLConnection.getOutputStream();
        outputStream.write(bytes);
        outputStream.flush();
        int responseCode = httpURLConnection.getResponseCode();
        // Only 200 counts as success; any other code, including other 2xx codes, is logged and
        // returned as text rather than thrown.
        if (responseCode != HttpURLConnection.HTTP_OK) {
            String errorMessage = decodeHttpText("", 24) + responseCode;
            Logger.logError(errorMessage);
            return errorMessage;
        }
        // Runs only for 200 responses, before the body is read; exceptions from the callback are
        // swallowed so they cannot abort reading the body.
        if (null != headerCallback) {
            try {
                headerCallback.onHeaders(httpURLConnection.getHeaderFields());
            } catch (Exception e) {
            }
        }
        InputStream inputStream = httpURLConnection.getInputStream();
        // readLine strips line terminators and nothing is put back, so a body of "a", newline, "b"
        // comes back as "ab".
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, decodeHttpText("", 0)));
        StringBuilder stringBuilder = new StringBuilder();
        while (true) {
            String readLine = bufferedReader.readLine();
            if (null == readLine) {
                break;
            }
            stringBuilder.append(readLine);
        }
        inputStream.close();
        outputStream.close();
        return stringBuilder.toString();
    }

    /**
     * Created once in the static block and shared by every type 2 connection.
     */
    private static HostnameVerifier hostnameVerifier;
    /**
     * Built as a one-element array, and TlsSocketFactory applies it to every socket it creates
     * while usingProxy is true.
     */
    private static final String[] enabledProtocols;

    // Decodes an obfuscated hex string.
    private static String decodeHttpText(String s, int key) {
        try {
            // Each pair of characters becomes one byte: the first character's position in the
            // lookup string gives the high four bits and the second's the low four, so a trailing
            // odd character is ignored.
            int length = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int position = index << 1;
                int high = "".indexOf(chars[position]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[position + 1]) | high);
            }
            // The mask depends on key, for example key 126 gives 0x7e ^ 0x7a = 0x04; the first
            // byte is XORed only with 0x33.
            byte mask = (byte) (key ^ 0x7a);
            bytes[0] ^= 0x33;
            byte previous = bytes[0];
            // Each later byte is XORed with the mask and with the decoded byte before it, so
            // decoding must run in order: for bytes b0 and b1 the results are d0 = b0 ^ 0x33 and
            // d1 = d0 ^ b1 ^ mask.
            for (int index = 1; index < length; index++) {
                bytes[index] = (byte) (previous ^ bytes[index] ^ mask);
                previous = bytes[index];
            }
            return new String(bytes, "");
        } catch (Exception e) {
            // Any exception is printed and the fallback literal is returned instead of
            // propagating.
            e.printStackTrace();
            return "";
        }
    }

    /**
     * formData must not be null; header may be null. The bytes are still sent as the request body,
     * and type and headerCallback pass through to doRequest unchanged.
     */
    public static String postForm(String url, Map header, Map formData, byte[] bytes, int type, HeaderCallback headerCallback) throws Exception {
        StringBuilder stringBuilder = new StringBuilder();
        for (Map.Entry entry : (Set<Map.Entry>) formData.entrySet()) {
            // Entries with a null value are skipped entirely, key included, and each value is
            // URL-encoded while its key is not.
            if (null != entry.getValue()) {
                stringBuilder.append((String) entry.getKey());
                stringBuilder.append(decodeHttpText("", 84));
                stringBuilder.append(URLEncoder.encode((String) entry.getValue(), decodeHttpText("", 3)));
                stringBuilder.append(decodeHttpText("", 78));
            }
        }
        // Drop the trailing separator, if any entry was appended.
        if (!formData.isEmpty() && stringBuilder.length() > 0) {
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        }
        String requestUrl = url + decodeHttpText("", 76) + stringBuilder.toString();
        // The content type passed here is the decoded text for key 117, fixed for every form
        // request.
        return doRequest(new URL(requestUrl), header, bytes, decodeHttpText("", 117), type, headerCallback);
    }

    static {
        decodeHttpText("", 79);
        enabledProtocols = new String[]{decodeHttpText("", 101)};
        // The verifier holds no state, so one shared instance serves all connections.
        HttpUtil.hostnameVerifier = new TrustedHostnameVerifier();
    }

    /**
     * Receives the connection's full header map, and only for 200 responses.
     */
    public interface HeaderCallback {
        void onHeaders(Map<String, List<String>> map);
    }

    /**
     * Wraps the socket factory of its own SSLContext. Every createSocket overload delegates to
     * that factory and then narrows the enabled protocols when usingProxy is true at the moment
     * the socket is created.
     */
    public static final class TlsSocketFactory extends SSLSocketFactory {
        private SSLContext sslContext;

        public TlsSocketFactory(final KeyManager[] keyManagers, final TrustManager[] trustManagers, final SecureRandom secureRandom) {
            // A failure here is swallowed and leaves sslContext null, so any later createSocket or
            // cipher-suite call throws NullPointerException.
            try {
                this.sslContext = SSLContext.getInstance(decodeTlsText("", 27));
                // Passing nulls to init makes the context use the default key managers, trust
                // managers and random source.
                this.sslContext.init(null, null, null);
            } catch (Exception e) {
            }
        }

        // Decodes an obfuscated hex string.
        private static String decodeTlsText(String s, int key) {
            try {
                int length = s.length() / 2;
                char[] chars = s.toCharArray();
                byte[] bytes = new byte[length];
                for (int index = 0; index < length; index++) {
                    int position = index << 1;
                    int high = "".indexOf(chars[position]) << 4;
                    bytes[index] = (byte) ("".indexOf(chars[position + 1]) | high);
                }
                // Unlike decodeHttpText, the first byte is XORed with 0x6d and every later byte
                // uses the fixed mask 0x52, whatever key is passed.
                bytes[0] ^= 0x6d;
                byte previous = bytes[0];
                for (int index = 1; index < length; index++) {
                    bytes[index] = (byte) (previous ^ bytes[index] ^ 0x52);
                    previous = bytes[index];
                }
                return new String(bytes, "");
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }

        @Override
        public final Socket createSocket(final String s, final int n) throws IOException, UnknownHostException {
            final SSLSocket sslSocket = (SSLSocket) this.sslContext.getSocketFactory().createSocket(s, n);
            // usingProxy is checked for each socket, so one factory can produce sockets with
            // different protocol settings if the flag changes.
            if (Settings2.usingProxy) {
                sslSocket.setEnabledProtocols(HttpUtil.enabledProtocols);
            }
            return sslSocket;
        }

        @Override
        public final Socket createSocket(final String s, final int n, final InetAddress inetAddress, final int n2) throws IOException, UnknownHostException {
            final SSLSocket sslSocket = (SSLSocket) this.sslContext.getSocketFactory().createSocket(s, n);
            if (Settings2.usingProxy) {
                sslSocket.setEnabledProtocols(HttpUtil.enabledProtocols);
            }
            return sslSocket;
        }

        @Override
        public final Socket createSocket(final InetAddress inetAddress, final int n) throws IOException {
            final SSLSocket sslSocket = (SSLSocket) this.sslContext.getSocketFactory().createSocket(inetAddress, n);
            if (Settings2.usingProxy) {
                sslSocket.setEnabledProtocols(HttpUtil.enabledProtocols);
            }
            return sslSocket;
        }

        @Override
        public final Socket createSocket(final InetAddress inetAddress, final int n, final InetAddress inetAddress2, final int n2) throws IOException {
            final SSLSocket sslSocket = (SSLSocket) this.sslContext.getSocketFactory().createSocket(inetAddress, n, inetAddress2, n2);
            if (Settings2.usingProxy) {
                sslSocket.setEnabledProtocols(HttpUtil.enabledProtocols);
            }
            return sslSocket;
        }

        @Override
        public final Socket createSocket(final Socket socket, final String s, final int n, final boolean b) throws IOException {
            // Layers TLS over an already connected socket; the boolean tells the delegate whether
            // closing the TLS socket also closes the underlying one.
            final SSLSocket sslSocket = (SSLSocket) this.sslContext.getSocketFactory().createSocket(socket, s, n, b);
            if (Settings2.usingProxy) {
                sslSocket.setEnabledProtocols(HttpUtil.enabledProtocols);
            }
            return sslSocket;
        }

        @Override
        public final String[] getDefaultCipherSuites() {
            // Cipher suites come straight from the context's factory and are not affected by
            // usingProxy.
            return this.sslContext.getSocketFactory().getDefaultCipherSuites();
        }

        @Override
        public final String[] getSupportedCipherSuites() {
            return this.sslContext.getSocketFactory().getSupportedCipherSuites();
        }
    }
}
