/*
 * Copies a face's id, box and head pose into a flat, immutable object.
 */
package com.telriren.liveness.cw.sdk.entity.live;

import com.telriren.liveness.cw.live.struct.CwFace;

/** A face found in a frame: its id, box and head pose. */
public class FaceInfo {
    public final int faceId;
    public final int x;
    public final int y;
    public final int width;
    public final int height;
    public final float pitch;
    public final float yaw;
    public final float roll;

    /**
     * Reads the nested box and pose, so a face with a null box or pose throws NullPointerException
     * here.
     */
    public FaceInfo(CwFace face) {
        faceId = face.faceId;
        x = face.faceRect.x;
        y = face.faceRect.y;
        width = face.faceRect.width;
        height = face.faceRect.height;
        pitch = face.headPose.pitch;
        yaw = face.headPose.yaw;
        roll = face.headPose.roll;
    }
}
