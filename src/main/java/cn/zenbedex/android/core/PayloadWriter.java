package cn.zenbedex.android.core;

import cn.zenbedex.android.shell.common.ShellCommon;

final class PayloadWriter implements Runnable {
    private byte[] data;
    private FingerprintCollector helper;

    PayloadWriter(FingerprintCollector helper, byte[] data) {
        this.helper = helper;
        this.data = data;
    }

    // Decodes a hex string and undoes its chained XOR with a fixed key.
    private static String decryptString(String encoded, int seed) {
        try {
            int len = encoded.length() / 2;
            byte[] mask = new byte[len];
            char[] charArray = encoded.toCharArray();
            for (int index = 0; index < len; index++) {
                int nibbleIndex = index << 1;
                mask[index] =
                        (byte)
                                ((("".indexOf(charArray[nibbleIndex]) << 0x4) | "".indexOf(charArray[nibbleIndex + 1])));
            }
            mask[0] = (byte) (mask[0] ^ 0x40);
            byte prev = mask[0];
            for (int index = 1; index < len; index++) {
                mask[index] = (byte) (mask[index] ^ prev ^ 0x44);
                prev = mask[index];
            }
            return new String(mask, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public final void run() {
        try {
            this.helper.handleConfig(this.data);
        } catch (Exception e) {
            this.helper.resultStatus = decryptString("", 51);
            ShellCommon.log(ShellCommon.Level.WARN, e.toString());
        }
    }
}
