/*
 * Plain serializable holder for three head angles, all written directly.
 */
package com.telriren.liveness.cw.live.struct;

import java.io.Serializable;

/** Head angles in degrees. */
public class CwFaceHeadPose implements Serializable {
    public float pitch;
    public float yaw;
    public float roll;
}
