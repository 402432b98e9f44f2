/*
 * Flattens one processed frame into a single serializable record: pixel buffer and layout, stage,
 * timestamp, face quality, keypoints, head angles, face rectangle, tracking id and a string field.
 * Unlike CwFace, it keeps pose and rectangle as plain fields rather than nested objects. It has no
 * constructor, so quality, keypoints, data and encData are null until set. Getters and setters are
 * plain field access with no checks.
 */
package com.telriren.liveness.cw.live.struct;

import java.io.Serializable;

public class LivingImageFrame implements Serializable {
    /**
     * With width, height and nChannels, a tightly packed buffer of one byte per channel needs
     * width*height*nChannels bytes, for example 640*480*3 = 921600; the class does not check data
     * against this.
     */
    public int nChannels;           /**< 代表每一像素占用的通道数 */
    public int width;               /**< 图像宽度 */
    public int height;              /**< 图像高度 */
    public int r;                   /**< 默认0 */
    public int g;                   /**< 默认0　*/
    public int b;                   /**< 默认0  */
    public float alpha;             /**< 默认0*/
    public byte[] data;             /**< 图像数据 */
    public long timestamp;          /**< 默认0 */
    public int stage;               /**< 当前图像的＋"检测｜动作"阶段信息 */
    /**
     * Holds a reference, not a copy, so a CwFaceQuality shared with a CwFace is changed through
     * either owner.
     */
    public CwFaceQuality quality;
    public CwFacePoint[] keypoints;        /**< 人脸面部关键点 */
    public float keypoint_score;            /**< 人脸面部关键信息*/
    /**
     * Count kept apart from keypoints; nothing here makes it match keypoints.length.
     */
    public int nkeypt;
    public String encData;                 /**< 待加密数据 */
    /**
     * These angles are independent of quality.pitch, quality.roll and quality.yaw; setting one set
     * leaves the other unchanged.
     */
    public float pitch;                    /**< pitch：返回结果 */
    public float roll;                     /**< roll：返回结果 */
    public float yaw;                      /**< yaw　：返回结果 */
    /**
     * The rectangle runs from (rect_x, rect_y) to (rect_x + rect_width, rect_y + rect_height); for
     * x=100, y=50, width=200, height=240 the opposite corner is (300, 290). The class does not
     * check the rectangle against the frame size.
     */
    public int rect_width;                 /**< 检测框的宽度 */
    public int rect_height;                /**< 检测框的高度 */
    public int rect_x;                     /**< 检测框左上角坐标点x坐标 */
    public int rect_y;                     /**< 检测框左上角坐标点y坐标 */
    public int faceId;                     /**< 检测此次跟踪的唯一标示 */
    /**
     * Fixed values; the setters do not compare width, height or nChannels with them.
     */
    public static final int CW_LIVING_IMAGE_WH = 680;
    public static final int CW_LIVING_IMAGE_CHNS = 3;

    public float getAlpha() {
        return alpha;
    }

    public int getB() {
        return b;
    }

    public byte[] getData() {
        return data;
    }

    public int getFaceId() {
        return faceId;
    }

    public int getG() {
        return g;
    }

    public int getHeight() {
        return height;
    }

    public float getKeypoint_score() {
        return keypoint_score;
    }

    public CwFacePoint[] getKeypoints() {
        return keypoints;
    }

    public int getNkeypt() {
        return nkeypt;
    }

    public float getPitch() {
        return pitch;
    }

    public CwFaceQuality getQuality() {
        return quality;
    }

    public int getR() {
        return r;
    }

    public int getRect_height() {
        return rect_height;
    }

    public int getRect_width() {
        return rect_width;
    }

    public int getRect_x() {
        return rect_x;
    }

    public int getRect_y() {
        return rect_y;
    }

    public float getRoll() {
        return roll;
    }

    public int getStage() {
        return stage;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getWidth() {
        return width;
    }

    public float getYaw() {
        return yaw;
    }

    /**
     * Accessor names keep the field's lower-case n prefix, as in getnChannels and setnChannels.
     */
    public int getnChannels() {
        return nChannels;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public void setB(int b) {
        this.b = b;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setFaceId(int faceId) {
        this.faceId = faceId;
    }

    public void setG(int g) {
        this.g = g;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setKeypoint_score(float keypoint_score) {
        this.keypoint_score = keypoint_score;
    }

    public void setKeypoints(CwFacePoint[] keypoints) {
        this.keypoints = keypoints;
    }

    public void setNkeypt(int nkeypt) {
        this.nkeypt = nkeypt;
    }

    public void setPitch(float pitch) {
        this.pitch = pitch;
    }

    public void setQuality(CwFaceQuality quality) {
        this.quality = quality;
    }

    public void setR(int r) {
        this.r = r;
    }

    public void setRect_height(int rect_height) {
        this.rect_height = rect_height;
    }

    public void setRect_width(int rect_width) {
        this.rect_width = rect_width;
    }

    public void setRect_x(int rect_x) {
        this.rect_x = rect_x;
    }

    public void setRect_y(int rect_y) {
        this.rect_y = rect_y;
    }

    public void setRoll(float roll) {
        this.roll = roll;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setYaw(float yaw) {
        this.yaw = yaw;
    }

    public void setnChannels(int nChannels) {
        this.nChannels = nChannels;
    }
}
