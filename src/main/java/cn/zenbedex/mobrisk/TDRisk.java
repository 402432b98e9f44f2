/*
 * Public entry of the risk SDK: a Builder fills a TDRiskOption, and initWithOptions stores it,
 * starts the bridge SDK, then converts it to a TDOption for FMAgent. getBlackBox and the error
 * listener adapt the public callback types to the shell's types. showLiveness hands the stored
 * options to the liveness bridge.
 */
package cn.zenbedex.mobrisk;

import android.content.Context;

import cn.zenbedex.android.shell.FMAgent;
import cn.zenbedex.android.shell.TDOption;
import cn.zenbedex.mobrisk.bridge.LivenessLauncher;
import cn.zenbedex.mobrisk.bridge.ReflectiveRiskApi;
import cn.zenbedex.mobrisk.bridge.RiskBootstrap;
import cn.zenbedex.mobrisk.reflect.AppContextHolder;

/** Entry of the device-risk SDK: init, device token (black box), liveness. */
public class TDRisk {
    public static final String COUNTRY_IDNA = "idna";

    /**
     * Set by initWithOptions and read by showLiveness; volatile, so a read on another thread sees
     * the latest init.
     */
    private static volatile TDRiskOption option;

    public static class Builder {
        /**
         * initWithOptions keeps this very object, not a copy, so builder calls made after init
         * change the stored options.
         */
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
        // A method reference adapts the callback to FMAgent's interface; null clears the listener
        // in both places.
        FMAgent.setOnErrorCodeListener(callback == null ? null : callback::onResult);
    }

    public static synchronized void initWithOptions(Context context, Builder builder) {
        if (context == null || builder == null) {
            return;
        }
        // The context and options are stored before the bridge is preloaded, configured and
        // initialised, and FMAgent runs last with the converted options.
        AppContextHolder.setAppContext(context);
        option = builder.option;
        RiskBootstrap.preloadSdk();
        ReflectiveRiskApi.configure(option);
        RiskBootstrap.initSdk(option);
        FMAgent.initWithOption(context, toShellOption(option));
    }

    public static void getBlackBox(TDRiskCallback callback) {
        FMAgent.getBlackBox(callback == null ? null : callback::onEvent);
    }

    public static void showLiveness(String license, TDRiskLivenessCallback callback) {
        // Before any init, a fresh default TDRiskOption is used, so liveness still gets options.
        LivenessLauncher.startLiveness(option != null ? option : new TDRiskOption(), license, callback);
    }

    private static TDOption toShellOption(TDRiskOption o) {
        TDOption t = new TDOption();
        t.partnerCode = o.getPartnerCode();
        t.appKey = o.getAppKey();
        t.appName = o.getAppName();
        t.country = o.getCountry();
        t.language = o.getLanguage();
        // A null platform becomes an empty string.
        t.platform = o.getPlatform() == null ? "" : o.getPlatform();
        t.environment = o.getEnv();
        t.domain = o.getDomain();
        t.enterpriseUrl = o.getEnterpriseUrl();
        t.customProcessName = o.getCustomProcessName();
        t.collectLevel = o.getCollectLevel();
        t.tdChannel = o.getChannel();
        t.customMessage = o.getCustomMessage();
        t.httpTimeout = o.getHttpTimeOut();
        t.waitTime = o.getWaitTime();
        t.blackBoxMaxSize = o.getBlackBoxMaxSize();
        t.mask = o.getOptionsMask();
        t.debugger = o.getDebugger();
        return t;
    }
}
