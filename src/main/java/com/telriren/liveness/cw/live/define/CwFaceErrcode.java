/*
 * Wraps one int code in a mutable, serializable holder whose public field, getter and setter all
 * read the same value.
 */
package com.telriren.liveness.cw.live.define;

import java.io.Serializable;

/** Error code returned by the face engine (0 = ok). */
public class CwFaceErrcode implements Serializable {
    public int value;

    public CwFaceErrcode() {
    }

    public CwFaceErrcode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
