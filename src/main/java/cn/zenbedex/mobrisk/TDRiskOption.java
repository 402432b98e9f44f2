/*
 * Option bag for the risk SDK. Its fields and constructor are package-private, so only code in
 * cn.zenbedex.mobrisk, such as TDRisk.Builder, creates and fills it, while the getters are public.
 * TDRisk stores the instance, copies a subset into the core's TDOption and passes the whole object
 * to the liveness launcher.
 */
package cn.zenbedex.mobrisk;

/** Options built by {@link TDRisk.Builder} and handed on to the SDK bridges. */
public class TDRiskOption {
    /**
     * The Builder sets only partner code, language, app key and country; every other field keeps
     * its default below unless code in this package sets it.
     */
    String partnerCode;
    String partnerKey;
    String appKey;
    String appName;
    String language;
    String country;
    /**
     * Read through getEnv and copied into TDOption.environment.
     */
    String env;
    String platform;
    String enterpriseUrl;
    String domain;
    String clientKey;
    String customProcessName;
    /**
     * Copied to TDOption.tdChannel; collectLevel and customMessage go across under the same names.
     */
    String channel;
    String collectLevel;
    String customMessage;
    String mfaId;
    String livenessDetectionThreshold;
    /**
     * These zero defaults go to TDOption unchanged: httpTimeOut to httpTimeout, optionsMask to
     * mask, and waitTime and blackBoxMaxSize under the same names.
     */
    int httpTimeOut = 0;
    int blackBoxMaxSize = 0;
    int waitTime = 0;
    int optionsMask = 0;
    /**
     * These four liveness numbers default to -1, unlike the zero defaults above, and toShellOption
     * does not copy them.
     */
    int livenessHttpTimeOut = -1;
    int faceMissingInterval = -1;
    int prepareStageTimeout = -1;
    int actionStageTimeout = -1;
    boolean forceTLSVersion = false;
    /**
     * Copied to TDOption.debugger, which FMAgent turns into SdkConfig.allowDebugging.
     */
    boolean debugger = false;
    boolean runningTasks = false;
    boolean installPackageList = false;
    boolean gps = false;
    boolean readPhone = false;
    boolean sensor = false;
    boolean alwaysDemotion = false;
    boolean useDemotionData = false;
    boolean wifiMacDisable = false;
    boolean googleAidDisable = false;
    boolean oaidDisable = false;
    boolean storageIdDisable = false;
    /**
     * The four liveness page and audio flags default to true; every other boolean here defaults to
     * false.
     */
    boolean showReadyPage = true;
    boolean playAudio = true;
    boolean showSuccessResultPage = true;
    boolean showFailResultPage = true;
    boolean openLog = false;
    boolean noFMDevice = false;
    boolean needSeqid = false;
    boolean tapToClose = false;
    boolean hideLoadHud = false;
    boolean hideWebCloseButton = false;
    boolean skipCaptcha = false;

    /**
     * Package-private: TDRisk.Builder and the fallback in TDRisk.showLiveness create instances.
     */
    TDRiskOption() {
    }

    public String getPartnerCode() { return partnerCode; }
    public String getPartnerKey() { return partnerKey; }
    public String getAppKey() { return appKey; }
    public String getAppName() { return appName; }
    public String getLanguage() { return language; }
    public String getCountry() { return country; }
    public String getEnv() { return env; }
    public String getPlatform() { return platform; }
    public String getEnterpriseUrl() { return enterpriseUrl; }
    public String getDomain() { return domain; }
    public String getClientKey() { return clientKey; }
    public String getCustomProcessName() { return customProcessName; }
    public String getChannel() { return channel; }
    public String getCollectLevel() { return collectLevel; }
    public String getCustomMessage() { return customMessage; }
    public String getMfaId() { return mfaId; }
    public String getlivenessDetectionThreshold() { return livenessDetectionThreshold; }
    /**
     * Int getters return the raw field, so 0 or -1 means the value was never changed from its
     * default.
     */
    public int getHttpTimeOut() { return httpTimeOut; }
    public int getBlackBoxMaxSize() { return blackBoxMaxSize; }
    public int getWaitTime() { return waitTime; }
    public int getOptionsMask() { return optionsMask; }
    public int getLivenessHttpTimeOut() { return livenessHttpTimeOut; }
    public int getFaceMissingInterval() { return faceMissingInterval; }
    public int getPrepareStageTimeout() { return prepareStageTimeout; }
    public int getActionStageTimeout() { return actionStageTimeout; }
    public boolean getForceTLSVersion() { return forceTLSVersion; }
    public boolean getDebugger() { return debugger; }
    public boolean getRunningTasks() { return runningTasks; }
    public boolean getInstallPackageList() { return installPackageList; }
    public boolean getGPS() { return gps; }
    public boolean getReadPhone() { return readPhone; }
    public boolean getSensor() { return sensor; }
    public boolean getAlwaysDemotion() { return alwaysDemotion; }
    public boolean getUseDemotionData() { return useDemotionData; }
    public boolean isWifiMacDisable() { return wifiMacDisable; }
    public boolean isGoogleAidDisable() { return googleAidDisable; }
    public boolean isOaidDisable() { return oaidDisable; }
    public boolean isStorageIdDisable() { return storageIdDisable; }
    public boolean isShowReadyPage() { return showReadyPage; }
    public boolean isPlayAudio() { return playAudio; }
    public boolean isShowSuccessResultPage() { return showSuccessResultPage; }
    public boolean isShowFailResultPage() { return showFailResultPage; }
    public boolean getOpenLog() { return openLog; }
    public boolean getNoFMDevice() { return noFMDevice; }
    public boolean getNeedSeqid() { return needSeqid; }
    public boolean getTapToClose() { return tapToClose; }
    public boolean getHideLoadHud() { return hideLoadHud; }
    public boolean getHideWebCloseButton() { return hideWebCloseButton; }
    public boolean getSkipCaptcha() { return skipCaptcha; }
}
