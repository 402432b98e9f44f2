/*
 * Carries one face's anti-spoofing results: an overall confidence, one float score per spoof kind
 * and the frame's timestamp. CwFace creates one of these in its constructor, so every field starts
 * at the Java default of 0 until set.
 */
package com.telriren.liveness.cw.live.struct;

import java.io.Serializable;

public class CwFaceLiveness implements Serializable {
    public float liveness_confidence;  /**< 综合置信度:返回结果 */
    public float border;               /**< 边框：返回结果 */
    public float card;                 /**< 折叠卡片：返回结果*/
    public float mask;                 /**< 2D面具：返回结果*/
    public float mask3d;               /**< 3D面具：返回结果*/
    public float paper;                /**< 二维照片：返回结果*/
    public float video;                /**< 翻拍：返回结果*/
    /**
     * Stored as a long, so whole time values are not rounded the way the float scores would be.
     */
    public long timeStamp;             /**< Timestamp of the image 图片时间戳*/

    /**
     * Getters return the last stored value, or 0 if none was set.
     */
    public float getBorder() {
        return border;
    }

    public float getCard() {
        return card;
    }

    public float getLiveness_confidence() {
        return liveness_confidence;
    }

    public float getMask() {
        return mask;
    }

    public float getMask3d() {
        return mask3d;
    }

    public float getPaper() {
        return paper;
    }



    public long getTimeStamp() {
        return timeStamp;
    }



    public float getVideo() {
        return video;
    }





    /**
     * Setters store the value as given with no range check, so a score outside any expected range
     * is kept unchanged.
     */
    public void setBorder(float border) {
        this.border = border;
    }

    public void setCard(float card) {
        this.card = card;
    }

    public void setLiveness_confidence(float liveness_confidence) {
        this.liveness_confidence = liveness_confidence;
    }

    public void setMask(float mask) {
        this.mask = mask;
    }

    public void setMask3d(float mask3d) {
        this.mask3d = mask3d;
    }

    public void setPaper(float paper) {
        this.paper = paper;
    }



    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }



    public void setVideo(float video) {
        this.video = video;
    }


}
