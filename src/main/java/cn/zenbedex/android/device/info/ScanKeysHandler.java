/*
 * Copies the given keys into a list and, on each invoke, has FileUtils.scanFileForKeys search a
 * file named by a decoded string for them, passing a second decoded argument, and returns the
 * result unchanged.
 */
package cn.zenbedex.android.device.info;

import cn.zenbedex.android.config.FileUtils;
import cn.zenbedex.android.shell.inter.InvokeHandler;

import java.util.ArrayList;
import java.util.Collections;

final class ScanKeysHandler implements InvokeHandler {
    private String[] keys;

    @Override
    public final Object invoke() {
        ArrayList<Object> arraylist = new ArrayList<Object>();
        Collections.addAll(arraylist, keys);
        return FileUtils.scanFileForKeys(decodeString("", 24), arraylist, decodeString("", 118));
    }

    ScanKeysHandler(String[] keys) {
        this.keys = keys;
    }

    /**
     * Each pair of characters becomes one byte through a lookup alphabet, high four bits first.
     * The first byte is then XORed with 0xb, and each later byte with the previous decoded byte
     * and with prefix ^ 0x16. On any exception the stack trace is printed and an empty string
     * comes back.
     */
    private static String decodeString(String key, int prefix) {
        try {
            int len = key.length() / 2;
            char[] chars = key.toCharArray();
            byte[] buffer = new byte[len];

            // 先通过索引转回原字节并存储在buffer
            for (int i = 0; i < len; i++) {
                int value = "".indexOf(chars[(i << 1)]) << 4
                        | "".indexOf(chars[(i << 1) + 1]);
                buffer[i] = (byte) value;
            }

            // 解码buffer
            byte magic_number = (byte) (prefix ^ 0x16);

            byte lastByte = (byte) (buffer[0] ^ 0xb);
            buffer[0] = lastByte;
            for (int i = 1; i < len; i++) {
                lastByte = (byte) (lastByte ^ buffer[i] ^ magic_number);
                buffer[i] = lastByte;
            }

            // 获取字符串
            return new String(buffer, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
