/*
 * Mutable record of a passed run. Every field starts null, and only those set through a setter
 * hold data.
 */
package com.telriren.liveness.cw.libproject.entity;

import java.util.HashMap;

/** A passed liveness run: best face images, the data for the server check and the actions done. */
public class LiveInfo {
    /**
     * LiveFragmentController stores a JPEG here, and only when the engine's best face has three
     * channels.
     */
    private byte[] bestFace;
    /**
     * clipedBestFace, watermaskBestface, screenCaptureData, videoData and liveDataMap have setters
     * but no getters here.
     */
    private byte[] clipedBestFace;
    private byte[] watermaskBestface;
    private String encBestFace;
    private String hackParams;
    private String actions;
    private byte[] screenCaptureData;
    private byte[] videoData;
    private HashMap<Integer, byte[]> liveDataMap;

    public byte[] getBestFace() { return bestFace; }
    public void setBestFace(byte[] bestFace) { this.bestFace = bestFace; }
    public void setClipedBestFace(byte[] clipedBestFace) { this.clipedBestFace = clipedBestFace; }
    public void setWatermaskBestface(byte[] watermaskBestface) { this.watermaskBestface = watermaskBestface; }
    public String getEncBestFace() { return encBestFace; }
    public void setEncBestFace(String encBestFace) { this.encBestFace = encBestFace; }
    public String getHackParams() { return hackParams; }
    public void setHackParams(String hackParams) { this.hackParams = hackParams; }
    public String getActions() { return actions; }
    public void setActions(String actions) { this.actions = actions; }
    public void setScreenCaptureData(byte[] screenCaptureData) { this.screenCaptureData = screenCaptureData; }
    public void setVideoData(byte[] videoData) { this.videoData = videoData; }
    /**
     * The map is stored as passed, not copied.
     */
    public void setLiveDataMap(HashMap<Integer, byte[]> liveDataMap) { this.liveDataMap = liveDataMap; }
}
