/*
 * Plain holder of core options with public fields and matching getters; TDRisk.toShellOption fills
 * it from a TDRiskOption, and FMAgent.initWithOption passes it on.
 */
package cn.zenbedex.android.shell;

/** Options of the SDK core (mirrors the entry's TDRiskOption). */
public final class TDOption {
    public String partnerCode;
    public String appKey;
    public String appName;
    public String country;
    public String language;
    /**
     * TDRisk turns a null platform into an empty string, so this is never null on that path.
     */
    public String platform;
    public String environment;
    public String domain;
    public String enterpriseUrl;
    public String customProcessName;
    public String customFilePath;
    /**
     * toShellOption sets neither this field nor customFilePath or applicationIdSHA256, so they
     * stay null when the options come through TDRisk.
     */
    public String apkSignedSHA256;
    public String applicationIdSHA256;
    public String collectLevel;
    public String tdChannel;
    public String customMessage;
    /**
     * Int fields default to 0 and booleans to false when they are not set.
     */
    public int httpTimeout;
    public int waitTime;
    public int blackBoxMaxSize;
    public int mask;
    /**
     * FMAgent.initWithOption copies this into SdkConfig.allowDebugging before the collector
     * starts.
     */
    public boolean debugger;

    public String getPartnerCode() { return partnerCode; }
    public String getAppKey() { return appKey; }
    public String getAppName() { return appName; }
    public String getCountry() { return country; }
    public String getLanguage() { return language; }
    public String getPlatform() { return platform; }
    public String getEnvironment() { return environment; }
    public String getDomain() { return domain; }
    public String getEnterpriseUrl() { return enterpriseUrl; }
    public String getCustomProcessName() { return customProcessName; }
    public String getCustomFilePath() { return customFilePath; }
    public String getApkSignedSHA256() { return apkSignedSHA256; }
    public String getApplicationIdSHA256() { return applicationIdSHA256; }
    public String getCollectLevel() { return collectLevel; }
    public String getTDChannel() { return tdChannel; }
    public String getCustomMessage() { return customMessage; }
    public int getHttpTimeout() { return httpTimeout; }
    public int getWaitTime() { return waitTime; }
    public int getBlackBoxMaxSize() { return blackBoxMaxSize; }
    public int getMask() { return mask; }
    public boolean isDebugger() { return debugger; }
}
