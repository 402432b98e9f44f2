package com.telriren.liveness.cw.libproject.callback;

import com.telriren.liveness.cw.libproject.entity.ErrorInfo;

/** Told when the user retries from the error dialog. */
public interface ErrorDialogRetryCallback {
    void onClickRetry(ErrorInfo errorInfo);
}
