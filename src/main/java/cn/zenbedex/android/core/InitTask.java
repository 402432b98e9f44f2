package cn.zenbedex.android.core;

import android.os.SystemClock;
import android.text.TextUtils;

import cn.zenbedex.android.core.config.ConfigSource;
import cn.zenbedex.android.device.info.DeviceInfo2;
import cn.zenbedex.android.internal.config.Settings2;
import cn.zenbedex.android.internal.core.AppEnvironment;
import cn.zenbedex.android.internal.core.Logger;
import cn.zenbedex.android.shell.TDOption;
import cn.zenbedex.android.shell.common.ShellCommon;

final class InitTask implements Runnable {
    private TDOption option;
    private ConfigSource config;
    private FingerprintCollector helper;

    InitTask(FingerprintCollector helper, ConfigSource config, TDOption option) {
        this.option = option;
        this.config = config;
        this.helper = helper;
    }

    // Decodes a hex string and undoes its chained XOR with the given seed.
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
            byte key = (byte) ((seed ^ 0x0) & 0xFF);
            mask[0] = (byte) (mask[0] ^ 0x5a);
            byte prev = mask[0];
            for (int index = 1; index < len; index++) {
                mask[index] = (byte) (mask[index] ^ prev ^ key);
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
            helper.isInitializing = true;
            helper.lastCheckTime = SystemClock.elapsedRealtime();
            ShellCommon.setStage(ShellCommon.Level.START);
            config.waitForData();
            helper.reporter = DeviceInfo2.create(AppEnvironment.getAppContext());
            String domain = TextUtils.isEmpty(option.getDomain()) ? Settings2.domain : option.getDomain();
            String platform = Settings2.platform;
            if (platform.equals(decryptString("", 0x2))) {
                helper.setDomain(domain);
            }
            helper.setContext(AppEnvironment.getAppContext());
            helper.option = option;
            helper.resultStatus = decryptString("", 121);
            ShellCommon.reset();
            ShellCommon.log(ShellCommon.Level.INFO, decryptString("", 9));
            helper.initDevice(AppEnvironment.getAppContext());
            Logger.logInfo(decryptString("", 51));
            if (helper.finishLatch != null) {
                helper.finishLatch.countDown();
            }
        } catch (Throwable th) {
            try {
                if (th.getStackTrace().length > 0 && th.getStackTrace()[0] != null) {
                    ShellCommon.log(ShellCommon.Level.ERROR, th.getMessage() + decryptString("", 121) + th.getStackTrace()[0].getLineNumber());
                } else {
                    ShellCommon.log(ShellCommon.Level.ERROR, th.getMessage());
                }
                Logger.logError(decryptString("", 54) + ShellCommon.stackTraceOf(th));
                if (helper.finishLatch != null) {
                    helper.finishLatch.countDown();
                }
            } catch (Throwable th2) {
                helper.isInitializing = false;
                throw th2;
            }
        }
        helper.isInitializing = false;
    }
}
