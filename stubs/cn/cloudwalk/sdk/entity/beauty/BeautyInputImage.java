package cn.cloudwalk.sdk.entity.beauty;

/** Stand-in for the beauty engine's input frame (native part): plain fields. */
public class BeautyInputImage {
    private byte[] data;
    private int width;
    private int height;
    private int dataLen;
    private int format;
    private int outputFormat;
    private long timestamp;
    private int dataMirror;
    private int dataAngle;

    public byte[] getData() { return data; }
    public void setData(byte[] data) { this.data = data; }
    public int getWidth() { return width; }
    public void setWidth(int width) { this.width = width; }
    public int getHeight() { return height; }
    public void setHeight(int height) { this.height = height; }
    public void setDataLen(int dataLen) { this.dataLen = dataLen; }
    public void setFormat(int format) { this.format = format; }
    public void setOutputFormat(int outputFormat) { this.outputFormat = outputFormat; }
    public void setTimestamp(long timestamp) { this.timestamp = timestamp; }
    public int getDataMirror() { return dataMirror; }
    public void setDataMirror(int dataMirror) { this.dataMirror = dataMirror; }
    public int getDataAngle() { return dataAngle; }
    public void setDataAngle(int dataAngle) { this.dataAngle = dataAngle; }
}
