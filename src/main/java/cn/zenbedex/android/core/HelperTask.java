package cn.zenbedex.android.core;

import cn.zenbedex.android.shell.common.HelperJNI;

final class HelperTask implements Runnable {

    private String key;
    private int code;
    private String value;

    HelperTask(FingerprintCollector core, String path, int rm, String value) {
        this.key = path;
        this.code = rm;
        this.value = value;
    }

    @Override
    public void run() {
        HelperJNI.vvuuvuvuvuvuuu(67, new Object[]{});
    }
}
