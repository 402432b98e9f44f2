/*
 * Runnable that hands a byte array to the collector's parseConfig. A null array is skipped, and
 * any exception from parsing is caught and turned into a status string stored in the collector's
 * resultStatus field, so nothing propagates off the running thread.
 */
package cn.zenbedex.android.core;

final class ByteLoaderTask implements Runnable {
    private FingerprintCollector core;
    private byte[] data;

    ByteLoaderTask(FingerprintCollector core, byte[] data) {
        this.core = core;
        this.data = data;
    }

    // Decodes an obfuscated string literal
    private static String decodeString(String str, int num) {
        try{
            int len = str.length() / 2;
            char[] tmp = str.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                char c1 = tmp[2*i];
                char c2 = tmp[2*i+1];
                int pos = ("".indexOf(c1) << 4) | "".indexOf(c2);
                bytes[i] = (byte)pos;
            }
            // The first byte is unmasked with a fixed XOR. Each later byte is XORed with the
            // previous decoded byte and a constant, so bytes must be decoded strictly in order.
            bytes[0] ^= 0x34;
            byte b = bytes[0];
            for (int i = 1; i < len; i++) {
                bytes[i] = (byte) (b ^ bytes[i] ^ 0x2a);
                b = bytes[i];
            }
            return new String(bytes, "");
        }catch (Exception e){
            e.printStackTrace();
            return "";
        }
    }
    @Override
    public void run() {
        // With no data there is nothing to parse, so the task ends without touching resultStatus.
        if (data == null) {
            return;
        }
        try {
            core.parseConfig(data);
        } catch (Exception e) {
            core.resultStatus = decodeString("", 78);
        }
    }

}
