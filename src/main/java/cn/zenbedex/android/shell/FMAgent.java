/*
 * Static front of the device-risk core: initWithOption stores the app context, applies the debug
 * flag and black-box settings, then initialises FingerprintCollector. getBlackBox forwards a token
 * request to that collector, and an error listener is held in a volatile static field.
 */
package cn.zenbedex.android.shell;

import android.content.Context;

import cn.zenbedex.android.blackbox.config.BlackBoxConfigurer;
import cn.zenbedex.android.core.FingerprintCollector;
import cn.zenbedex.android.core.config.SdkConfig;
import cn.zenbedex.android.internal.core.AppEnvironment;
import cn.zenbedex.android.shell.inter.FMCallback;

/** Shell of the device-risk SDK: init with options, device token (black box), error-code listener. */
public final class FMAgent {
    public interface ErrorCodeCallback {
        void onResult(int code, String message);
    }

    public static volatile ErrorCodeCallback mFMGetBlackBoxCodeCallback;

    public static void setOnErrorCodeListener(ErrorCodeCallback callback) {
        mFMGetBlackBoxCodeCallback = callback;
    }

    /**
     * Synchronized, so concurrent inits run one after another. The app context is stored first
     * because the collector gets it back through AppEnvironment.
     */
    public static synchronized void initWithOption(Context context, TDOption option) {
        if (context == null || option == null) {
            return;
        }
        AppEnvironment.setAppContext(context);
        SdkConfig.allowDebugging = option.isDebugger();
        BlackBoxConfigurer.applyOption(option);
        FingerprintCollector.getInstance().init(AppEnvironment.getAppContext(), option);
    }

    public static void getBlackBox(FMCallback callback) {
        FingerprintCollector.getInstance().getBlackBox(callback);
    }
}
