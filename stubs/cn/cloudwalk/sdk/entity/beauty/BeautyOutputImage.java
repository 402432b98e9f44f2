package cn.cloudwalk.sdk.entity.beauty;

/** Stand-in for the beauty engine's output frame (native part). */
public class BeautyOutputImage {
    private final byte[] data;
    private final int width;
    private final int height;

    public BeautyOutputImage(byte[] data, int width, int height) {
        this.data = data;
        this.width = width;
        this.height = height;
    }

    public byte[] getData() { return data; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
}
