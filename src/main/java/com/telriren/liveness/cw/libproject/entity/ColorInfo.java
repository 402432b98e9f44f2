package com.telriren.liveness.cw.libproject.entity;

/** A flash background colour: its ARGB value, its RGB parts and the mask drawable for old devices. */
public class ColorInfo {
    private final int defaultColor;
    private final int[] rgbColor;
    private final int lowVersionColor;

    public ColorInfo(int defaultColor, int[] rgbColor, int lowVersionColor) {
        this.defaultColor = defaultColor;
        this.rgbColor = rgbColor;
        this.lowVersionColor = lowVersionColor;
    }

    public int getDefaultColor() { return defaultColor; }
    public int[] getRgbColor() { return rgbColor; }
    public int getLowVersionColor() { return lowVersionColor; }
}
