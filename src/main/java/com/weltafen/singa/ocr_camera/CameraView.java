/*
 * FrameLayout that stacks a TextureView preview under a MaskView. Its CameraControl, the texture
 * listener, opens the legacy Camera when started and permitted, and starts preview once both the
 * camera and the surface exist. takePicture captures a JPEG; onPicture decodes it, rotates it to
 * match the screen, crops it to the mask frame scaled to the bitmap, writes it to the file and
 * hands the bitmap to the callback. The taking flag blocks overlapping captures.
 */
package com.weltafen.singa.ocr_camera;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.TextureView;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.weltafen.singa.howard.camera.CameraModule;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 相机预览（Camera + TextureView）加遮罩，拍照后按遮罩裁剪并写入文件
 */
public class CameraView extends FrameLayout {

    /**
     * onOpenSuccess runs after the camera opens and preview starts; onPictureTaken gets the final
     * rotated and cropped bitmap.
     */
    public interface OnTakePictureCallback {
        void onPictureTaken(Bitmap bitmap);

        void onOpenSuccess();
    }

    public final TextureView displayView;
    public final MaskView maskView;
    private final CameraControl cameraControl = new CameraControl();
    /**
     * One callback serves both open and capture; each takePicture replaces it.
     */
    private OnTakePictureCallback callback;
    /**
     * Display rotation in degrees, used for both the preview orientation and the picture rotation.
     */
    private int orientation;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        displayView = new TextureView(context);
        displayView.setSurfaceTextureListener(cameraControl);
        addView(displayView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        maskView = new MaskView(context);
        addView(maskView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public CameraControl getCameraControl() {
        return cameraControl;
    }

    /**
     * Takes effect at the next open, since open does nothing while a camera is already held.
     */
    public void setFront() {
        cameraControl.front = true;
    }

    /**
     * Applied at once if a camera is open; otherwise open applies it.
     */
    public void setOrientation(int degree) {
        orientation = degree;
        cameraControl.updateDisplayOrientation();
    }

    public void setMaskType(int maskType) {
        maskView.setMaskType(maskType);
    }

    public void start() {
        cameraControl.start();
    }

    public void stop() {
        cameraControl.stop();
    }

    /**
     * Only stores the callback; no capture starts.
     */
    public void takePicture(OnTakePictureCallback callback) {
        this.callback = callback;
    }

    public void takePicture(final File file, OnTakePictureCallback callback) {
        this.callback = callback;
        cameraControl.takePicture(file);
    }

    private void onPicture(byte[] data, File file) {
        // If there is no data or decoding fails, the current preview frame is used instead.
        Bitmap bitmap = data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
        if (bitmap == null) bitmap = displayView.getBitmap();
        if (bitmap == null) {
            // With no image at all, taking is cleared so another shot can be taken.
            cameraControl.taking = false;
            return;
        }
        // Back sensor 90 with orientation 0 gives 90, so the bitmap is turned upright to match the
        // preview.
        int rotation = cameraControl.pictureRotation();
        if (rotation != 0) {
            Matrix m = new Matrix();
            m.postRotate(rotation);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
        }
        // The mask frame is in view pixels and is scaled to bitmap pixels. View 1080x1920 with
        // bitmap 2160x3840 gives sx = sy = 2, so frame (100,200,980,800) becomes
        // (200,400,1960,1600). It is clipped to the bitmap, and with no overlap the bitmap stays
        // uncropped.
        if (maskView.getMaskType() != MaskView.MASK_TYPE_NONE && getWidth() > 0 && getHeight() > 0) {
            Rect frame = maskView.getFrameRect();
            float sx = (float) bitmap.getWidth() / getWidth();
            float sy = (float) bitmap.getHeight() / getHeight();
            Rect r = new Rect((int) (frame.left * sx), (int) (frame.top * sy), (int) (frame.right * sx), (int) (frame.bottom * sy));
            if (r.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight())) {
                bitmap = Bitmap.createBitmap(bitmap, r.left, r.top, r.width(), r.height());
            }
        }
        // With a null file nothing is written; a failed write clears taking and skips the
        // callback.
        if (file != null) {
            try (FileOutputStream out = new FileOutputStream(file)) {
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                    throw new IOException("compress failed");
                }
            } catch (Exception e) {
                e.printStackTrace();
                cameraControl.taking = false;
                return;
            }
        }
        // taking stays set after a success, so further captures are ignored until resume or stop
        // clears it.
        if (callback != null) callback.onPictureTaken(bitmap);
    }

    public class CameraControl implements TextureView.SurfaceTextureListener {
        private Camera camera;
        private int cameraId;
        private boolean front;
        private boolean started;
        private boolean taking;
        private SurfaceTexture surface;
        private PermissionCallback permissionCallback;

        public void setPermissionCallback(PermissionCallback permissionCallback) {
            this.permissionCallback = permissionCallback;
        }

        /**
         * Opens the camera after permission arrives, but only if start was already called.
         */
        public void refreshPermission() {
            if (started && hasPermission()) open();
        }

        /**
         * Stops preview but keeps the camera held; resume restarts preview and allows capture
         * again.
         */
        public void pause() {
            if (camera != null) camera.stopPreview();
        }

        public void resume() {
            taking = false;
            startPreview();
        }

        /**
         * When permission is missing, the camera opens only if the permission callback returns
         * true; otherwise refreshPermission must open it later.
         */
        void start() {
            started = true;
            if (hasPermission()) {
                open();
            } else if (permissionCallback != null && permissionCallback.onRequestPermission()) {
                open();
            }
        }

        /**
         * Releases the camera but keeps the surface, so the next start can preview at once.
         */
        void stop() {
            started = false;
            taking = false;
            if (camera != null) {
                camera.stopPreview();
                camera.release();
                camera = null;
            }
        }

        private boolean hasPermission() {
            return ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        }

        private void open() {
            if (camera != null) return;
            try {
                // Takes the first camera whose facing matches front, and camera 0 if none does.
                cameraId = 0;
                Camera.CameraInfo info = new Camera.CameraInfo();
                for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                    Camera.getCameraInfo(i, info);
                    if ((info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) == front) {
                        cameraId = i;
                        break;
                    }
                }
                camera = Camera.open(cameraId);
                if (camera == null) throw new IllegalStateException("camera not available");
                Camera.Parameters parameters = camera.getParameters();
                // Continuous picture focus is set only where the camera supports it.
                if (parameters.getSupportedFocusModes() != null
                        && parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                    parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                    camera.setParameters(parameters);
                }
                updateDisplayOrientation();
                startPreview();
                if (callback != null) callback.onOpenSuccess();
            } catch (Exception e) {
                e.printStackTrace();
                if (camera != null) camera.release();
                camera = null;
                Function0<Unit> openFail = CameraModule.INSTANCE.getOpenFail();
                if (openFail != null) openFail.invoke();
            }
        }

        private void startPreview() {
            // open and onSurfaceTextureAvailable both call this; whichever has both camera and
            // surface ready starts the preview.
            if (camera == null || surface == null) return;
            try {
                camera.setPreviewTexture(surface);
                camera.startPreview();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        private int cameraOrientation() {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraId, info);
            return info.orientation;
        }

        void updateDisplayOrientation() {
            if (camera == null) return;
            // Front sensor 270 at orientation 0 gives (360 - 270) % 360 = 90; back sensor 90 at
            // orientation 90 gives 0.
            int result = front ? (360 - (cameraOrientation() + orientation) % 360) % 360
                    : (cameraOrientation() - orientation + 360) % 360;
            camera.setDisplayOrientation(result);
        }

        int pictureRotation() {
            if (camera == null) return 0;
            // Unlike the preview value, the front case is not mirrored: front sensor 270 at
            // orientation 0 gives 270.
            return front ? (cameraOrientation() + orientation) % 360 : (cameraOrientation() - orientation + 360) % 360;
        }

        void takePicture(final File file) {
            // Ignored while no camera is open or a capture is still running.
            if (camera == null || taking) return;
            taking = true;
            try {
                camera.takePicture(null, null, new Camera.PictureCallback() {
                    @Override
                    public void onPictureTaken(byte[] data, Camera cam) {
                        onPicture(data, file);
                    }
                });
            } catch (Exception e) {
                // If the capture cannot start, taking is cleared so it can be tried again.
                taking = false;
                e.printStackTrace();
            }
        }

        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
            surface = surfaceTexture;
            startPreview();
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
            // Returning true lets the TextureView release the texture; clearing surface stops
            // startPreview until a new one arrives.
            if (camera != null) camera.stopPreview();
            surface = null;
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        }
    }
}
