/*
 * Receives the end of a liveness run: result info on success, error details on failure, or a code
 * on cancel.
 */
package com.telriren.liveness.cw.libproject.callback;

import com.telriren.liveness.cw.libproject.entity.ErrorInfo;
import com.telriren.liveness.cw.libproject.entity.LiveInfo;

public interface FrontDetectCallback {
    /**
     * 返回检测成功动作以及照片
     */
    void onLivenessSuccess(LiveInfo liveInfo);

    /**
     * 活体检测失败
     */
    void onLivenessFail(ErrorInfo errorInfo);

    /**
     * 取消了检测动作
     */
    void onLivenessCancel(int CancelCode);
}
