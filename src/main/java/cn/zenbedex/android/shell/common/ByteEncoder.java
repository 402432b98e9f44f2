/*
 * Base64-encodes bytes on one line with NO_WRAP; null input gives null.
 */
package cn.zenbedex.android.shell.common;

import android.util.Base64;

public final class ByteEncoder {
    public static String encode(byte[] data) {
        return data == null ? null : Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
