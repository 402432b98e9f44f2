/*
 * Receives a request's outcome: response text or an error message.
 */
package com.telriren.liveness.cw.api.network;

/**
 * 回调接口
 *
 */
public interface Callback {
    void onSuccess(String result);

    void onFailure(String errMsg);
}
