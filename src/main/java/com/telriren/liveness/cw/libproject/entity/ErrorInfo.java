/*
 * Mutable record of a failed run. Only the error code is given at construction; every other field
 * stays null until its setter is called.
 */
package com.telriren.liveness.cw.libproject.entity;

/** A failed liveness run: the error code and what was gathered up to it. */
public class ErrorInfo {
    private int errorCode;
    private String hackParams;
    private String childErrorCode;
    private String presetActions;
    /**
     * encryptWorkKey, summary, publicKeyIndex and videoData have setters but no getters in this
     * class.
     */
    private String encryptWorkKey;
    private String summary;
    private String publicKeyIndex;
    private byte[] videoData;

    public ErrorInfo(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() { return errorCode; }
    public void setErrorCode(int errorCode) { this.errorCode = errorCode; }
    public String getHackParams() { return hackParams; }
    public void setHackParams(String hackParams) { this.hackParams = hackParams; }
    public String getChildErrorCode() { return childErrorCode; }
    public void setChildErrorCode(String childErrorCode) { this.childErrorCode = childErrorCode; }
    public String getPresetActions() { return presetActions; }
    public void setPresetActions(String presetActions) { this.presetActions = presetActions; }
    public void setEncryptWorkKey(String encryptWorkKey) { this.encryptWorkKey = encryptWorkKey; }
    public void setSummary(String summary) { this.summary = summary; }
    public void setPublicKeyIndex(String publicKeyIndex) { this.publicKeyIndex = publicKeyIndex; }
    /**
     * Keeps the caller's array itself, not a copy, so later writes to that array show here.
     */
    public void setVideoData(byte[] videoData) { this.videoData = videoData; }
}
