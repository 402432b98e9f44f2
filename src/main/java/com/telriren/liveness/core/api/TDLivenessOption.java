/*
 * Liveness options with private fields that only the nested Builder sets; strings default to
 * empty, the four page and audio flags to true, and the numeric timing values to fixed defaults.
 */
package com.telriren.liveness.core.api;

/** Options of a liveness run, built with {@link Builder}. */
public class TDLivenessOption {
    private String partnerCode = "";
    private String partnerKey = "";
    private String env = "";
    private String language = "";
    private String country = "";
    private boolean showReadyPage = true;
    private boolean playAudio = true;
    private boolean showSuccessResultPage = true;
    private boolean showFailResultPage = true;
    private String detectionThreshold = "";
    /**
     * Defaults are httpTimeout 15000, faceMissingInterval 1000, and 10 for each stage timeout; the
     * Builder accepts any int, including zero or negative values.
     */
    private int httpTimeout = 15000;
    private int faceMissingInterval = 1000;
    private int prepareStageTimeout = 10;
    private int actionStageTimeout = 10;

    public String getPartnerCode() { return partnerCode; }
    public String getPartnerKey() { return partnerKey; }
    public String getEnv() { return env; }
    public String getLanguage() { return language; }
    public String getCountry() { return country; }
    public boolean isShowReadyPage() { return showReadyPage; }
    public boolean isPlayAudio() { return playAudio; }
    public boolean isShowSuccessResultPage() { return showSuccessResultPage; }
    public boolean isShowFailResultPage() { return showFailResultPage; }
    public String getDetectionThreshold() { return detectionThreshold; }
    public int getHttpTimeout() { return httpTimeout; }
    public int getFaceMissingInterval() { return faceMissingInterval; }
    public int getPrepareStageTimeout() { return prepareStageTimeout; }
    public int getActionStageTimeout() { return actionStageTimeout; }

    public static class Builder {
        /**
         * One option instance per Builder: each setter changes it and build returns that same
         * object. Calling build twice therefore yields the same instance, and setters used after
         * build change options already handed out.
         */
        private final TDLivenessOption option = new TDLivenessOption();

        /**
         * Setters store the value as given, so passing null replaces an empty-string default with
         * null.
         */
        public Builder partnerCode(String v) { option.partnerCode = v; return this; }
        public Builder partnerKey(String v) { option.partnerKey = v; return this; }
        public Builder env(String v) { option.env = v; return this; }
        public Builder language(String v) { option.language = v; return this; }
        public Builder country(String v) { option.country = v; return this; }
        public Builder showReadyPage(boolean v) { option.showReadyPage = v; return this; }
        public Builder playAudio(boolean v) { option.playAudio = v; return this; }
        public Builder showSuccessResultPage(boolean v) { option.showSuccessResultPage = v; return this; }
        public Builder showFailResultPage(boolean v) { option.showFailResultPage = v; return this; }
        public Builder detectionThreshold(String v) { option.detectionThreshold = v; return this; }
        /**
         * Stored unchecked; for example, httpTimeout(0) keeps 0 rather than falling back to 15000.
         */
        public Builder httpTimeout(int v) { option.httpTimeout = v; return this; }
        public Builder faceMissingInterval(int v) { option.faceMissingInterval = v; return this; }
        public Builder prepareStageTimeout(int v) { option.prepareStageTimeout = v; return this; }
        public Builder actionStageTimeout(int v) { option.actionStageTimeout = v; return this; }

        /**
         * No validation happens here; an unset partner code or key stays an empty string.
         */
        public TDLivenessOption build() { return option; }
    }
}
