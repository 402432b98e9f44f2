package com.telriren.liveness.cw.sdk.callback;

import com.telriren.liveness.cw.sdk.entity.live.FaceDetectFrame;
import com.telriren.liveness.cw.sdk.entity.live.FaceInfo;

/** Result of one detected frame: the stage reached, the engine's code and the faces found. */
public interface CwFaceDetectCallback {
    void onFaceDetect(int toStage, int errCode, int nums, FaceInfo[] faceInfoList, FaceDetectFrame frame);
}
