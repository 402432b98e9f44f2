/*
 * Handles the reply of a network call made before the liveness flow starts. On success it parses
 * the JSON, compares its status code with two accepted values, stores the session token and
 * country URL in LivenessEntry's static fields, and then either starts liveness or reports a
 * failure or error. A transport failure or any exception while handling the reply reports a
 * failure code and also posts an event through Reporter with the option's partner credentials and
 * timeout.
 */
package com.telriren.liveness.core.api;

import android.content.Context;
import android.text.TextUtils;

import com.telriren.liveness.cw.api.network.Callback;
import com.telriren.liveness.cw.api.network.Reporter;

import org.json.JSONObject;

class LivenessResultHandler implements Callback {

    final Context context;
    final TDLivenessOption option;

    LivenessResultHandler(Context context, TDLivenessOption option) {
        this.context = context;
        this.option = option;
    }

    @Override
    public void onSuccess(String data) {
        try {
            JSONObject result = new JSONObject(data);
            // Reads the code under one key, with a second key as the fallback when the first is
            // missing.
            String code = result.optString(LivenessEntry.decodeText("", 120),result.optString(LivenessEntry.decodeText("", 25)));

            if ((LivenessEntry.decodeText("", 24)).equals(code) || code.equals(LivenessEntry.decodeBase64Text(""))) {
                // getJSONObject throws when the object is missing, which ends up in the catch
                // below as 60003.
                JSONObject appcInfo = result.getJSONObject(LivenessEntry.decodeBase64Text(""));
                LivenessEntry.sessionToken = appcInfo.optString(LivenessEntry.decodeBase64Text(""));
                LivenessEntry.countryUrl = appcInfo.optString(LivenessEntry.decodeBase64Text(""));
                String track = appcInfo.optString(LivenessEntry.decodeText("", 82));
                String token = result.optString(LivenessEntry.decodeText("", 16));

                // An empty session token ends in failure 50003 instead of starting liveness.
                if (TextUtils.isEmpty(LivenessEntry.sessionToken)) {
                    LivenessEntry.notifyFailure(50003, "");
                } else {
                    LivenessEntry.startLiveness(context, LivenessEntry.countryUrl, LivenessEntry.sessionToken, token, track);
                }
            } else {
                // The error text likewise uses one key with a second key as its fallback.
                String errorDesc = result.optString(LivenessEntry.decodeText("", 54),result.optString(LivenessEntry.decodeBase64Text("")));
                String token = result.optString(LivenessEntry.decodeBase64Text(""));
                LivenessEntry.notifyError(code, errorDesc, token);
            }
        } catch (Throwable t) {
            // Any throwable, including one from startLiveness, is reported as 60003; the static
            // session fields may already be set by then.
            LivenessEntry.notifyFailure(60003, t.getMessage());
            Reporter.postEvent(60003, t.getMessage(), "", LivenessEntry.sessionToken, LivenessEntry.serverToken, option.getPartnerCode(), option.getPartnerKey(), option.getHttpTimeout(), LivenessEntry.emptyListener);
            t.printStackTrace();
        }
    }

    @Override
    public void onFailure(String msg) {
        // Transport failures use code 60001 and pass the message through unchanged.
        LivenessEntry.notifyFailure(60001, msg);
        Reporter.postEvent(60001, msg, "", LivenessEntry.sessionToken, LivenessEntry.serverToken, option.getPartnerCode(), option.getPartnerKey(), option.getHttpTimeout(), LivenessEntry.emptyListener);
    }
}
