/*
 * Runnable that packs a key, an integer code and a value into one Object array and passes it to
 * HelperJNI with the fixed first argument 67, discarding any result.
 */
package cn.zenbedex.android.core;

import cn.zenbedex.android.shell.common.HelperJNI;

final class HelperTask implements Runnable {

    private String key;
    private int code;
    private String value;

    HelperTask(FingerprintCollector core, String key, int code, String value) {
        this.key = key;
        this.code = code;
        this.value = value;
    }

    @Override
    public void run() {
        HelperJNI.vvuuvuvuvuvuuu(67, new Object[]{key, code, value});
    }
}
