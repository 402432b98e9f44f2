package com.telriren.liveness.cw.live.struct;

import java.io.Serializable;

/** A face key point in image pixels. */
public class CwFacePoint implements Serializable {
    public float x;
    public float y;
}
