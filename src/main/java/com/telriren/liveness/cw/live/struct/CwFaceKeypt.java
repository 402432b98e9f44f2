/*
 * Holds a face's keypoint set: a score, a count and an array of points, all public and set by
 * plain assignment.
 */
package com.telriren.liveness.cw.live.struct;

import java.io.Serializable;

public class CwFaceKeypt implements Serializable {
    public static final int CW_MAX_FACE_KEYPT_NUM = 68;
    public float keyptScore;
    public int nkeypt;
    /**
     * Stays null until setPoints is called; nothing here ties nkeypt to the array length.
     */
    public CwFacePoint[] points;



    public float getKeyptScore() {
        return keyptScore;
    }

    public int getNkeypt() {
        return nkeypt;
    }



    public CwFacePoint[] getPoints() {
        return points;
    }



    public void setKeyptScore(float keyptScore) {
        this.keyptScore = keyptScore;
    }

    public void setNkeypt(int nkeypt) {
        this.nkeypt = nkeypt;
    }



    public void setPoints(CwFacePoint[] points) {
        this.points = points;
    }



}
