/*
 * A camera view that passes each preview frame through a beauty SDK and draws the processed image
 * on a GL surface added as a child. The constructor reads XML attributes, then creates the surface
 * and display. setLicence must create a handle before anything is drawn, since renderFrame returns
 * early while the handle is 0. onPreviewFrame wraps each frame and calls renderFrame, which picks
 * rotation and mirroring before rendering. onDetachedFromWindow releases the display and destroys
 * the handle.
 */
package com.telriren.liveness.cw.libproject.camera;

import android.content.Context;
import android.content.res.TypedArray;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import cn.cloudwalk.sdk.entity.beauty.BeautyInputImage;
import cn.cloudwalk.sdk.entity.beauty.BeautyOutputImage;
import cn.cloudwalk.sdk.gldisplay.CWGLDisplay;
import cn.cloudwalk.sdk.gldisplay.GLFrameSurface;
import cn.cloudwalk.sdk.sdk.beauty.BeautySdk;

import com.telriren.liveness.cw.R;
import com.telriren.liveness.cw.util.DeviceUtil;
import com.telriren.liveness.cw.util.LoggerUtil;

public class BeautyPreview extends CwCameraView {
    private static final String TAG = "CwBeautyPreview";
    protected volatile boolean beautyEnabled = true;// 美颜效果开始或者停止
    protected volatile long beautyHandle;//美颜算法开启的模型句柄
    protected volatile int beautyType = 4;//美颜算法的算法类型（磨皮、美白等）
    protected int beautyLevel = 2;//美颜效果的等级：0为初始极效果，2为最大极效果

    protected BeautySdk beautySdk;//美颜算法实体，用其创建美颜算法模型
    protected GLFrameSurface surface; //展示处理后的图像surface
    protected CWGLDisplay glDisplay;//展示算法处理后的图像处理类

    public BeautyPreview(Context context) {
        this(context, null);
    }

    public BeautyPreview(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BeautyPreview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        beautySdk = new BeautySdk();
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attributeSet) {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);

        if (attributeSet != null) {
            TypedArray typedArray =
                    context.obtainStyledAttributes(attributeSet, R.styleable.CwBeautyPreview);
            // The attribute defaults equal the field initializers, so without attributes the
            // effect is enabled, with type 4 and level 2.
            beautyEnabled = typedArray.getBoolean(R.styleable.CwBeautyPreview_enable_beauty, true);
            beautyType = typedArray.getInt(R.styleable.CwBeautyPreview_beauty_type, 4);
            beautyLevel = typedArray.getInt(R.styleable.CwBeautyPreview_beauty_level, 2);
            typedArray.recycle();
        }
        surface = new GLFrameSurface(context);
        glDisplay = new CWGLDisplay();
        LoggerUtil.i(TAG, "face beauty version:" + beautySdk.getBeautySdkVersion());
        this.addView(surface, layoutParams);
        // Applied only after the surface exists, because setEnableBeauty returns early while the
        // surface is null.
        setEnableBeauty(beautyEnabled);
    }

    protected final void renderFrame(final BeautyInputImage inputImage) {
        // With no handle yet or after detaching, frames are dropped without drawing.
        if (beautyHandle == 0 || beautySdk == null || glDisplay == null || surface == null) {
            return;
        }
        BeautyOutputImage outputImage = beautySdk.doFaceBeautyFrame(beautyHandle, inputImage, beautyType);
        // A missing or empty output skips drawing for this frame only.
        if (glDisplay == null || surface == null || outputImage == null || outputImage.getData() == null || outputImage.getData().length <= 0) {
            return;
        }
        int angle = 0;

        // Angle codes 0 to 3 map to 0, 90, 180 and 270 degrees. Any other code leaves 0, and the
        // checks below may override the result.
        switch (inputImage.getDataAngle()) {
            case 0:
                angle = 0;
                break;
            case 1:
                angle = 90;
                break;
            case 2:
                angle = 180;
                break;
            case 3:
                angle = 270;
                break;
        }

        // Mirror code 1 flips on x and code 2 flips on y. Any other value flips neither.
        boolean xMirror = inputImage.getDataMirror() == 1;
        boolean yMirror = inputImage.getDataMirror() == 2;

        int cameraNum = Camera.getNumberOfCameras();
        // On the two listed models with a single camera, the rotation is forced to 90 and the
        // frame's mirroring is kept.
        if (cameraNum == 1 && ("ATH-AL00".equals(DeviceUtil.getSystemModel()) || "ATH-TL00H".equals(DeviceUtil.getSystemModel()))) {
            angle = 90;
        } else if (getFacing() == 0) {
            if (getDisplayOrientation() == 0) {
                angle = 90;
            } else {
                angle = 0;
            }
            xMirror = false;
            yMirror = false;
        }

        glDisplay.render(surface, angle, xMirror, yMirror,
                outputImage.getData(), outputImage.getWidth(), outputImage.getHeight(), 1);
    }

    @Override
    protected void onPreviewFrame(byte[] data, int width, int height, int format, int angle, int mirror) {
        // The parent handles the frame first, whether or not the beauty effect runs.
        super.onPreviewFrame(data, width, height, format, angle, mirror);
        if (beautyEnabled && beautySdk != null) {
            BeautyInputImage inputImage = new BeautyInputImage();
            inputImage.setData(data);
            inputImage.setWidth(width);
            inputImage.setHeight(height);
            inputImage.setDataLen(data.length);
            inputImage.setFormat(format);
            inputImage.setOutputFormat(1);
            // Milliseconds modulo 1,000,000 keep the timestamp below one million, wrapping every
            // 1000 seconds.
            long time = System.currentTimeMillis() % 1000000;
            inputImage.setTimestamp(time);
            inputImage.setDataMirror(mirror);
            inputImage.setDataAngle(angle);
            renderFrame(inputImage);
        }
    }

    public void setEnableBeauty(boolean enableBeauty) {
        if (surface == null) {
            return;
        }
        // Hiding the surface when the effect is off lets the camera preview underneath show.
        surface.setVisibility(enableBeauty ? VISIBLE : GONE);
        beautyEnabled = enableBeauty;
        // On one listed model the drawing order is set by hand: enabling raises the surface and
        // then each child, while disabling raises the camera preview.
        if ("OPPO A57".equals(DeviceUtil.getSystemModel())) {
            if (enableBeauty) {
                surface.bringToFront();
                for (int i = 0; i < this.getChildCount(); i++) {
                    getChildAt(i).bringToFront();
                }
            } else {
                ((View) preview).bringToFront();
            }
        }
    }

    /**
     * Passes empty model and key strings with validation on to the full overload.
     */
    public boolean setLicence(String beautyLicence, String beautyLicenceKey) {
        return setLicence(beautyLicence, beautyLicenceKey, "", "", true);
    }

    //设置美颜算法的授权
    public boolean setLicence(String beautyLicence, String beautyLicenceKey,
                              String beautyModels, String beautyFileKey, boolean isValidFileKey) {
        // Creates the handle only once, and only the licence string reaches createFaceBeauty.
        // Later calls just report whether a handle exists.
        if (beautySdk != null && beautyHandle == 0L) {
            beautyHandle = beautySdk.createFaceBeauty(beautyLicence, null, null, null);
            beautySdk.getBeautySdkVersion();
            setBeautyLevel(2);
        }
        return (beautyHandle != 0);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (glDisplay != null) {
            glDisplay.release();
            glDisplay = null;
        }
        if (surface != null) {
            surface = null;
        }
        if (beautySdk != null) {
            // Zeroing the handle after destroying it stops renderFrame and setBeautyLevel, and
            // lets a later setLicence create a new one.
            beautySdk.destroyFaceBeauty(beautyHandle);
            beautyHandle = 0L;
        }
    }

    /**
     * Stored as the type passed to doFaceBeautyFrame for the next frames.
     */
    public void setBeautyOps(int ops) {
        beautyType = ops;
    }

    public void setBeautyLevel(int beautyLevel) {
        if (beautyHandle == 0 || beautySdk == null) {
            return;
        }
        // Clamps to 0 through 2, so -1 becomes 0 and 5 becomes 2. The same value then sets both
        // smoothing and whitening. Calls made before a handle exists are ignored.
        beautyLevel = (beautyLevel < 0) ? 0 : beautyLevel;
        beautyLevel = (beautyLevel > 2) ? 2 : beautyLevel;
        float level = beautyLevel;
        beautySdk.setFaceBeautyParam(beautyHandle, "smooth_intensity", level);
        beautySdk.setFaceBeautyParam(beautyHandle, "whiten_intensity", level);
    }

}
