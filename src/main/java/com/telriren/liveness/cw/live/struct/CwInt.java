package com.telriren.liveness.cw.live.struct;

/** An int the face engine writes back. */
public class CwInt {
    public int value;

    public CwInt(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
