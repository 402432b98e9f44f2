package cn.zenbedex.mobrisk;

import android.content.Context;

import cn.zenbedex.mobrisk.bridge.LivenessLauncher;
import cn.zenbedex.mobrisk.bridge.ReflectiveRiskApi;
import cn.zenbedex.mobrisk.bridge.RiskBootstrap;
import cn.zenbedex.mobrisk.reflect.AppContextHolder;

/** Entry of the device-risk SDK: init, device token (black box), liveness. */
public class TDRisk {
    public static final String COUNTRY_IDNA = "idna";

    private static volatile TDRiskOption option;

    public static class Builder {
        private final TDRiskOption option = new TDRiskOption();

        public Builder partner(String partnerCode) {
            option.partnerCode = partnerCode;
            return this;
        }

        public Builder language(String language) {
            option.language = language;
            return this;
        }

        public Builder appKey(String appKey) {
            option.appKey = appKey;
            return this;
        }

        public Builder country(String country) {
            option.country = country;
            return this;
        }
    }

    public static void setOnErrorCodeListener(TDErrorCodeCallback callback) {
        ReflectiveRiskApi.setErrorCallback(callback);
    }

    public static synchronized void initWithOptions(Context context, Builder builder) {
        if (context == null || builder == null) {
            return;
        }
        AppContextHolder.setAppContext(context);
        option = builder.option;
        RiskBootstrap.preloadSdk();
        ReflectiveRiskApi.configure(option);
        RiskBootstrap.initSdk(option);
    }

    public static void getBlackBox(TDRiskCallback callback) {
        ReflectiveRiskApi.setRiskCallback(callback);
    }

    public static void showLiveness(String license, TDRiskLivenessCallback callback) {
        LivenessLauncher.startLiveness(option != null ? option : new TDRiskOption(), license, callback);
    }
}
