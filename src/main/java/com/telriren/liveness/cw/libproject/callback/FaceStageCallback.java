package com.telriren.liveness.cw.libproject.callback;

/** Told each stage the face detection moves to, with the tip shown for it. */
public interface FaceStageCallback {
    void onFaceStage(int faceState, String msg);
}
