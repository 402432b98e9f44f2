/*
 * Camera backend contract driven by CwCameraView. The view passes it a CallbackBridge for results
 * and asks it for the angle and mirror that pushed frames are tagged with.
 */
package com.telriren.liveness.cw.libproject.camera;

/** A camera preview implementation driven by CwCameraView. */
public interface ICameraView {
    boolean start();

    void stop();

    boolean isCameraOpened();

    void setCallbackBridge(CwCameraView.CallbackBridge callbackBridge);

    void setFacing(int facing);

    int getFacing();

    void setDisplayOrientation(int displayOrientation);

    int getDisplayOrientation();

    boolean setResolutionSize(Size resolutionSize);

    Size getResolutionSize();

    boolean setAspectRatio(AspectRatio ratio);

    void setAutoFocus(boolean autoFocus);

    boolean getAutoFocus();

    void foucs();

    boolean setFlashOpen(boolean open);

    String getFlashMode();

    int getPreviewAngle();

    int getPreviewMirror();

    void takePicture();
}
