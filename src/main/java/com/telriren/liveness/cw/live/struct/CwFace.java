/*
 * Groups every per-face result into one serializable record: a detection flag, a tracking id and
 * six nested result objects for rectangle, keypoints, head pose, aligned face, quality and
 * liveness. The constructor allocates all six nested objects, so the getters of a new face do not
 * return null unless a setter has stored null. Getters hand out the stored objects themselves, so
 * writing into a returned part changes this face.
 */
package com.telriren.liveness.cw.live.struct;

import java.io.Serializable;

public class CwFace implements Serializable {
    public int detected;
    public int faceId;
    public CwFaceAligned faceAligned;
    public CwFaceHeadPose headPose;
    public CwFaceKeypt keypt;
    public CwFaceLiveness liveness;
    public CwFaceQuality quality;
    public CwFaceRect faceRect;


    /**
     * Builds a face whose int fields are 0 and whose nested parts are fresh empty objects, ready
     * to be filled in place.
     */
    public CwFace()
    {
        faceRect = new CwFaceRect();
        keypt = new CwFaceKeypt();
        headPose = new CwFaceHeadPose();
        faceAligned = new CwFaceAligned();
        quality = new CwFaceQuality();
        liveness = new CwFaceLiveness();
    }

    public void setDetected(int detected) {
        this.detected = detected;
    }

    public void setFaceAligned(CwFaceAligned faceAligned) {
        this.faceAligned = faceAligned;
    }

    public void setFaceId(int faceId) {
        this.faceId = faceId;
    }

    public void setFaceRect(CwFaceRect faceRect) {
        this.faceRect = faceRect;
    }

    public void setHeadPose(CwFaceHeadPose headPose) {
        this.headPose = headPose;
    }

    public void setKeypt(CwFaceKeypt keypt) {
        this.keypt = keypt;
    }

    public void setLiveness(CwFaceLiveness liveness) {
        this.liveness = liveness;
    }

    public void setQuality(CwFaceQuality quality) {
        this.quality = quality;
    }

    public int getDetected() {
        return detected;
    }

    public CwFaceAligned getFaceAligned() {
        return faceAligned;
    }

    public int getFaceId() {
        return faceId;
    }

    public CwFaceRect getFaceRect() {
        return faceRect;
    }

    public CwFaceHeadPose getHeadPose() {
        return headPose;
    }

    public CwFaceKeypt getKeypt() {
        return keypt;
    }

    public CwFaceLiveness getLiveness() {
        return liveness;
    }

    public CwFaceQuality getQuality() {
        return quality;
    }
}
