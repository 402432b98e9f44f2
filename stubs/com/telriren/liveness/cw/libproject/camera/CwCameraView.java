package com.telriren.liveness.cw.libproject.camera;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the camera preview view (a device part): while started and not paused it delivers
 * a grey 640x480 NV21 preview frame every FRAME_INTERVAL_MS on the main looper, and a capture on
 * request.
 */
public class CwCameraView extends FrameLayout {
    public static final long FRAME_INTERVAL_MS = 66;
    private static final int FORMAT_NV21 = 5;

    protected ICameraView preview;
    private final List<Callback> callbacks = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Size resolutionSize = new Size(640, 480);
    private final byte[] frame = new byte[640 * 480 * 3 / 2];
    private int facing = 1;
    private boolean started;
    private boolean paused;
    private boolean captureRequested;

    public abstract static class Callback {
        public void onCameraOpened(CwCameraView cameraView) {
        }

        public void onCameraClosed(CwCameraView cameraView) {
        }

        public void onPreviewFrame(CwCameraView cameraView, byte[] data, int width, int height, int mobileType,
                                   int cameraAngle, int cameraDegree) {
        }

        public void onCameraCapture(byte[] data, int[] colorArray, int width, int height) {
        }
    }

    /** What a camera implementation reports back to the view. */
    public interface CallbackBridge {
        void onCameraOpened();

        void onCameraClosed();

        void onPictureTaken(byte[] data);

        void onPreviewFrame(byte[] data, int width, int height, int format, int angle, int mirror);
    }

    private final Runnable frameTask = new Runnable() {
        @Override
        public void run() {
            if (!started) return;
            if (!paused) {
                onPreviewFrame(frame, resolutionSize.getWidth(), resolutionSize.getHeight(), FORMAT_NV21, 0, 1);
                if (captureRequested) {
                    captureRequested = false;
                    byte[] bgr = new byte[resolutionSize.getWidth() * resolutionSize.getHeight() * 3];
                    Arrays.fill(bgr, (byte) 128);
                    for (Callback c : new ArrayList<>(callbacks)) {
                        c.onCameraCapture(bgr, new int[0], resolutionSize.getWidth(), resolutionSize.getHeight());
                    }
                }
            }
            handler.postDelayed(this, FRAME_INTERVAL_MS);
        }
    };

    public CwCameraView(Context context) {
        this(context, null);
    }

    public CwCameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CwCameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Arrays.fill(frame, (byte) 128);
    }

    public void addCallback(Callback callback) {
        if (!callbacks.contains(callback)) callbacks.add(callback);
    }

    public void removeCallback(Callback callback) {
        callbacks.remove(callback);
    }

    public void start() {
        if (started) return;
        started = true;
        paused = false;
        for (Callback c : new ArrayList<>(callbacks)) c.onCameraOpened(this);
        handler.postDelayed(frameTask, FRAME_INTERVAL_MS);
    }

    public void stop() {
        if (!started) return;
        started = false;
        handler.removeCallbacks(frameTask);
        for (Callback c : new ArrayList<>(callbacks)) c.onCameraClosed(this);
    }

    public void pausePreview() {
        paused = true;
    }

    public void resumePreview() {
        paused = false;
    }

    public void requestCapture() {
        captureRequested = true;
    }

    protected void onPreviewFrame(byte[] data, int width, int height, int format, int angle, int mirror) {
        for (Callback c : new ArrayList<>(callbacks)) c.onPreviewFrame(this, data, width, height, format, angle, mirror);
    }

    public int getFacing() {
        return facing;
    }

    public void setFacing(int facing) {
        this.facing = facing;
    }

    public int getDisplayOrientation() {
        return 0;
    }

    public Size getResolutionSize() {
        return resolutionSize;
    }

    public ICameraView getImpl() {
        return preview;
    }

    public void roundPreview(int maskResId, int colorResId, Rect rect) {
    }

    public void setLowAndroidVersionMask(int maskResId, int color) {
    }
}
