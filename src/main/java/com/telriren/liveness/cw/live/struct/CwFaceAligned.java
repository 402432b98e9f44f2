/*
 * Plain serializable holder for a crop's size and its pixel bytes.
 */
package com.telriren.liveness.cw.live.struct;

import java.io.Serializable;

/** The aligned face crop. */
public class CwFaceAligned implements Serializable {
    public int width;
    public int height;
    public byte[] data;
}
