package com.telriren.liveness.cw.live.struct;

import java.io.Serializable;

/** Face box in image pixels. */
public class CwFaceRect implements Serializable {
    public int x;
    public int y;
    public int width;
    public int height;
}
