/*
 * Shows a camera preview on a SurfaceView using android.hardware.Camera and forwards preview
 * frames, capture results and open and close events to a CwCameraView.CallbackBridge. start opens
 * the camera for the requested facing and records its supported preview sizes. Unless the preview
 * flag is still set, it then calls startCameraPreview, which picks a size, configures the camera
 * through CameraConfigurationManager and derives the angle and mirror codes sent with every frame.
 * stop ends the preview before releasing the camera, and changing facing, aspect ratio or
 * resolution while open does a full stop and start. The bridge must be set before start, because
 * start and frame delivery call it directly.
 */
package com.telriren.liveness.cw.libproject.camera;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.telriren.liveness.cw.libproject.Constants;
import com.telriren.liveness.cw.util.DeviceUtil;
import com.telriren.liveness.cw.util.LoggerUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.atomic.AtomicBoolean;

public class CwSurfaceCamera extends SurfaceView implements Camera.PreviewCallback, SurfaceHolder.Callback,ICameraView {
    /**
     * Null whenever no camera is open; isCameraOpened and the start and stop guards check only
     * this field.
     */
    Camera camera;
    /**
     * Requested facing; findCameraId overwrites it with camera 0's facing when no camera matches.
     */
    private int facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
    private int cameraId;
    private int displayOrientation;
    private int previewMirror;
    private boolean autoFocusEnabled;
    private boolean previewStarted;
    /**
     * Holds the requested size until startCameraPreview replaces it with the preview size the
     * camera accepted; frame dimensions are read from it.
     */
    private Size resolutionSize;
    private AspectRatio aspectRatio;
    private int previewAngle;
    private CameraConfigurationManager cameraConfigManager;
    /**
     * Snapshot read in startCameraPreview and null before the first preview; focus and flash
     * changes edit it and push it back with setParameters.
     */
    private Camera.Parameters cameraParameters;
    CwCameraView.CallbackBridge callbackBridge;
    /**
     * Groups preview sizes by aspect ratio; start fills it from the opened camera's supported
     * preview sizes.
     */
    private final SizeMap supportedSizes = new SizeMap();

    public CwSurfaceCamera(Context context) {
        super(context);
    }


    public CwSurfaceCamera(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public CwSurfaceCamera(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * With no ratio set, uses the requested size or the default. Otherwise it takes the highest
     * size of that ratio, or of the known ratio whose float value is nearest. Example: 16:9
     * (1.778) against 4:3 (1.333) and 5:3 (1.667) gives differences 0.444 and 0.111, so 5:3 is
     * used.
     */
    private Size chooseResolutionSize() {
        if (aspectRatio == null) {
            return resolutionSize == null ? Constants.DEFAULT_PREVIEW_RESOLUTION_SIZE : resolutionSize;
        }
        SortedSet<Size> sizes = supportedSizes.sizes(aspectRatio);
        if (sizes != null) {
            return sizes.last();
        }
        // No exact ratio match: pick the supported ratio closest to the requested one
        Set<AspectRatio> ratioSet = this.supportedSizes.ratios();
        List<AspectRatio> list = new ArrayList<>(ratioSet);
        int index = 0;
        for (int i = 1; i < list.size(); i++) {
            float originalContrast = Math.abs(list.get(index).toFloat() - aspectRatio.toFloat());
            float currentContrast = Math.abs(list.get(i).toFloat() - aspectRatio.toFloat());
            // Switches only when the candidate is strictly closer, so on a tie the ratio met
            // earlier in iteration order stays.
            if (Float.compare(originalContrast, currentContrast) == 1) {
                index = i;
            }
        }
        // Needs at least one known ratio, which start adds from the camera's supported sizes
        // before the preview is configured.
        SortedSet<Size> sizes1 = supportedSizes.sizes(list.get(index));
        return sizes1.last();
    }


    /**
     * Turns the angle returned by the configuration manager into a quarter-turn code running the
     * other way: 90 gives 3, 180 gives 2, 270 gives 1, and 0 or any other value gives 0.
     */
    private void updatePreviewAngle(int angle) {
        switch (angle) {
            case 90:
                previewAngle = 3;
                break;
            case 180:
                previewAngle = 2;
                break;
            case 270:
                previewAngle = 1;
                break;
            case 0:
            default:
                previewAngle = 0;
                break;
        }
    }

    /**
     * Only edits cameraParameters, so the caller must apply them with setParameters. Enabling
     * tries continuous-picture, then fixed, then infinity, else the first listed mode. Returns
     * false only when there is no camera or no parameter snapshot, and it clears the flag in that
     * case.
     */
    private boolean applyFocusMode(boolean open) {
        if(!isCameraOpened()||cameraParameters ==null){
            autoFocusEnabled = false;
            return false;
        }


        List<String> supportFocus = cameraParameters.getSupportedFocusModes();
        if(open&&supportFocus.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)){
            cameraParameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            autoFocusEnabled = true;
            return true;
        }

        if(open&&supportFocus.contains(Camera.Parameters.FOCUS_MODE_FIXED)){
            cameraParameters.setFocusMode(Camera.Parameters.FOCUS_MODE_FIXED);
            autoFocusEnabled = true;
            return true;
        }

        if(open&&supportFocus.contains(Camera.Parameters.FOCUS_MODE_INFINITY)){
            cameraParameters.setFocusMode(Camera.Parameters.FOCUS_MODE_INFINITY);
        }else{
            // Reached when disabling, or when enabling finds none of the three preferred modes;
            // the first supported mode is used.
            cameraParameters.setFocusMode(supportFocus.get(0));
        }
        

        autoFocusEnabled = open;
        return true;
    }


    /**
     * Mirror code sent with each frame: 0 for two specific single-camera device models, 1 for a
     * front camera, and for a back camera 2 when displayOrientation is 0, otherwise 1.
     */
    private void updatePreviewMirror(int displayOrientation) {
        if (Camera.getNumberOfCameras() == 1 && ("ATH-AL00".equals(DeviceUtil.getSystemModel()) || "ATH-TL00H".equals(DeviceUtil.getSystemModel()))) {
            previewMirror = 0;
        } else if (getFacing() == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            previewMirror = 1;
        } else {
            previewMirror = (displayOrientation == 0 ? 2 : 1);
        }
    }

    /**
     * Returns -1 when the device has no camera. Otherwise it returns the id of the first camera with
     * the requested facing, else id 0 and stores its facing. The result is passed to Camera.open.
     */
    private int findCameraId(int facing) {
        if (Camera.getNumberOfCameras() == 0) {
            return -1;
        }
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        int totalNumberCameras = Camera.getNumberOfCameras();
        for (int i = 0; i < totalNumberCameras; i++) {
            Camera.getCameraInfo(i, cameraInfo);
            if(cameraInfo.facing == facing){
                return i;
            }
        }
        // Fallback: when no camera has the requested facing, camera 0 is used and facing is
        // updated to match it. This keeps getFacing and the mirror code in line with the opened
        // camera.
        Camera.getCameraInfo(0, cameraInfo);
        this.facing = cameraInfo.facing;
        return 0;
    }



    /**
     * Blocks overlapping captures; it is set on entry and cleared in the picture callback or when
     * takePicture throws.
     */
    final AtomicBoolean takingPicture = new AtomicBoolean(false);
    void takePictureNow() {
        if (takingPicture.getAndSet(true)) {
            return;
        }

        try {
        // The fourth callback receives the JPEG bytes. Capturing stops the preview, so after
        // handing the bytes to the bridge the callback registers this view for frames again and
        // restarts the preview.
        camera.takePicture(null, null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera camera) {
                takingPicture.set(false);
                callbackBridge.onPictureTaken(data);
                camera.cancelAutoFocus();
                CwSurfaceCamera.this.camera.setPreviewCallback(CwSurfaceCamera.this);
                camera.startPreview();
            }
        });
        } catch (RuntimeException e) {
            // Clears the flag so a later capture can run, then rethrows to the caller.
            takingPicture.set(false);
            throw e;
        }
    }

    /**
     * Allows one autoFocus request at a time; the callback clears it and cancels the focus pass.
     */
    final AtomicBoolean focusing = new AtomicBoolean(false);
    @Override
    public void foucs() {
        if(!isCameraOpened()){
            return;
        }
        if(!getAutoFocus()){
            return;
        }

        if (focusing.getAndSet(true)) {
            return;
        }

        try {
            camera.autoFocus(new Camera.AutoFocusCallback() {
                @Override
                public void onAutoFocus(boolean success, Camera camera) {
                    focusing.set(false);
                    CwSurfaceCamera.this.camera.cancelAutoFocus();
                }
            });
        } catch (Exception exception) {
            // Clears the flag when autoFocus throws so later focus requests are not blocked.
            focusing.set(false);
            LoggerUtil.e("CwSurfaceCamera.foucs: " + exception.getMessage());
        }
    }


    // region getter && setter
    @Override
    public boolean getAutoFocus() {
        return autoFocusEnabled;
    }

    @Override
    public int getDisplayOrientation() {
        return displayOrientation;
    }

    @Override
    public int getFacing() {
        return facing;
    }

    @Override
    public String getFlashMode() {
        // Returns null when there is no camera or snapshot, or when reading the mode throws.
        try {
            if (isCameraOpened() && cameraParameters != null) {
                return cameraParameters.getFlashMode();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Preview format handed to the configuration manager; subclasses override it.
     */
    protected int getPireviewFormat(){
        return ImageFormat.NV21;
    }

    @Override
    public int getPreviewAngle() {
        return previewAngle;
    }

    @Override
    public int getPreviewMirror() {
        return previewMirror;
    }

    @Override
    public Size getResolutionSize() {
        return resolutionSize;
    }

    @Override
    public boolean isCameraOpened() {
        return (camera == null) ? false : true;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // Width and height come from resolutionSize, which startCameraPreview sets to the actual
        // preview size before registering this callback.
        callbackBridge.onPreviewFrame(data,resolutionSize.getWidth(), resolutionSize.getHeight(),5,previewAngle,previewMirror);
    }

    @Override
    public boolean setAspectRatio(AspectRatio ratio) {
        // Returns false only for null. An equal ratio returns true without a restart, while a new
        // ratio restarts an open camera so the size is chosen again.
        if (ratio ==null) return false;
        AspectRatio temp;
        if ((temp = aspectRatio) == null) {

        } else if (temp.equals(ratio)) {
            return true;
        }

        aspectRatio = ratio;
        if (isCameraOpened()) {
            stop();
            start();
        }
        return true;
    }

    @Override
    public void setAutoFocus(boolean autoFocus) {
        // Does nothing when already in the requested state. If called before the first preview,
        // applyFocusMode resets the flag to false, so the request is not kept.
        if(autoFocusEnabled == autoFocus){
            return;
        }
        boolean isChange = applyFocusMode(autoFocus);
        if(isChange){
            this.camera.setParameters(cameraParameters);
        }
    }

    @Override
    public void setCallbackBridge(CwCameraView.CallbackBridge callbackBridge) {
        this.callbackBridge = callbackBridge;
    }

    @Override
    public void setDisplayOrientation(int displayOrientation) {
        if (this.displayOrientation == displayOrientation) {
            return;
        }
        // Only stored; it changes the mirror code at the next startCameraPreview.
        this.displayOrientation = displayOrientation;
    }

    @Override
    public void setFacing(int facing) {
        if (this.facing == facing) {
            return;
        }
        // An open camera is restarted so findCameraId uses the new facing; when closed, the next
        // start uses it.
        this.facing = facing;
        if (this.camera == null) {
            return;
        }

        stop();
        this.start();
    }

    @Override
    public boolean setFlashOpen(boolean open) {
        try {
            //todo 是否需要 preview started。
            if (isCameraOpened() && cameraParameters!=null) {
                // Torch on or off; returns false when there is no camera or snapshot, or when
                // applying throws.
                cameraParameters.setFlashMode(open?Camera.Parameters.FLASH_MODE_TORCH:Camera.Parameters.FLASH_MODE_OFF);
            }else {
                return false;
            }
            camera.setParameters(cameraParameters);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean setResolutionSize(Size resolutionSize) {
        Size temp;
        // The first size is stored without a restart. An equal size per compareTo returns true,
        // and a different size restarts an open camera. It is used only when no aspect ratio is
        // set.
        if ((temp = this.resolutionSize) == null) {
            this.resolutionSize = resolutionSize;
            return true;
        } else if (temp.compareTo(resolutionSize) == 0) {
            return true;
        }


        this.resolutionSize = resolutionSize;
        if (isCameraOpened()) {
            stop();
            start();
        }
        return true;
    }

    @Override
    public synchronized boolean start() {
        // Returns false when a camera is already open or opening fails; on failure a camera opened
        // partway is released so the field returns to null.
        if ((camera != null)) {
            return false;
        }

        try {
            cameraId = findCameraId(facing);
            camera = Camera.open(cameraId);
            cameraConfigManager = new CameraConfigurationManager(getContext());
            // Registers for surface events so surfaceChanged can rebind the preview to the current
            // surface.
            getHolder().addCallback(this);
            List<Camera.Size> sizes = camera.getParameters()
                    .getSupportedPreviewSizes();
            for (Camera.Size size : sizes) {
                Size s = new Size(size.width, size.height);
                supportedSizes.add(s);
            }

            // If the preview flag is still set, only a layout pass is requested; otherwise the
            // preview starts immediately.
            if (previewStarted) {
                requestLayout();
            } else {
                startCameraPreview();
            }

            // An exception here is caught below and also releases the camera.
            callbackBridge.onCameraOpened();
            return true;
        } catch (Exception e) {
            LoggerUtil.e("CwSurfaceCamera.start: " + e.getMessage());
            if (camera != null) {
                camera.release();
                camera = null;
            }
            return false;
        }
    }

    /**
     * Order matters. The size is chosen and applied with the preview format first. The parameters
     * are then re-read so focus starts from what the camera accepted, and resolutionSize becomes
     * the real preview size before frames flow. Only IOException is caught here.
     */
    public synchronized void startCameraPreview() {
        if ((camera == null)) {
            return;
        }
        try {
            previewStarted = true;
            camera.setPreviewDisplay(getHolder());

            resolutionSize = chooseResolutionSize();
            // The returned angle is translated by updatePreviewAngle, which recognises 0, 90, 180
            // and 270.
            int angle = cameraConfigManager.setCameraParametersForPreviewCallBack(camera,
                    cameraId,
                    resolutionSize.getWidth(),
                    resolutionSize.getHeight(),
                    getPireviewFormat());
            updatePreviewAngle(angle);

            updatePreviewMirror(displayOrientation);

            cameraParameters = camera.getParameters();
            Camera.Size previewSize = cameraParameters.getPreviewSize();
            // Passes the current flag, so the focus state chosen earlier is reapplied for each new
            // preview.
            applyFocusMode(autoFocusEnabled);
            camera.setParameters(cameraParameters);
            this.resolutionSize = new Size(previewSize.width,previewSize.height);
            camera.startPreview();
            camera.setPreviewCallback(this);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public synchronized void stop() {
        if (camera == null) {
            return;
        }
        stopCameraPreview();
        camera.release();
        camera = null;
        callbackBridge.onCameraClosed();
    }

    /**
     * Leaves the camera open; clearing the frame callback before stopPreview ends delivery to the
     * bridge.
     */
    public synchronized void stopCameraPreview() {
        if ((camera == null)) {
            return;
        }

        previewStarted = false;
        camera.cancelAutoFocus();
        camera.setPreviewCallback(null);
        camera.stopPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        try {
            if (holder.getSurface() == null) {
                return;
            }
            // Restarts the preview on every surface change so display and size are bound again;
            // exceptions are logged, not thrown.
            stopCameraPreview();
            startCameraPreview();
        } catch (Exception e) {
            LoggerUtil.e("CwGLSurfaceCamear.start: " + e.getMessage());
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Stops only the preview; the camera stays open until stop.
        stopCameraPreview();
    }

    //endregion

    @Override
    public void takePicture() {
        // With auto focus on, a running focus pass is cancelled and a new one triggers the capture
        // whatever its result. Otherwise the capture runs at once. Exceptions, including the
        // rethrow from takePictureNow, are swallowed.
        if(!isCameraOpened()){
            return;
        }

        try{
            if(getAutoFocus()){
                camera.cancelAutoFocus();
                camera.autoFocus(new Camera.AutoFocusCallback() {
                    @Override
                    public void onAutoFocus(boolean success, Camera camera) {
                        takePictureNow();
                    }
                });
            }else{
                takePictureNow();
            }
        }catch (Exception e){
        }
    }
}
