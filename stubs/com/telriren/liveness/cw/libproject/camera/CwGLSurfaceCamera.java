package com.telriren.liveness.cw.libproject.camera;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceView;

/** Stand-in for the GL camera preview (a GPU/camera part): it opens nothing and forwards frames it is given. */
public class CwGLSurfaceCamera extends SurfaceView implements ICameraView, Camera.PreviewCallback {
    protected Size resolutionSize = new Size(640, 480);
    private CwCameraView.CallbackBridge callbackBridge;
    private int facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
    private int displayOrientation;
    private boolean opened;
    private boolean autoFocus;

    public CwGLSurfaceCamera(Context context) {
        super(context);
    }

    public CwGLSurfaceCamera(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected int getPireviewFormat() {
        return ImageFormat.NV21;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (callbackBridge != null) {
            callbackBridge.onPreviewFrame(data, resolutionSize.getWidth(), resolutionSize.getHeight(),
                    getPireviewFormat() == ImageFormat.YV12 ? -1 : 5, 0, facing == Camera.CameraInfo.CAMERA_FACING_FRONT ? 1 : 0);
        }
    }

    @Override
    public boolean start() {
        opened = true;
        if (callbackBridge != null) callbackBridge.onCameraOpened();
        return true;
    }

    @Override
    public void stop() {
        opened = false;
        if (callbackBridge != null) callbackBridge.onCameraClosed();
    }

    @Override
    public boolean isCameraOpened() {
        return opened;
    }

    @Override
    public void setCallbackBridge(CwCameraView.CallbackBridge callbackBridge) {
        this.callbackBridge = callbackBridge;
    }

    @Override
    public void setFacing(int facing) {
        this.facing = facing;
    }

    @Override
    public int getFacing() {
        return facing;
    }

    @Override
    public void setDisplayOrientation(int displayOrientation) {
        this.displayOrientation = displayOrientation;
    }

    @Override
    public int getDisplayOrientation() {
        return displayOrientation;
    }

    @Override
    public boolean setResolutionSize(Size resolutionSize) {
        this.resolutionSize = resolutionSize;
        return true;
    }

    @Override
    public Size getResolutionSize() {
        return resolutionSize;
    }

    @Override
    public boolean setAspectRatio(AspectRatio ratio) {
        return false;
    }

    @Override
    public void setAutoFocus(boolean autoFocus) {
        this.autoFocus = autoFocus;
    }

    @Override
    public boolean getAutoFocus() {
        return autoFocus;
    }

    @Override
    public void foucs() {
    }

    @Override
    public boolean setFlashOpen(boolean open) {
        return false;
    }

    @Override
    public String getFlashMode() {
        return Camera.Parameters.FLASH_MODE_OFF;
    }

    @Override
    public int getPreviewAngle() {
        return 0;
    }

    @Override
    public int getPreviewMirror() {
        return 0;
    }

    @Override
    public void takePicture() {
        if (callbackBridge != null) callbackBridge.onPictureTaken(new byte[0]);
    }
}
