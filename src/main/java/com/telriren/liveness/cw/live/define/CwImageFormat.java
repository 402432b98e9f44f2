package com.telriren.liveness.cw.live.define;

import java.io.Serializable;

/** Pixel format of an image (0 gray, 1 BGR, 2 BGRA, 3-5 YUV 4:2:0). */
public class CwImageFormat implements Serializable {
    public int value;

    public CwImageFormat() {
    }

    public CwImageFormat(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
