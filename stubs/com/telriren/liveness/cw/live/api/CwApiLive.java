package com.telriren.liveness.cw.live.api;

import com.telriren.liveness.cw.live.define.CwFaceErrcode;
import com.telriren.liveness.cw.live.struct.CwBoolean;
import com.telriren.liveness.cw.live.struct.CwFace;
import com.telriren.liveness.cw.live.struct.CwFloat;
import com.telriren.liveness.cw.live.struct.CwImage;
import com.telriren.liveness.cw.live.struct.CwInt;
import com.telriren.liveness.cw.live.struct.LivingImageFrame;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the native liveness engine holder (a device part): it reports one centred face on
 * every frame, passes the requested stage after a few frames, and keeps the last frame as the
 * best face.
 */
public class CwApiLive {
    /** Frames with a face that a stage needs before it counts as passed. */
    public static final int FRAMES_PER_STAGE = 3;
    private static final CwApiLive INSTANCE = new CwApiLive();

    private final AtomicLong nextHandle = new AtomicLong(1);
    private final Map<Long, Detector> detectors = new HashMap<>();

    private static class Detector {
        final Map<String, Float> params = new HashMap<>();
        int stage = -1;
        int frames;
        int total;
        CwImage last;
    }

    public static CwApiLive instance() {
        return INSTANCE;
    }

    private synchronized Detector get(long handle) {
        return detectors.get(handle);
    }

    public synchronized long cwCreateDetector(CwFaceErrcode errcode, int mode, String appId, String appPackage,
                                              String sessionId, String publicKey, String packageName,
                                              String faceDetectModel, String keyPtDetectModel, String keyPtTrackModel,
                                              String faceAnalyzeModel, String livenessModel) {
        long handle = nextHandle.getAndIncrement();
        detectors.put(handle, new Detector());
        errcode.value = 0;
        return handle;
    }

    public synchronized void cwReleaseDetector(long handle) {
        detectors.remove(handle);
    }

    public int checkPlatformAuth(long handle, String appId, String sessionId, String packageName, String publicKey) {
        return get(handle) == null ? 20009 : 0;
    }

    public CwFaceErrcode cwCheckFrame(long handle, CwImage image) {
        return new CwFaceErrcode(get(handle) == null ? 20009 : 0);
    }

    public CwFaceErrcode cwFaceDetectTrack(long handle, CwImage image, CwFace[] faces, int maxFaceNum, CwInt faceNum,
                                           CwInt toStage, int ctrlParam) {
        Detector d = get(handle);
        if (d == null) return new CwFaceErrcode(20009);
        if (image.stageflag != d.stage) {
            d.stage = image.stageflag;
            d.frames = 0;
        }
        d.frames++;
        d.total++;
        d.last = image;
        if (maxFaceNum > 0) {
            CwFace face = new CwFace();
            face.detected = 1;
            face.faceId = 1;
            face.faceRect.width = image.width / 2;
            face.faceRect.height = image.height / 2;
            face.faceRect.x = image.width / 4;
            face.faceRect.y = image.height / 4;
            faces[0] = face;
            faceNum.value = 1;
        }
        toStage.value = d.frames >= FRAMES_PER_STAGE ? d.stage : 0;
        return new CwFaceErrcode(0);
    }

    /** The last frame as 3-channel BGR (grey from its luma plane). */
    public CwFaceErrcode cwGetLivingImageSample(long handle, int idx, LivingImageFrame frame, int isSkip, int isSameFace) {
        Detector d = get(handle);
        if (d == null) return new CwFaceErrcode(20009);
        CwImage last = d.last;
        if (last == null || last.data == null) return new CwFaceErrcode(0);
        int pixels = last.width * last.height;
        byte[] bgr = new byte[pixels * 3];
        for (int i = 0; i < pixels && i < last.data.length; i++) {
            bgr[i * 3] = bgr[i * 3 + 1] = bgr[i * 3 + 2] = last.data[i];
        }
        frame.data = bgr;
        frame.width = last.width;
        frame.height = last.height;
        frame.nChannels = 3;
        frame.timestamp = last.timestamp;
        frame.stage = last.stageflag;
        return new CwFaceErrcode(0);
    }

    public CwFaceErrcode cwSetParam(long handle, String key, CwFloat value) {
        Detector d = get(handle);
        if (d == null) return new CwFaceErrcode(20009);
        synchronized (this) {
            d.params.put(key, value.value);
        }
        return new CwFaceErrcode(0);
    }

    public CwFaceErrcode cwGetParam(long handle, String key, CwFloat value) {
        Detector d = get(handle);
        if (d == null) return new CwFaceErrcode(20009);
        synchronized (this) {
            Float v = d.params.get(key);
            if (v == null) return new CwFaceErrcode(20002);
            value.value = v;
        }
        return new CwFaceErrcode(0);
    }

    public String cwGetVersionInfo(long handle) {
        return "stand-in";
    }

    /** The detection summary for the server check, as JSON. */
    public String cwInfoToTheBackend(long handle, CwFaceErrcode errcode, int addResult, float threshold,
                                     String qlHlFlag, int liveInKbest) {
        Detector d = get(handle);
        if (d == null) return "";
        try {
            return new JSONObject().put("errcode", errcode == null ? 0 : errcode.value).put("result", addResult)
                    .put("threshold", threshold).put("frames", d.total).toString();
        } catch (Exception e) {
            return "";
        }
    }

    public void cwSetLogAndSaveImage(long handle, boolean isUse, String path, boolean isCollectImage) {
    }

    public void cwResetLivenessTarget(long handle) {
        Detector d = get(handle);
        if (d != null) {
            d.stage = -1;
            d.frames = 0;
        }
    }

    public CwFaceErrcode cwScreenCheck(long handle, List<CwImage> images, CwBoolean isAuthFlag) {
        isAuthFlag.value = get(handle) != null;
        return new CwFaceErrcode(isAuthFlag.value ? 0 : 20009);
    }

    public String cwSm4Enc(String data, String secrets) {
        return data;
    }

    public int cwVerifyBestImg(long handle, CwFloat score) {
        score.value = 1f;
        return get(handle) == null ? 20009 : 0;
    }
}
