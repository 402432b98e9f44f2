/*
 * Static front of the liveness SDK: init stores an application context and options, showLiveness
 * starts a run through LivenessEntry with them, and getSDKVersion asks the Builder class for its
 * version.
 */
package com.telriren.liveness.core.api;

import android.content.Context;

import com.telriren.liveness.cw.libproject.Builder;

/** Entry of the liveness SDK: init with options, then showLiveness. */
public class TDLiveness {
    public static final String COUNTRY_CN = "cn";
    public static final String COUNTRY_US = "us";
    public static final String COUNTRY_FRA = "fra";
    public static final String COUNTRY_SG = "sg";
    public static final String COUNTRY_IDNA = "idna";
    public static final String COUNTRY_TEST = "test";
    public static final String LANG_CN = "cn";

    public static Context mContext;
    static TDLivenessOption option;

    public static void init(Context context, TDLivenessOption opt) {
        // Prefers the application context; a null context throws here, and null options become a
        // default-built TDLivenessOption.
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        option = opt != null ? opt : new TDLivenessOption.Builder().build();
    }

    public static void showLiveness(String serverToken, TDShowLivenessCallback callback) {
        if (mContext == null) {
            // Without a prior init the callback gets code "60000" with empty strings, and no run
            // starts.
            if (callback != null) callback.onError("60000", "", "");
            return;
        }
        LivenessEntry.start(mContext, option, serverToken, callback);
    }

    public static String getSDKVersion() {
        return Builder.getSdkVersion();
    }
}
