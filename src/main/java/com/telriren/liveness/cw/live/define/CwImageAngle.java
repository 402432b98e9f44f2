/*
 * Wraps one int in a mutable, serializable holder; the public field and the accessors share the
 * same value.
 */
package com.telriren.liveness.cw.live.define;

import java.io.Serializable;

/** Rotation of an image in quarter turns. */
public class CwImageAngle implements Serializable {
    public int value;

    public CwImageAngle() {
    }

    public CwImageAngle(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
