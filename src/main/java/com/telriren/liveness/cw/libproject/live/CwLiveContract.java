/*
 * Pairs the liveness view, which adds the recognition rectangle to the detection event callbacks,
 * with the presenter that runs the face engine. In LiveFragmentController the presenter's calls
 * only act after initSdk succeeds. startDetect and pushFrame then run per action, and releaseSdk
 * ends it.
 */
package com.telriren.liveness.cw.libproject.live;

import android.graphics.Rect;

import com.telriren.liveness.cw.live.struct.CwImage;

import java.util.List;

/** The liveness screen and the presenter that runs detection for it. */
public interface CwLiveContract {

    interface CwLiveView extends LiveEventListener.LiveEventCallback {
        Rect getRecogRect();
    }

    interface CwLivePresenter {
        int initSdk();

        int platformAuth(String sessionId, String flowId, String sceneId);

        void startDetect(int action);

        void stopDetect();

        void releaseSdk();

        void setParam(String key, float value);

        void pushFrame(byte[] data, int width, int height, int format, int angle, int mirror, int r, int g, int b);

        boolean checkScreenImages(List<CwImage> images);

        String getHackParams(int result);

        String encodeLiveData(String data, String key);
    }
}
