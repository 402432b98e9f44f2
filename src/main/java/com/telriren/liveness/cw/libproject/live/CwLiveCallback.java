package com.telriren.liveness.cw.libproject.live;

/** Told each action that passed. */
public interface CwLiveCallback {
    void onActionFinished(int action);
}
