package com.telriren.liveness.cw.libproject.callback;

/** Told how the result page was left (720 retry, 721 back, 722 done) with the check's result code. */
public interface ResultPageCallback {
    void onResultPageFinish(int messageCode, int resultCode);
}
