package com.telriren.liveness.cw.live.struct;

/** A float passed to or written back by the face engine. */
public class CwFloat {
    public float value;

    public CwFloat() {
    }

    public CwFloat(float value) {
        this.value = value;
    }

    public float getValue() {
        return value;
    }
}
