/*
 * Applies a preview size and format to a camera, then combines the camera's mounting angle with
 * the screen rotation. It sets the on-screen preview angle through setDisplayOrientation and
 * returns the angle by which the frame data itself is turned.
 */
package com.telriren.liveness.cw.libproject.camera;

import android.content.Context;
import android.hardware.Camera;
import android.view.Surface;
import android.view.WindowManager;

/** Applies preview size and format to a camera and turns its display to match the screen. */
public class CameraConfigurationManager {
    /**
     * Used only to reach the WindowManager for the current display rotation.
     */
    private final Context context;

    public CameraConfigurationManager(Context context) {
        this.context = context;
    }

    /** Returns the clockwise angle, in degrees, by which preview frames must be turned. */
    public int setCameraParametersForPreviewCallBack(Camera camera, int cameraId, int width, int height, int format) {
        // Size and format go in through one setParameters call, ahead of any orientation work;
        // setParameters throws on values the camera rejects.
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewSize(width, height);
        parameters.setPreviewFormat(format);
        camera.setParameters(parameters);
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int degrees = 0;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // A missing WindowManager counts as ROTATION_0, so degrees stays 0.
        switch (windowManager == null ? Surface.ROTATION_0 : windowManager.getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            default:
                break;
        }
        int result;
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // Front previews are mirrored, so the display angle is the negated sum: orientation
            // 270 at ROTATION_0 gives (360 - 270) % 360 = 90.
            result = (360 - (info.orientation + degrees) % 360) % 360;
        } else {
            // Adding 360 keeps the result non-negative: orientation 90 at ROTATION_270 gives (90 -
            // 270 + 360) % 360 = 180.
            result = (info.orientation - degrees + 360) % 360;
        }
        camera.setDisplayOrientation(result);
        // For the front camera the returned frame angle is the unmirrored sum, not the display
        // value: orientation 270 at ROTATION_0 returns 270 while the display was set to 90. For
        // the back camera the two are equal.
        return info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT ? (info.orientation + degrees) % 360
                : result;
    }
}
