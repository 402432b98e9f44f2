/*
 * Wraps a native liveness detector handle: cwInit copies model files from assets into app storage,
 * creates the handle, tunes it and starts a background detection thread. Callers feed frames
 * through cwPushFrame once cwSetPushFrame(true) is set; the thread takes frames off a shared queue
 * and runs cwFaceDetect, which checks the buffer size, calls native detect-and-track and hands
 * faces, error code and next stage to the result callback. Every other method needs a live handle
 * and, without one, reports through the error callback and returns a failure value. cwRelease
 * stops the thread, frees the handle and drops both callbacks.
 */
package com.telriren.liveness.cw.sdk.sdk.live;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.telriren.liveness.cw.live.api.CwApiLive;
import com.telriren.liveness.cw.live.define.CwFaceErrcode;
import com.telriren.liveness.cw.live.define.CwImageAngle;
import com.telriren.liveness.cw.live.define.CwImageFormat;
import com.telriren.liveness.cw.live.define.CwImageMirror;
import com.telriren.liveness.cw.live.struct.CwBoolean;
import com.telriren.liveness.cw.live.struct.CwFace;
import com.telriren.liveness.cw.live.struct.CwFloat;
import com.telriren.liveness.cw.live.struct.CwImage;
import com.telriren.liveness.cw.live.struct.CwInt;
import com.telriren.liveness.cw.live.struct.LivingImageFrame;
import com.telriren.liveness.cw.sdk.callback.CwFaceDetectCallback;
import com.telriren.liveness.cw.sdk.callback.CwNativeErrorCallback;
import com.telriren.liveness.cw.sdk.entity.live.FaceDetectFrame;
import com.telriren.liveness.cw.sdk.entity.live.FaceInfo;
import com.telriren.liveness.cw.sdk.entity.live.FaceLivingImg;
import com.telriren.liveness.cw.util.ImgUtil;
import com.telriren.liveness.cw.util.LoggerUtil;
import com.telriren.liveness.cw.util.assets.AssetsUtil;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.PriorityBlockingQueue;

/**
 * Not thread-confined: the detection thread and the caller share the handle, the queue and the
 * frame counters, and both release and each detection step lock on the class object.
 */
public class FaceDetectSdk {
    private static final String TAG = "FaceDetectSdk";
    /**
     * Both callbacks may be null; every notification checks first, so a missing listener silently
     * drops results and errors.
     */
    protected CwNativeErrorCallback nativeErrorCallback;
    protected CwFaceDetectCallback faceDetectCallback;

    public static final int BEST_FACE_INDEX = 0;
    public static final int BEST_NEXT_FACE_INDEX = 1;

    private static final String MODEL_DIR = "live_models_7_9_6_20230802";
    private static final String FACE_ANALYZE_MODEL_PATH = MODEL_DIR + File.separator + "faceanalyze_20230213_kpts_quality191.dpn";
    private static final String LIVENESS_MODEL_PATH = MODEL_DIR + File.separator + "liveness220121_attack119.dpn";
    private static final String FACE_DETECTOR_MODEL_PATH = MODEL_DIR + File.separator + "faceDetector3_27_dpn";
    private static final String KEYPT_DETECT_MODEL_PATH = MODEL_DIR + File.separator + "keypt_detect_model_sdm_9pts.bin";
    private static final String KEYPT_TRACK_MODEL_PATH = MODEL_DIR + File.separator + "keypt_track_model_sdm_9pts.bin";

    /**
     * Zero means no detector exists; almost every method tests this first and reports 20009 when
     * it is zero.
     */
    private long handle;
    // 将解码的数据帧队列化处理
    private final PriorityBlockingQueue<FaceDetectFrame> frameQueue = new PriorityBlockingQueue<>();

    //推帧标记
    private volatile boolean pushFrameEnabled;
    /**
     * Pushed and detected counts for the current logging window; they are reset together when more
     * than one second has passed since fpsWindowStart.
     */
    private int pushedFrameCount;
    private int detectedFrameCount;
    /**
     * Zero until the first accepted push, which starts the first window.
     */
    private long fpsWindowStart;

    /**
     * Its nullness is the detection loop's stop signal as well as the guard that stops cwPushFrame
     * from queueing.
     */
    private Thread detectThread;

    private void notifyFaceDetect(int toStage, int errCode, int nums, FaceInfo[] faceInfoList, FaceDetectFrame frame) {
        if (faceDetectCallback != null) {
            faceDetectCallback.onFaceDetect(toStage, errCode, nums, faceInfoList, frame);
        }
    }

    /**
     * The leading 1 is passed unchanged on every error report from this class.
     */
    private void notifyError(int errcode, String functionName, String msg) {
        if (nativeErrorCallback != null) {
            nativeErrorCallback.onNativeErrorCallback(1, errcode, functionName, msg);
        }
    }

    /**
     * Needs cwInit to have created the handle; otherwise it reports and returns 20009 without
     * reaching native code.
     */
    public int checkPlatformAuth(String appId, String sessionId, String packageName, String publicKey) {
        if (0L == handle) {
            //没有先创建handle不能调用其他函数。
            notifyError(20009, "cwFaceDetect", "NULL");
            return 20009;
        }
        return CwApiLive.instance().checkPlatformAuth(handle,
                appId,
                sessionId,
                packageName,
                publicKey);
    }

    /**
     * Returns null rather than an error code when no handle exists, so callers must null-check the
     * result.
     */
    public CwFaceErrcode cwCheckFrame(CwImage cwImage) {
        if (0L == handle) {
            //没有先创建handle不能调用其他函数。
            notifyError(20009, "cwCheckFrame", "");
            return null;
        }
        return CwApiLive.instance().cwCheckFrame(handle, cwImage);
    }


    /**
     * Takes the handle as a parameter rather than reading the field; the detection thread passes
     * the current field value. Returns the native error code on success, or 20009 (no handle),
     * 20000 (null data) or 20001 (size mismatch), each also reported through the error callback.
     */
    public int cwFaceDetect(long handle, byte[] data, long nTime, int w, int h, int format, int angle, int mirror, int ctrlParam, int toStage, int maxFaceNum, int r, int g, int b) {
        int ret;
        if (0L == handle) {
            ret = 20009;
        } else if (null == data) {
            ret = 20000;
        } else {
            int imageSize = data.length;
            boolean isCheckDataSize = true;
            // Expected byte counts per format: 1, 3 or 4 bytes per pixel for formats 0 to 2, and
            // 1.5 for formats 3 to 5. Any other format skips the check and goes straight to native
            // detection.
            switch (format) {
                case 0:
                    isCheckDataSize = (imageSize == w * h);
                    break;
                case 1:
                    isCheckDataSize = (imageSize == w * h * 3);
                    break;
                case 2:
                    isCheckDataSize = (imageSize == w * h * 4);
                    break;
                case 3:
                case 4:
                case 5:
                    // Example: a 640x480 frame in format 5 must be exactly 640*480*3/2 = 460800
                    // bytes; 460801 bytes gives 20001.
                    isCheckDataSize = (imageSize == w * h * 3 / 2);
                    break;
                default:
                    break;
            }
            if (isCheckDataSize) {
                final CwImage image = new CwImage();
                image.format = new CwImageFormat(format);
                image.mirror = new CwImageMirror(mirror);
                image.angle = new CwImageAngle(angle);
                image.width = w;
                image.height = h;
                image.data = data;
                image.dataLen = data.length;
                image.coordMap = 0;
                image.stageflag = toStage;
                image.timestamp = nTime;
                image.r = r;
                image.g = g;
                image.b = b;

                // Output array sized by the caller's maxFaceNum; native code fills the first
                // faceNum entries and reports the next stage in nextStage.
                final CwFace[] cwFaces = new CwFace[maxFaceNum];
                final CwInt faceNum = new CwInt(0);
                final CwInt nextStage = new CwInt(0);
                final CwFaceErrcode errCode = CwApiLive.instance().cwFaceDetectTrack(handle, image, cwFaces, maxFaceNum, faceNum, nextStage, ctrlParam);
                LoggerUtil.i("cm_cwFaceDetectTrack", "face=" + faceNum.value + " err=" + errCode.getValue() + " to_next_stage = " + nextStage.value);

                FaceInfo[] faceInfos = null;
                // With no faces the callback gets a null array, not an empty one.
                if (faceNum.getValue() > 0) {
                    faceInfos = new FaceInfo[faceNum.getValue()];
                    for (int i = 0; i < faceNum.getValue(); i++) {
                        faceInfos[i] = new FaceInfo(cwFaces[i]);
                    }
                }
                final FaceDetectFrame frame = new FaceDetectFrame(
                        data,
                        data.length,
                        w,
                        h,
                        mirror,
                        format,
                        angle,
                        ctrlParam,
                        toStage,
                        maxFaceNum
                );
                // The callback receives the stage native code returned, not the requested toStage.
                // The frame object carries the requested stage and settings.
                notifyFaceDetect(nextStage.getValue(), errCode.getValue(), faceNum.getValue(), faceInfos, frame);

                return errCode.getValue();
            } else {
                ret = 20001;
            }

        }
        notifyError(ret, "cwFaceDetect", "NULL");
        return ret;
    }


    /**
     * On native success with an empty sample (no plain or encoded data) it returns null without
     * reporting an error. A native failure returns null and reports the native code.
     */
    public FaceLivingImg cwGetBestFace(int idx, int isSkip, int isSameFace) {
        int status;
        String msg;
        if (0L == this.handle) {
            status = 20009;
            msg = "cwGetBestFace";
        } else {
            LivingImageFrame livingImageFrame = new LivingImageFrame();
            CwFaceErrcode errCode = CwApiLive.instance().cwGetLivingImageSample(this.handle, idx, livingImageFrame, isSkip, isSameFace);
            if (errCode.getValue() == 0) {
                if (livingImageFrame.data == null && livingImageFrame.encData == null) {
                    return null;
                }
                return new FaceLivingImg(livingImageFrame);
            }
            status = errCode.getValue();
            msg = "cwGetLivingImageSample";
        }
        notifyError(status, msg, "NULL");
        return null;
    }

    /**
     * Returns null on any failure; a null native error code is reported as -1.
     */
    public Float cwGetParams(String key) {
        int status;
        String msg;
        if (0L == this.handle) {
            status = 20009;
            msg = "NULL";
        } else {
            CwFloat f = new CwFloat();
            CwFaceErrcode cwFaceErrcode = CwApiLive.instance().cwGetParam(this.handle, key, f);
            if (cwFaceErrcode != null && cwFaceErrcode.getValue() == 0) {
                return f.getValue();
            }
            status = cwFaceErrcode != null ? cwFaceErrcode.getValue() : -1;
            msg = "cwGetParam";
        }
        notifyError(status, "cwGetParams", msg);
        return null;
    }

    public String cwGetVersion() {
        if (0L != this.handle) {
            return CwApiLive.instance().cwGetVersionInfo(this.handle);
        }
        notifyError(20009, "cwGetVersion", "");
        return null;
    }

    /**
     * Returns an empty string, not null, when no handle exists.
     */
    public String cwInfoToTheBackend(CwFaceErrcode cwErrCode, int addResult, float threshold, String qlHlFlag, int liveInKbest) {
        if (0L != this.handle) {
            return CwApiLive.instance().cwInfoToTheBackend(this.handle, cwErrCode, addResult, threshold, qlHlFlag, liveInKbest);
        }
        notifyError(20009, "cwInfoToTheBackend", "");
        return "";
    }


    /**
     * Copies the model directory on every call, before any handle check. An existing handle is
     * released first, and that release also clears both callbacks, so callbacks must be set again
     * after re-initialising.
     */
    public int cwInit(Context context, String appId, String sessionId, String packageName, String publicKey, int model, boolean isCheckImage) {
        String filePath = context.getFilesDir().getAbsolutePath() + File.separator;
        AssetsUtil.copyAsset(context, MODEL_DIR, filePath);
        if (0L != this.handle) {
            cwRelease();
        }
        String faceDetectModelPath = filePath + FACE_DETECTOR_MODEL_PATH;
        String faceAnalyzeModelPath = filePath + FACE_ANALYZE_MODEL_PATH;
        String livenessModelPath = filePath + LIVENESS_MODEL_PATH;

        String keyPtDetectModelPath = filePath + KEYPT_DETECT_MODEL_PATH;
        String keyPtTrackModelPath = filePath + KEYPT_TRACK_MODEL_PATH;

        CwFaceErrcode cwFaceErrcode = new CwFaceErrcode();
        // The app's own package name and the caller-supplied packageName are passed as separate
        // arguments.
        this.handle = CwApiLive.instance().cwCreateDetector(cwFaceErrcode,
                0, appId, context.getPackageName(),
                sessionId, publicKey, packageName,
                faceDetectModelPath, keyPtDetectModelPath, keyPtTrackModelPath,
                faceAnalyzeModelPath,
                livenessModelPath);
        LoggerUtil.w("cm_init", (0L == this.handle) ? String.format("cwErrCode(%d)", cwFaceErrcode.getValue()) : "success");
        // Success needs both a non-zero handle and a zero error code. Native logging and image
        // saving start disabled, with the files directory as the path.
        if (0L != this.handle && cwFaceErrcode.getValue() == 0) {
            CwApiLive.instance().cwSetLogAndSaveImage(this.handle, false, context.getFilesDir().getAbsolutePath() + File.separator, false);
            // impl_config mapping: models 1, 2 and 4 get 1 without image checking and 3 with it;
            // model 0 gets 0 or 2. Any other model leaves impl_config unset.
            if (model == 4) {
                if (!isCheckImage) {
                    CwApiLive.instance().cwSetParam(this.handle, "impl_config", new CwFloat(1.0f));
                } else {
                    CwApiLive.instance().cwSetParam(this.handle, "impl_config", new CwFloat(3.0f));
                }
            } else if (model == 0) {
                if (isCheckImage) {
                    CwApiLive.instance().cwSetParam(this.handle, "impl_config", new CwFloat(2.0f));
                } else {
                    CwApiLive.instance().cwSetParam(this.handle, "impl_config", new CwFloat(0.0f));
                }
            } else if (model == 1 || model == 2) {
                if (!isCheckImage) {
                    CwApiLive.instance().cwSetParam(this.handle, "impl_config", new CwFloat(1.0f));
                } else {
                    CwApiLive.instance().cwSetParam(this.handle, "impl_config", new CwFloat(3.0f));
                }
            }

            // The thread starts only after a successful create. It will not consume frames until
            // cwSetPushFrame(true); a failed thread start is only printed, and 0 is still
            // returned.
            try {
                this.detectThread = new Thread(new FrameDetectRunnable(), "cwFaceDetect");
                this.detectThread.start();
                Log.v("TAG", "videoThread Enhanced protection");
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 0;
        }
        notifyError(cwFaceErrcode.getValue(), "cwCreateHandle", "cwCreateDetector");
        return cwFaceErrcode.getValue();
    }

    /**
     * 外部推帧
     */
    public void cwPushFrame(FaceDetectFrame frame) {
        // The frame is passed to the native frame check on every push, even when pushing is
        // disabled and the frame is then discarded.
        final CwImage image = new CwImage();
        image.format = new CwImageFormat(frame.getFormat());
        image.mirror = new CwImageMirror(frame.getMirror());
        image.angle = new CwImageAngle(frame.getAngle());
        image.width = frame.getWidth();
        image.height = frame.getHeight();
        image.data = frame.getData();
        image.dataLen = frame.getData().length;
        image.coordMap = 0;
        image.stageflag = -1;
        // Keeps only the last six digits of the millisecond clock, e.g. 5432100 becomes 432100.
        image.timestamp = System.currentTimeMillis() % 1000000;
        image.r = frame.getR();
        image.g = frame.getG();
        image.b = frame.getB();
        cwCheckFrame(image);

        // While pushing is off or no thread exists, the frame is dropped and any backlog is
        // cleared too.
        if (!pushFrameEnabled || detectThread == null) {
            frameQueue.clear();
            return;
        }
        if (0L == fpsWindowStart) {
            fpsWindowStart = System.currentTimeMillis();
        }
        pushedFrameCount++;
        frameQueue.put(frame);
    }

    /**
     * Pushing is disabled and the thread interrupted before the lock is taken; the interrupt wakes
     * a detection thread blocked in take() so the loop exits and frees the class lock.
     */
    public boolean cwRelease() {
        cwSetPushFrame(false);
        try {
            if (null != this.detectThread && this.detectThread.isAlive()) {
                this.detectThread.interrupt();
                this.detectThread = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (0L == this.handle) {
            notifyError(20009, "cwDestroyHandle", "NULL");
            return false;
        }
        // Same lock as the detection loop, so the handle is not freed while a detection step is
        // using it.
        synchronized (FaceDetectSdk.class) {
            CwApiLive.instance().cwReleaseDetector(this.handle);
            this.handle = 0L;
        }
        // Cleared only after a successful release; the no-handle path above still reports through
        // the existing error callback.
        cwSetResultCallback(null);
        cwSetErrorCallback(null);
        return true;
    }

    public boolean cwResetLivenessTarget() {
        if (0L != this.handle) {
            CwApiLive.instance().cwResetLivenessTarget(this.handle);
            return true;
        }
        notifyError(20009, "cwResetLivenessTarget", "");
        return false;
    }

    /**
     * Returns null when no handle exists, so callers must null-check the result.
     */
    public CwFaceErrcode cwScreenCheck(List<CwImage> cwImageList, CwBoolean isAuthFlag) {
        if (0L != this.handle) {
            return CwApiLive.instance().cwScreenCheck(this.handle, cwImageList, isAuthFlag);
        }
        notifyError(20009, "cwScreenCheck", "");
        return null;
    }

    public void cwSetErrorCallback(CwNativeErrorCallback errorCallback) {
        this.nativeErrorCallback = errorCallback;
    }

    /**
     * A non-empty path must exist or be creatable, or the call fails before the handle is checked.
     * An empty path skips directory creation and is passed to native code unchanged.
     */
    public boolean cwSetLogPath(String path, boolean isUse, boolean isCollectImage) {
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            if (false == file.exists() && false == file.mkdirs()) {
                return false;
            }
        }
        if (0L != this.handle) {
            CwApiLive.instance().cwSetLogAndSaveImage(this.handle, isUse, path, isCollectImage);
            return true;
        }
        notifyError(20009, "cwSetLog", "");
        return false;
    }

    /**
     * Returns -1 both when no handle exists and when native code returns a null error code.
     * Otherwise it returns the native error code, 0 meaning success.
     */
    public int cwSetParams(String name, float value) {
        int ret = -1;
        if (0L == this.handle) {
            notifyError(20009, "cwSetParams", "NULL");
        } else {
            CwFloat cwFloat = new CwFloat(value);
            CwFaceErrcode cwFaceErrcode = CwApiLive.instance().cwSetParam(this.handle, name, cwFloat);
            if (cwFaceErrcode == null || cwFaceErrcode.getValue() != 0) {
                notifyError((cwFaceErrcode == null ? -1 : cwFaceErrcode.getValue()), "cwSetParams", "cwSetParam");
                if (cwFaceErrcode != null) {
                    ret = cwFaceErrcode.getValue();
                }
            } else {
                ret = 0;
            }
        }
        return ret;
    }

    /**
     * Volatile, so the detection thread sees the change without holding a lock.
     */
    public void cwSetPushFrame(boolean enabled) {
        this.pushFrameEnabled = enabled;
    }
    public void cwSetResultCallback(CwFaceDetectCallback mResultCallback) {
        this.faceDetectCallback = mResultCallback;
    }

    /**
     * Reports 20007, not 20009, when no handle exists. The handle is only a gate and is not passed
     * to the native call.
     */
    public String cwSm4Enc(String data, String secrets) {
        if (0L != this.handle) {
            return CwApiLive.instance().cwSm4Enc(data, secrets);
        }
        notifyError(20007, "cwSm4Enc", "");
        return null;
    }

    /**
     * True only when native verification returns 0; the score written into cwFloat is not
     * returned.
     */
    public boolean cwVerifyBestFace() {
        if (0L != this.handle) {
            CwFloat cwFloat = new CwFloat();
            return CwApiLive.instance().cwVerifyBestImg(this.handle, cwFloat) == 0;
        }
        notifyError(20009, "cwVerifyBestFace", "");
        return false;
    }

    /**
     * 帧推送线程
     */
    private class FrameDetectRunnable implements Runnable {
        @Override
        public void run() {
            // Re-checks detectThread inside the lock because cwRelease may have nulled it while
            // this thread waited for the lock.
            while (detectThread != null) {
                synchronized (FaceDetectSdk.class) {
                    try {
                        if (null == detectThread || Thread.currentThread().isInterrupted()) {
                            break;
                        }
                        try {
                            if (pushFrameEnabled) {
                                // Blocks while holding the class lock until a frame arrives or the
                                // thread is interrupted.
                                FaceDetectFrame faceDetectFrame = frameQueue.take();
                                // A format of -1 marks YV12 data; it is converted to NV21 and the
                                // frame is relabelled as format 5 before detection, so the size
                                // check uses the 1.5-bytes-per-pixel rule.
                                if(faceDetectFrame.getFormat()==-1){
                                    faceDetectFrame.setFormat(5);
                                    byte[] r = ImgUtil.YV12toNV21(faceDetectFrame.getData(), faceDetectFrame.getWidth(), faceDetectFrame.getHeight());
                                    faceDetectFrame.setData(r);
                                }
                                cwFaceDetect(
                                        handle,
                                        faceDetectFrame.getData(),
                                        faceDetectFrame.getTimestamp(),
                                        faceDetectFrame.getWidth(),
                                        faceDetectFrame.getHeight(),
                                        faceDetectFrame.getFormat(),
                                        faceDetectFrame.getAngle(),
                                        faceDetectFrame.getMirror(),
                                        faceDetectFrame.getOps(),
                                        faceDetectFrame.getStage(),
                                        faceDetectFrame.getMaxFaceNum(),
                                        faceDetectFrame.getR(),
                                        faceDetectFrame.getG(),
                                        faceDetectFrame.getB()
                                );
                                detectedFrameCount++;
                                // Example: 28 pushes and 12 detections in a window longer than one
                                // second log 28 and 12, then the counters reset and a new window
                                // starts.
                                if (System.currentTimeMillis() - fpsWindowStart > 1000) {
                                    LoggerUtil.i(TAG, String.format(Locale.CHINA, "每秒推帧率：%d，每秒检测帧率：%d", pushedFrameCount, detectedFrameCount));
                                    fpsWindowStart = System.currentTimeMillis();
                                    pushedFrameCount = 0;
                                    detectedFrameCount = 0;
                                }
                                // Frames queued while this one was being detected are thrown away,
                                // so the next take() waits for a newly pushed frame instead of
                                // working through a backlog.
                                frameQueue.clear();
                            }
                        } catch (InterruptedException ex) {
                            // interrupted while waiting for a frame: stop the loop
                            break;
                        }
                    } catch (Exception e) {
                        // Other exceptions are printed and the loop continues with the next
                        // iteration.
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
