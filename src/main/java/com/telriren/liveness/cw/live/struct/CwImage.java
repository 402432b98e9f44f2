/*
 * Describes one input image for the face pipeline: its size, pixel bytes with a separate byte
 * count, format, rotation angle, mirror setting, timestamp and a few extra int and float
 * parameters. The constructor fills format, angle and mirror with objects built from 0, so those
 * three are non-null until a setter replaces them. All other fields start at Java defaults,
 * leaving data null until setData is called.
 */
package com.telriren.liveness.cw.live.struct;

import com.telriren.liveness.cw.live.define.CwImageAngle;
import com.telriren.liveness.cw.live.define.CwImageFormat;
import com.telriren.liveness.cw.live.define.CwImageMirror;

import java.io.Serializable;

public class CwImage implements Serializable {
    public int width;       /**< 图像宽度   */
    public int height;      /**< 图像高度  */
    public int r;                   /**< 默认0 */
    public int g;                   /**< 默认0　*/
    public int b;                   /**< 默认0  */
    public float alpha;             /**< 默认0*/
    public CwImageFormat format;          /**< 图像格式 */
    public byte[] data;             /**< 图像数据 */
    /**
     * Kept apart from data.length; nothing here checks that it matches the array or the width and
     * height.
     */
    public int dataLen;
    public CwImageAngle angle;            /**< 默认0 */
    public CwImageMirror mirror;          /**< 默认0  */
    public long timestamp;          /**< 默认0  */
    public int stageflag;           /**< 默认0*/
    public int coordMap;            /**< 概率图分辨率每一点和原图的映射关系：映射值指对应原图按照等比例放大得到的 */

    public float getAlpha() {
        return alpha;
    }

    public CwImageAngle getAngle() {
        return angle;
    }

    public int getB() {
        return b;
    }

    public int getCoordMap() {
        return coordMap;
    }

    /**
     * Returns the stored array itself, so writing into it changes this image's pixels.
     */
    public byte[] getData() {
        return data;
    }

    public int getDataLen() {
        return dataLen;
    }

    public CwImageFormat getFormat() {
        return format;
    }

    public int getG() {
        return g;
    }

    public int getHeight() {
        return height;
    }

    public CwImageMirror getMirror() {
        return mirror;
    }

    public int getR() {
        return r;
    }

    public int getStageflag() {
        return stageflag;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getWidth() {
        return width;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public void setAngle(CwImageAngle angle) {
        this.angle = angle;
    }

    public void setB(int b) {
        this.b = b;
    }

    public void setCoordMap(int coordMap) {
        this.coordMap = coordMap;
    }

    /**
     * Stores the caller's array by reference; later changes by the caller show through, and
     * dataLen is not updated.
     */
    public void setData(byte[] data) {
        this.data = data;
    }

    public void setDataLen(int dataLen) {
        this.dataLen = dataLen;
    }

    public void setFormat(CwImageFormat format) {
        this.format = format;
    }

    public void setG(int g) {
        this.g = g;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setMirror(CwImageMirror mirror) {
        this.mirror = mirror;
    }

    public void setR(int r) {
        this.r = r;
    }

    public void setStageflag(int stageflag) {
        this.stageflag = stageflag;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Creates the three wrapper objects from 0, so an image built without calling their setters
     * still holds non-null format, angle and mirror.
     */
    public CwImage()
    {
        format = new CwImageFormat(0);
        angle = new CwImageAngle(0);
        mirror = new CwImageMirror(0);
    }
}
