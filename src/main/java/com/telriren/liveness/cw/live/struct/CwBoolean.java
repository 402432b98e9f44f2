package com.telriren.liveness.cw.live.struct;

/** A flag the face engine writes back. */
public class CwBoolean {
    public boolean value;

    public boolean getValue() {
        return value;
    }
}
