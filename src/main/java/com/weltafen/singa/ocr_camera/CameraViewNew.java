/*
 * Camera view that adds one accessor. getMaskFrame hands callers the frame rectangle of the
 * inherited maskView, so a captured photo can be cut to the on-screen frame.
 */
package com.weltafen.singa.ocr_camera;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

/**
 * 身份证拍照用相机视图，可取遮罩框位置
 */
public class CameraViewNew extends CameraView {

    public interface OnTakePictureCallback extends CameraView.OnTakePictureCallback {
    }

    public CameraViewNew(Context context) {
        super(context);
    }

    public CameraViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Rect getMaskFrame() {
        return maskView.getFrameRect();
    }
}
