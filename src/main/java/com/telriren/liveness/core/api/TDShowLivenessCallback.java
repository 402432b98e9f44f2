package com.telriren.liveness.core.api;

/** Result of a liveness run: the server's result JSON, or an error code with message and data. */
public interface TDShowLivenessCallback {
    void onSuccess(String result);

    void onError(String errorCode, String errorMsg, String sequenceId);
}
