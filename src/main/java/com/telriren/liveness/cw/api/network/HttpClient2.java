/*
 * Sends a JSON body in one HTTP request and returns a JSON string describing the outcome instead
 * of throwing. post encodes the body and hands it to doPost. doPost opens the connection, writes
 * the bytes, and records the status code and full response text in a result object. On I/O or JSON
 * errors it records status 500 and the exception message instead. Anything else that escapes is
 * caught in post and reported as a one-field JSON object. The two private string helpers produce
 * the header names, method name, charset and JSON keys used along the way.
 */
package com.telriren.liveness.cw.api.network;

import android.util.Base64;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpClient2 {
    public static String post(String url, String json, int timeoutMillis) {
        try {
            // Any failure here, including a malformed URL or a null json, falls to the Throwable
            // handler below rather than propagating.
            return doPost(new URL(url), json.getBytes(decodeString("")), timeoutMillis);
        } catch (Throwable throwable) {
            try {
                JSONObject wrapper = new JSONObject();
                // This fallback object carries only the throwable's text, built from a different
                // helper than the status key used in doPost.
                wrapper.put(decryptString("", 45), throwable.toString());
                return wrapper.toString();
            } catch (Throwable subThrowable) {
                subThrowable.printStackTrace();
                return decodeString("");
            }
        }
    }

    /**
     * Builds its result in resultJson whether or not the request succeeds, so callers tell
     * outcomes apart by the status field it holds.
     */
    private static String doPost(URL url, byte[] jsonBytes, int timeoutMillis) {
        OutputStream outputStream = null;
        InputStream inputStream = null;
        InputStreamReader inputStreamReader = null;
        BufferedReader reader = null;
        JSONObject resultJson = new JSONObject();
        StringBuilder sb = new StringBuilder();
        try {
            // open connection
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            // set timeout
            conn.setConnectTimeout(timeoutMillis);
            // The same timeout bounds both connecting and each read; HttpURLConnection treats 0 as
            // no timeout.
            conn.setReadTimeout(timeoutMillis);
            // enable request body
            conn.setDoOutput(true);
            conn.addRequestProperty(decodeString(""),
                    decodeString(""));
            conn.setRequestMethod(decodeString(""));
            // get output stream
            outputStream = conn.getOutputStream();
            // write byte data
            outputStream.write(jsonBytes);
            outputStream.flush();

            // getResponseCode blocks until the status line arrives, so the read timeout above
            // applies here.
            int status = conn.getResponseCode();
            resultJson.put(decodeString(""), status);
            // Only exactly 200 reads the normal body; every other code, including other 2xx codes,
            // reads the error stream.
            if (status == 200) {
                // get response from input stream
                inputStream = conn.getInputStream();
            } else {
                //read error
                inputStream = conn.getErrorStream();
            }

            inputStreamReader = new InputStreamReader(inputStream,
                    decodeString(""));
            reader = new BufferedReader(inputStreamReader);
            String temp = null;
            // readLine strips line terminators, so a multi-line response is stored with its line
            // breaks removed.
            while ((temp = reader.readLine()) != null) {
                sb.append(temp);
            }
            resultJson.put(decryptString("", 69), sb.toString());
            // disconnect
            conn.disconnect();
        } catch (IOException | JSONException e) {
            try {
                // Records a 500 status and the exception message so the caller sees a failure
                // result rather than an exception.
                resultJson.put(decryptString("", 127), 500);
                resultJson.put(decryptString("", 31), e.getMessage());
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
            e.printStackTrace();
        } finally {
            // Each close is independent and swallows its own error, so one failing close does not
            // stop the others.
            closeQuietly(outputStream);
            // Resolves to the InputStream overload, the more specific type; both overloads behave
            // the same.
            closeQuietly(inputStream);
            closeQuietly(reader);
            closeQuietly(inputStreamReader);
        }
        return resultJson.toString();
    }

    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (Exception ignored) {
        }
    }

    public static void closeQuietly(InputStream stream) {
        try {
            if (stream != null) {
                stream.close();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Turns each pair of characters into one byte, using each character's position in an alphabet
     * string as a four-bit value. It then undoes a chained XOR: the first byte uses a fixed mask,
     * and each later byte is XORed with the preceding encoded byte and a mask derived from key.
     * Any exception yields null.
     */
    private static String decryptString(String msg, int key) {
        try {
            byte[] pub = new byte[msg.length() / 2];
            char[] data = msg.toCharArray();
            byte prev = 0;
            for (int i = 0; i < pub.length; ++i) {
                pub[i] = (byte) (("".indexOf(data[i * 2]) << 4)
                        | "".indexOf(data[i * 2 + 1]));
            }
            byte num = (byte) (0x36 ^ key);
            pub[0] ^= 24;
            prev = pub[0];
            for (int i = 1; i < pub.length; i++) {
                // The encoded byte is saved before it is overwritten because the next step must
                // chain on the encoded value, not the decoded one.
                byte temp = pub[i];
                pub[i] = (byte) (prev ^ pub[i] ^ num);
                prev = temp;
            }
            return new String(pub, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Base64-decodes the input, XORs byte i with key byte i modulo the key length, and returns the
     * text, or null on any exception.
     */
    private static String decodeString(String data) {
        try {
            byte[] decodedBytes = Base64.decode(data, 0);

            byte[] keyBytes = "".getBytes();
            for (int i = 0, len = decodedBytes.length; i < len; i++) {
                decodedBytes[i] ^= keyBytes[i % keyBytes.length];
            }

            // 将字节数组转换回字符串
            return new String(decodedBytes, "");
        } catch (Exception e) {
        }
        return null;
    }
}
