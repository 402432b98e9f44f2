/*
 * Carries one camera frame and its detection settings from capture to detection. Most values are
 * fixed at construction, but pixel data and format can be swapped, for example after a format
 * conversion, and the colour values are set later. Ordering uses a monotonic arrival time.
 */
package com.telriren.liveness.cw.sdk.entity.live;

/** A camera frame queued for detection, ordered by arrival time. */
public class FaceDetectFrame implements Comparable<FaceDetectFrame> {
    private byte[] data;
    private final int dataLen;
    private final int width;
    private final int height;
    private final int mirror;
    private int format;
    private final int angle;
    private final int ops;
    private final int stage;
    private final int maxFaceNum;
    /**
     * Wall-clock milliseconds modulo one million, so it wraps every 1000 seconds: a frame at
     * 1,234,567,890 ms gets 567890.
     */
    private final long timestamp = System.currentTimeMillis() % 1000000;
    /**
     * Taken from nanoTime at construction, so ordering follows creation order and is not affected
     * by wall-clock changes.
     */
    private final long arrivalNanos = System.nanoTime();
    /**
     * The colour values stay 0 until setRgb is called.
     */
    private int r;
    private int g;
    private int b;

    public FaceDetectFrame(byte[] data, int dataLen, int width, int height, int mirror, int format, int angle,
                           int ops, int stage, int maxFaceNum) {
        // Keeps the caller's array itself, so changes the caller makes to it later show up in this
        // frame.
        this.data = data;
        this.dataLen = dataLen;
        this.width = width;
        this.height = height;
        this.mirror = mirror;
        this.format = format;
        this.angle = angle;
        this.ops = ops;
        this.stage = stage;
        this.maxFaceNum = maxFaceNum;
    }

    public byte[] getData() { return data; }
    public void setData(byte[] data) { this.data = data; }
    public int getDataLen() { return dataLen; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public int getMirror() { return mirror; }
    public int getFormat() { return format; }
    public void setFormat(int format) { this.format = format; }
    public int getAngle() { return angle; }
    public int getOps() { return ops; }
    public int getStage() { return stage; }
    public int getMaxFaceNum() { return maxFaceNum; }
    public long getTimestamp() { return timestamp; }
    public int getR() { return r; }
    public int getG() { return g; }
    public int getB() { return b; }

    public void setRgb(int r, int g, int b) {
        this.r = r;
        this.g = g;
        this.b = b;
    }

    @Override
    public int compareTo(FaceDetectFrame other) {
        // A frame created earlier compares as smaller and sorts first.
        return Long.compare(arrivalNanos, other.arrivalNanos);
    }
}
