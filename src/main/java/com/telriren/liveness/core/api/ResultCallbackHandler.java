/*
 * Handles the server's verification reply. A reply that fails to parse or to be handled reports
 * 60004, and a network failure marks the face result failed and reports 60002.
 */
package com.telriren.liveness.core.api;

import com.telriren.liveness.cw.api.network.Callback;
import com.telriren.liveness.cw.libproject.Builder;

import org.json.JSONObject;

class ResultCallbackHandler implements Callback {
    @Override
    public void onSuccess(String result) {
        try {
            LivenessEntry.handleResult(new JSONObject(result));
        } catch (Throwable e) {
            LivenessEntry.notifyFailure(60004, e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(String err) {
        Builder.setFaceResult(TDLiveness.mContext, Builder.FACE_LIVE_FAIL);
        LivenessEntry.notifyFailure(60002, err);
    }
}
