/*
 * Events the presenter sends to the liveness screen. LiveFragmentController hands over the config
 * and itself while it is being constructed. After that it reports face infos for every engine
 * result, tips, passed actions, flash steps, attacks, and the start and end of front verification.
 */
package com.telriren.liveness.cw.libproject.live;

import com.telriren.liveness.cw.libproject.config.CwLiveConfig;
import com.telriren.liveness.cw.libproject.entity.LiveInfo;
import com.telriren.liveness.cw.sdk.entity.live.FaceDetectFrame;
import com.telriren.liveness.cw.sdk.entity.live.FaceInfo;

/** Detection events sent by the presenter to the liveness screen. */
public interface LiveEventListener {

    interface LiveEventCallback {
        void setLiveConfig(CwLiveConfig config);

        void setPresenter(CwLiveContract.CwLivePresenter presenter);

        void onSwitchTips(int info, int action);

        void onAttack(int attack);

        void onActionFinish(int action, FaceDetectFrame faceInfos);

        void onFrontVerifyStart();

        void onFrontVerifyEnd(LiveInfo liveInfo, boolean isHack);

        /**
         * Asked on the flash action. False makes the presenter call onLightFinish and keep
         * detecting, without counting a pass.
         */
        boolean isAllLightColor();

        void onLightFinish(int action, FaceDetectFrame faceInfos);

        void onFaceInfo(FaceInfo[] faceInfos, int count);
    }
}
