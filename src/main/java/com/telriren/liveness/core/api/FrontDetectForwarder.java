/*
 * Receives the detection SDK's front-detect outcome and either passes the collected parameters on
 * to the server check or turns the outcome into a failure. On success with non-empty hack
 * parameters, it calls LivenessEntry.startDetection with the current session token. On a missing
 * result, failure or cancel, it reports to the caller through LivenessEntry.notifyFailure and
 * posts an event with Reporter. That event uses the tokens and option stored in LivenessEntry, so
 * LivenessEntry.start must have set them first.
 */
package com.telriren.liveness.core.api;

import android.text.TextUtils;

import com.telriren.liveness.cw.api.network.Reporter;
import com.telriren.liveness.cw.libproject.Builder;
import com.telriren.liveness.cw.libproject.callback.FrontDetectCallback;
import com.telriren.liveness.cw.libproject.entity.ErrorInfo;
import com.telriren.liveness.cw.libproject.entity.LiveInfo;

class FrontDetectForwarder implements FrontDetectCallback {
    @Override
    public void onLivenessSuccess(LiveInfo liveInfo) {
        // A missing result or an empty parameter string counts as failure code 50004, because the
        // server step cannot run without those parameters.
        if (liveInfo == null || TextUtils.isEmpty(liveInfo.getHackParams())) {
            Builder.setFaceResult(TDLiveness.mContext, Builder.FACE_LIVE_FAIL);
            LivenessEntry.notifyFailure(50004, "");
            Reporter.postEvent(50004, LivenessEntry.decodeBase64Text(""), "",
                    LivenessEntry.sessionToken,
                    LivenessEntry.serverToken,
                    LivenessEntry.option.getPartnerCode(),
                    LivenessEntry.option.getPartnerKey(),
                    LivenessEntry.option.getHttpTimeout(),
                    LivenessEntry.emptyListener
            );
            return;
        }

        LivenessEntry.startDetection(liveInfo.getHackParams(), LivenessEntry.sessionToken);
    }

    @Override
    public void onLivenessFail(ErrorInfo errorInfo) {
        int code = errorInfo.getErrorCode();
        Builder.setFaceResult(TDLiveness.mContext, Builder.FACE_LIVE_FAIL);
        // The SDK code is offset by 20000, so SDK code 5 is reported as 20005, while the message
        // is looked up from the raw code.
        LivenessEntry.notifyFailure(code + 20000, com.telriren.liveness.cw.api.strings.StringDecoder.getMessage(code));
        Reporter.postEvent(
                code + 20000, com.telriren.liveness.cw.api.strings.StringDecoder.getMessage(code), errorInfo.getHackParams(),
                LivenessEntry.sessionToken,
                LivenessEntry.serverToken,
                LivenessEntry.option.getPartnerCode(),
                LivenessEntry.option.getPartnerKey(),
                LivenessEntry.option.getHttpTimeout(),
                LivenessEntry.emptyListener
        );
    }

    @Override
    public void onLivenessCancel(int i) {
        // Cancel sends no hack parameters and, unlike failure, leaves the stored face result
        // unchanged.
        LivenessEntry.notifyFailure(i + 20000, com.telriren.liveness.cw.api.strings.StringDecoder.getMessage(i));
        Reporter.postEvent(
                i + 20000, com.telriren.liveness.cw.api.strings.StringDecoder.getMessage(i), null,
                LivenessEntry.sessionToken,
                LivenessEntry.serverToken,
                LivenessEntry.option.getPartnerCode(),
                LivenessEntry.option.getPartnerKey(),
                LivenessEntry.option.getHttpTimeout(),
                LivenessEntry.emptyListener
        );
    }
}
