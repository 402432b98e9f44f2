/*
 * Collects image and face quality measurements for one detected face as nineteen public float
 * fields, each with a plain getter and setter. CwFace builds one in its constructor and
 * LivingImageFrame can point to one, so a single instance may be shared by reference between both.
 * Nothing here validates or clamps values; each getter returns exactly the last value stored, or 0
 * before any store.
 */
package com.telriren.liveness.cw.live.struct;

import java.io.Serializable;

public class CwFaceQuality implements Serializable {
    public float confidence;               /** 人脸框置信度:返回结果 */
    /**
     * These head angles are separate from the yaw, pitch and roll fields of LivingImageFrame;
     * setting one set does not update the other.
     */
    public float yaw;                      /** yaw：返回结果 */
    public float pitch;                    /** pitch：返回结果 */
    public float roll;                     /** roll：返回结果 */
    public float brightness;               /** 亮度：返回结果 */
    public float clarity;                  /** 清晰度：返回结果 */
    /**
     * The general occlusion value sits alongside five per-region values (face, right eye, left
     * eye, mouth, nose); none is computed from the others here.
     */
    public float occlusion;                /** 遮挡概率：返回结果 */
    public float occlusion_face;           /** 遮挡概率：返回结果 */
    public float occlusion_righteye;       /** 遮挡概率：返回结果 */
    public float occlusion_lefteye;        /** 遮挡概率：返回结果 */
    public float occlusion_mouth;          /** 遮挡概率：返回结果 */
    public float occlusion_nose;           /** 遮挡概率：返回结果 */
    /**
     * The three opening values are independent floats; nothing relates the left and right eye or
     * checks them against each other.
     */
    public float mouthOpening;             /** 嘴巴开关度：返回结果 */
    public float leftEyeOpening;           /** 左眼开关度：返回结果 */
    public float rightEyeOpening;          /** 右眼开关度：返回结果 */
    public float skinScore;                /** 皮肤比例：返回结果 */
    /**
     * The two glasses likelihoods are stored separately and are not required to sum to any total.
     */
    public float sunglassProb;             /** 墨镜可能性：返回结果 */
    public float blackframeglassProb;      /** 黑框镜可能性：返回结果 */
    public float proceduremask;            /** 医用外科口罩可能性*/

    /**
     * Getters are listed alphabetically rather than in field order, so look up a field's accessor
     * by name.
     */
    public float getBlackframeglassProb() {
        return blackframeglassProb;
    }

    public float getBrightness() {
        return brightness;
    }

    public float getClarity() {
        return clarity;
    }

    public float getConfidence() {
        return confidence;
    }

    public float getLeftEyeOpening() {
        return leftEyeOpening;
    }

    public float getMouthOpening() {
        return mouthOpening;
    }

    public float getOcclusion() {
        return occlusion;
    }

    public float getOcclusion_face() {
        return occlusion_face;
    }

    public float getOcclusion_lefteye() {
        return occlusion_lefteye;
    }

    public float getOcclusion_mouth() {
        return occlusion_mouth;
    }

    public float getOcclusion_nose() {
        return occlusion_nose;
    }

    public float getOcclusion_righteye() {
        return occlusion_righteye;
    }

    public float getPitch() {
        return pitch;
    }

    public float getProceduremask() {
        return proceduremask;
    }

    public float getRightEyeOpening() {
        return rightEyeOpening;
    }

    public float getRoll() {
        return roll;
    }

    public float getSkinScore() {
        return skinScore;
    }

    public float getSunglassProb() {
        return sunglassProb;
    }

    public float getYaw() {
        return yaw;
    }

    /**
     * Setters overwrite the field as given, including NaN or infinite floats, with no range or
     * sign check.
     */
    public void setBlackframeglassProb(float blackframeglassProb) {
        this.blackframeglassProb = blackframeglassProb;
    }

    public void setBrightness(float brightness) {
        this.brightness = brightness;
    }

    public void setClarity(float clarity) {
        this.clarity = clarity;
    }

    public void setConfidence(float confidence) {
        this.confidence = confidence;
    }

    public void setLeftEyeOpening(float leftEyeOpening) {
        this.leftEyeOpening = leftEyeOpening;
    }

    public void setMouthOpening(float mouthOpening) {
        this.mouthOpening = mouthOpening;
    }

    public void setOcclusion(float occlusion) {
        this.occlusion = occlusion;
    }

    public void setOcclusion_face(float occlusion_face) {
        this.occlusion_face = occlusion_face;
    }

    public void setOcclusion_lefteye(float occlusion_lefteye) {
        this.occlusion_lefteye = occlusion_lefteye;
    }

    public void setOcclusion_mouth(float occlusion_mouth) {
        this.occlusion_mouth = occlusion_mouth;
    }

    public void setOcclusion_nose(float occlusion_nose) {
        this.occlusion_nose = occlusion_nose;
    }

    public void setOcclusion_righteye(float occlusion_righteye) {
        this.occlusion_righteye = occlusion_righteye;
    }

    public void setPitch(float pitch) {
        this.pitch = pitch;
    }

    public void setProceduremask(float proceduremask) {
        this.proceduremask = proceduremask;
    }

    public void setRightEyeOpening(float rightEyeOpening) {
        this.rightEyeOpening = rightEyeOpening;
    }

    public void setRoll(float roll) {
        this.roll = roll;
    }

    public void setSkinScore(float skinScore) {
        this.skinScore = skinScore;
    }

    public void setSunglassProb(float sunglassProb) {
        this.sunglassProb = sunglassProb;
    }

    /**
     * Because the fields are public, code can also write them directly and bypass these setters,
     * so a check added to a setter would not cover every write.
     */
    public void setYaw(float yaw) {
        this.yaw = yaw;
    }
}
