/*
 * Creates the worker threads for a TimeoutExecutor pool, renaming each so its name is the owner's
 * current name prefix, then a decoded separator, then the default name the platform gave the
 * thread.
 */
package cn.zenbedex.android.concurrent;

import java.util.concurrent.ThreadFactory;

final class NamedThreadFactory implements ThreadFactory {
    private TimeoutExecutor owner;

    NamedThreadFactory(TimeoutExecutor executor) {
        this.owner = executor;
    }

    // Decodes an obfuscated string constant; the key argument is not used here.
    private static String decodeString(String encryptedStr, int key) {
        try {
            int len = encryptedStr.length() / 2;
            char[] encryptedChs = encryptedStr.toCharArray();
            byte[] buffer = new byte[len];
            for (int i = 0; i < len; i++) {
                int pos = i << 1;
                buffer[i] = (byte) ("".indexOf(encryptedChs[pos + 1]) | ("".indexOf(encryptedChs[pos]) << 4));
            }

            // Only the first byte is unmasked with a fixed constant; each later byte is XORed with
            // the already decoded byte before it and a fixed mask, so the loop must run in order
            // from the start.
            buffer[0] ^= 0x30;
            byte pre = buffer[0];
            for (int i = 1; i < len; i++) {
                buffer[i] = (byte) (pre ^ buffer[i] ^ 0x3b);
                pre = buffer[i];
            }

            return new String(buffer, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread result = new Thread(runnable);
        String name = result.getName();
        result.setName(owner.namePrefix + decodeString("", 8) + name);
        return result;
    }
}
