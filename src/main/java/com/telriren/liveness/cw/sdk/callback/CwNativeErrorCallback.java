package com.telriren.liveness.cw.sdk.callback;

/** An error raised by an engine call. */
public interface CwNativeErrorCallback {
    void onNativeErrorCallback(int type, int errCode, String functionName, String msg);
}
