/*
 * Wraps one mirror code in a mutable, serializable holder; the public field and the accessors
 * share the same value.
 */
package com.telriren.liveness.cw.live.define;

import java.io.Serializable;

/** Mirroring of an image (0 none, 1 horizontal, 2 vertical). */
public class CwImageMirror implements Serializable {
    public int value;

    public CwImageMirror() {
    }

    public CwImageMirror(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
