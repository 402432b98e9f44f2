/*
 * Drives the screen of a face liveness check on top of a base live fragment: it builds the round
 * camera preview, mask image, tips text and error dialog, then reacts to the hooks the base class
 * calls as detection moves from step to step. The overridden hooks (updateStepView,
 * updateTipsView, updateProgressBar, startTipsVoice, dispatchFail) set prompts, animations and
 * voice clips. Rotating tips, mask visibility and error dialogs are posted to the shared handler
 * and run in dispatchHandleMessage. The per-run state (actionGroupCount, isPlayedAgainVoice, the
 * result flags) is reset by tryAgain, which the retry button, the camera switch and a local
 * broadcast all call. onAttach and onDetach pair the broadcast receiver's registration.
 */
package com.telriren.liveness.cw.ui;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.drawable.AnimationDrawable;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Message;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.telriren.liveness.cw.R;
import com.telriren.liveness.cw.libproject.Builder;
import com.telriren.liveness.cw.libproject.LiveResultActivity;
import com.telriren.liveness.cw.libproject.VersionUtil;
import com.telriren.liveness.cw.libproject.camera.Size;
import com.telriren.liveness.cw.libproject.code.CwLiveCode;
import com.telriren.liveness.cw.libproject.dialog.LiveTimeOutDialog;
import com.telriren.liveness.cw.libproject.dialog.OnDialogClickListener;
import com.telriren.liveness.cw.libproject.entity.ColorInfo;
import com.telriren.liveness.cw.libproject.entity.ErrorInfo;
import com.telriren.liveness.cw.libproject.live.CwBaseLiveFragment;
import com.telriren.liveness.cw.libproject.view.RoundMaskView;
import com.telriren.liveness.cw.util.LoggerUtil;
import com.telriren.liveness.cw.util.NoDoubleClickListener;
import com.telriren.liveness.cw.util.VoiceUtil;

import java.util.Locale;

public class CwLiveFragment extends CwBaseLiveFragment {

    /**
     * Carries a rotation counter in arg1; each time it is handled it reposts itself with the
     * counter plus one, so the loop runs until dismissHackDialog or tryAgain removes it.
     */
    private static final int MESSAGE_UPDATE_TIPS_TEXT = 3001;
    /**
     * arg1 holds the error code and arg2 the action; both go to doFailCallback, and the code alone
     * picks the dialog text.
     */
    private static final int MESSAGE_SHOW_TIPS_DIALOG = 3002;
    private static final int MESSAGE_UPDATE_VIEW_DETECT_END = 3004;
    private static final int MESSAGE_MASK_GONE = 3005;
    /**
     * Delay in milliseconds between tips text changes, also used before the first change that
     * showHackDialog schedules.
     */
    private static final int UODATE_TIPS_PERIOD = 500;
    private int mColorIndex = 0;

    private RoundMaskView roundMaskView;
    private TextView timeoutTextView;
    private ImageView tipsImageView;
    private TextSwitcher tipsTextSwitcher;
    private LiveTimeOutDialog liveTimeOutDialog;
    private TextView liveDialogTitle;
    private TextView liveDialogContent;
    private TextView liveDialogExit;
    private TextView liveDialogRestart;
    private AnimationDrawable actionAnimation;
    CwLiveUiConfig cwLiveUiConfig;
    private ImageView mIvMask;

    // 每阶段动作数量
    private volatile int actionGroupCount;
    /**
     * Set once the half-time reminder voice has played; updateStepView and tryAgain clear it, so
     * each step gets at most one reminder.
     */
    private boolean isPlayedAgainVoice;
    /**
     * Last value given to setMaxProgress; updateProgressBar compares the remaining progress with
     * half of it.
     */
    private int maxProjress;

    /**
     * Cleared on the first startPreviewAnim call and never set again, so the ring's preview
     * animation plays once per fragment instance.
     */
    private boolean showPrepareViewAnim = true;

    /**
     * Looks up the inflated views and applies config to them; onCreateView calls it before the
     * base onCreateView, so every view field used by the hooks below is assigned first.
     */
    private void initView(View view) {
        // Starting value for the countdown in dispatchFail's multi-group branch; tryAgain reloads
        // it from the same config value.
        actionGroupCount = mConfig.getActionGroupCount();

        cwLiveUiConfig = (CwLiveUiConfig) mConfig.getCwBaseUiConfig();
        if (cwLiveUiConfig != null) {
            view.setBackgroundColor(cwLiveUiConfig.getLiveBackgroundColor());
        }
        View actionBar = view.findViewById(R.id.cw_live_action_bar);

        cwCameraView = view.findViewById(R.id.cw_live_preview_view);
        roundMaskView = view.findViewById(R.id.cw_live_mask_view);
        roundMaskView.setTextVerticalRatio(0.55f);
        timeoutTextView = view.findViewById(R.id.cw_live_time_out);
        tipsImageView = view.findViewById(R.id.cw_live_tips_imageview);
        tipsTextSwitcher = view.findViewById(R.id.cw_live_tips_textswitcher);
        mIvMask = view.findViewById(R.id.iv_mask);
        int faceMaskResId = R.drawable.cw_live_mask_face;
        // A positive resource id from config replaces the default face mask drawable; zero or a
        // negative id keeps the default.
        if (mConfig.getMaskImageResourceId() > 0) {
            faceMaskResId = mConfig.getMaskImageResourceId();
        }

        mIvMask.setImageResource(faceMaskResId);

        int color = getResources().getColor(R.color.cw_black);
        ((ImageView) view.findViewById(R.id.cw_live_camera_switch)).setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        // The action bar and the floating back button swap roles: one is VISIBLE and the other
        // INVISIBLE, so the hidden one still keeps its layout space.
        if (cwLiveUiConfig.showActionbar) {
            view.findViewById(R.id.cw_live_back).setVisibility(View.INVISIBLE);
            actionBar.setVisibility(View.VISIBLE);
        } else {
            view.findViewById(R.id.cw_live_back).setVisibility(View.VISIBLE);
            actionBar.setVisibility(View.INVISIBLE);
        }

        // The switch button needs at least two cameras and the config flag; otherwise it is hidden
        // and never gets a click listener.
        if (Camera.getNumberOfCameras() >= 2 && mConfig.isShowSwitchCamera()) {
            view.findViewById(R.id.cw_live_camera_switch).setVisibility(View.VISIBLE);
            view.findViewById(R.id.cw_live_camera_switch).setOnClickListener(switchCameraListener);
        } else {
            view.findViewById(R.id.cw_live_camera_switch).setVisibility(View.INVISIBLE);
        }

        /**
         * 文字切换视图
         */

        tipsTextSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                // The TextSwitcher calls this for each child view it creates, so both children use
                // the same size, colour and centred single-line layout from the UI config.
                TextView t = new TextView(getContext());
                t.setTextSize(TypedValue.COMPLEX_UNIT_SP, cwLiveUiConfig.getActionTipsTextSize());
                t.setTextColor(cwLiveUiConfig.getActionTipsTextColor());
                t.setGravity(Gravity.CENTER);
                t.setSingleLine();
                t.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                return t;
            }
        });

        // 超时dialog
        liveTimeOutDialog = new LiveTimeOutDialog(getContext(), R.layout.cw_dialog_live_time_out);
        // The dialog's views are found in the dialog's own inflated layout, not in the fragment's
        // root view.
        View dialogContent = liveTimeOutDialog.getRootView();
        liveDialogTitle = dialogContent.findViewById(R.id.cw_live_dialog_title);
        liveDialogContent = dialogContent.findViewById(R.id.cw_live_dialog_content);
        liveDialogExit = liveDialogContent.getRootView().findViewById(R.id.cw_live_cancel);
        liveDialogRestart = liveDialogContent.getRootView().findViewById(R.id.cw_live_restart);
        // This color comes from the global Builder config rather than mConfig; only a value other
        // than -1 replaces the restart button's layout background.
        int btn_back_color = Builder.getCwLiveConfig().getCwBaseUiConfig().getBtnBackColor();
        if (-1 != (btn_back_color)) {
            liveDialogRestart.setBackgroundColor(btn_back_color);
        }

        // The ring starts in the page background colour; setBgcColor later recolours it from
        // colorInfos.
        roundMaskView.setRoundColor(cwLiveUiConfig.getLiveBackgroundColor());

        // The back button and the action bar's left icon share this one listener, so both leave
        // through onBackPressed.
        NoDoubleClickListener finishListener = new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                onBackPressed();
            }
        };

        (view.findViewById(R.id.cw_live_back)).setOnClickListener(finishListener);
        (actionBar.findViewById(R.id.cw_action_bar_left_image)).setOnClickListener(finishListener);

        ImageView voiceControl = actionBar.findViewById(R.id.cw_action_bar_right_image);
        voiceControl.setImageResource(mConfig.isPlaySound() ? R.drawable.cw_live_voice_open : R.drawable.cw_live_voice_close);
        voiceControl.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Flips the shared sound flag that startTipsVoice and updateProgressBar check
                // before playing; switching it off also stops any clip already playing.
                mConfig.playSound(!mConfig.isPlaySound());
                if (mConfig.isPlaySound()) {
                    voiceControl.setImageResource(R.drawable.cw_live_voice_open);
                } else {
                    voiceControl.setImageResource(R.drawable.cw_live_voice_close);
                    VoiceUtil.stopVoice();
                }
            }
        });
        // Facing 0 is Camera.CameraInfo.CAMERA_FACING_BACK, so the preview is given a facing here
        // only when the config asks for the back camera; otherwise the preview keeps its own
        // setting.
        if (mConfig.getFacing() == 0) {
            cwCameraView.setFacing(mConfig.getFacing());
        }
        // Under this version check the action bar and the overlay icons are all tinted black by
        // resetViewColor.
        if (VersionUtil.isShanDongVersion()) {
            resetViewColor(actionBar, view);
        }

    }


    /**
     * 切换摄像头
     */
    private NoDoubleClickListener switchCameraListener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            // Toggles between back (0) and front in both the config and the preview, then tryAgain
            // restarts detection from the beginning for the new camera.
            if (mConfig.getFacing() == 0) {
                mConfig.facing(Camera.CameraInfo.CAMERA_FACING_FRONT);
                cwCameraView.setFacing(Camera.CameraInfo.CAMERA_FACING_FRONT);
            } else {
                mConfig.facing(Camera.CameraInfo.CAMERA_FACING_BACK);
                cwCameraView.setFacing(Camera.CameraInfo.CAMERA_FACING_BACK);
            }
            tryAgain();
        }
    };

    @Override
    protected void dismissHackDialog() {
        // Undoes what showHackDialog started: stops the ring animation, hides the face mask image
        // and ends the rotating tips loop.
        super.dismissHackDialog();
        roundMaskView.stopAnim();
        handler.sendEmptyMessage(MESSAGE_MASK_GONE);
        handler.removeMessages(MESSAGE_UPDATE_TIPS_TEXT);
    }

    @Override
    protected void showHackDialog() {
        super.showHackDialog();
        // The step animation is stopped first so it does not keep playing behind the ring's mode 2
        // animation.
        if (actionAnimation != null && actionAnimation.isRunning()) {
            actionAnimation.stop();
        }
        roundMaskView.startAnim(2);
        // Starts the tips rotation at counter 0 after one period; the detect-end message then
        // shows the mask image at once if config allows.
        Message messageUpdate = handler.obtainMessage(MESSAGE_UPDATE_TIPS_TEXT, 0, 0);
        handler.sendMessageDelayed(messageUpdate, UODATE_TIPS_PERIOD);//刷新一次
        handler.obtainMessage(MESSAGE_UPDATE_VIEW_DETECT_END, 0, 0).sendToTarget();

    }

    @Override
    protected void dismissProgress(int visibility) {
        super.dismissProgress(visibility);
        // The countdown label shares the visibility the base class gives the progress view.
        timeoutTextView.setVisibility(visibility);
    }

    @Override
    protected boolean dispatchFail(int errorCode, int action) {

        // With a single action group, a failure either opens the dialog (returns false) or is left
        // to the caller (returns true); with several groups, each failure uses up one group.
        if (mConfig.getActionGroupCount() == 1) {
            // 只验证一节动作的情况
            if (errorCode == 703) {
                // With the timeout dialog on, 703 opens the dialog even when the code is in the
                // intercept list, because this check comes first.
                if (mConfig.isShowTimeoutDialog()) {
                    handler.obtainMessage(MESSAGE_SHOW_TIPS_DIALOG, errorCode, action).sendToTarget();
                    return false;
                }
            }
            if (mConfig.isErrorDialog()) {
                // Codes in the intercept list skip the dialog and reach return true.
                if (!mConfig.getInterceptErrorCode().contains(errorCode)) {
                    handler.obtainMessage(MESSAGE_SHOW_TIPS_DIALOG, errorCode, action).sendToTarget();
                    return false;
                }
            }
            return true;
        } else {
            // Multi-group failures clear the interrupted flag so the next group can still play
            // voice prompts.
            isInterruptedLive = false;
            // 多节动作中的某一节动作失败
            if (errorCode != 705) {
                // Every code except 705 restarts detection for the next group; 705 only uses up a
                // group.
                restartActionDetect();
            }
            // Example with a group count of 3: the first failure leaves 2 and returns false, the
            // second leaves 1, and the third reaches 0 and returns true.
            actionGroupCount--;
            return actionGroupCount == 0; // 所有动作组走完时
        }
    }


    /**
     * 显示错误提示弹窗
     *
     * @param errorCode 错误码
     */
    private void showTipsDialog(int errorCode) {
        // A dialog that is already open is kept as it is, so a second failure cannot replace its
        // text or listener.
        if (liveTimeOutDialog.isShowing()) {
            return;
        }
        // Maps the error code to a title and message; grouped cases share text, and any unlisted
        // code gets the generic fail title with the same message as 703.
        switch (errorCode) {
            case 703:
                liveDialogTitle.setText(R.string.cw_live_tips_dialog_timeout);
                liveDialogContent.setText(R.string.cw_live_tips_dialog_tips);
                break;
            case 702:
                liveDialogTitle.setText(R.string.cw_live_result_fail);
                liveDialogContent.setText(R.string.cw_live_tips_change_face);
                break;
            case 704:
            case 735:
            case 736:
            case 737:
            case 748:
            case 749:
            case 750:
            case 751:
            case 752:
            case 753:
                liveDialogTitle.setText(R.string.cw_live_result_fail);
                liveDialogContent.setText(R.string.cw_live_tips_action_not_standard_2);
                break;
            case 705:
                liveDialogTitle.setText(R.string.cw_live_result_fail);
                liveDialogContent.setText(R.string.cw_live_tips_action_restart_live);
                break;
            case 714:
                liveDialogTitle.setText(R.string.cw_live_result_fail);
                liveDialogContent.setText(R.string.cw_live_tips_initerr);
                break;
            case 700:
                liveDialogTitle.setText(R.string.cw_live_result_fail);
                liveDialogContent.setText(R.string.cw_live_tips_no_face);
                break;
            case 707:
            case 708:
                liveDialogTitle.setText(R.string.cw_live_result_fail);
                liveDialogContent.setText(R.string.cw_live_result_fail);
                break;
            default:
                liveDialogTitle.setText(R.string.cw_live_result_fail);
                liveDialogContent.setText(R.string.cw_live_tips_dialog_tips);
                break;
        }
        // The listener is replaced on each call, so the buttons always act on the errorCode
        // captured by this call.
        liveTimeOutDialog.setOnDialogClickListener(new OnDialogClickListener() {
            @Override
            public void onDialogClick(Dialog dialog, int buttonId) {
                ErrorInfo errorInfo = new ErrorInfo(errorCode);
                if (buttonId == R.id.cw_live_cancel) {
                    // Cancel finishes the host activity, then reports 743 to the front detect
                    // callback when one is set.
                    finishActivity();
                    if (mConfig.getFrontDetectCallback() != null) {
                        mConfig.getFrontDetectCallback().onLivenessCancel(743);
                    }
                } else if (buttonId == R.id.cw_live_restart) {
                    // For 714 the dialog stays open while tryAgain runs; every other code closes
                    // it first.
                    if (errorCode != 714) {
                        dialog.dismiss();
                    }
                    if (mConfig.getErrorDialogRetryCallback() != null) {
                        // The retry callback receives 744, not the error code that opened the
                        // dialog.
                        errorInfo.setErrorCode(744);
                        mConfig.getErrorDialogRetryCallback().onClickRetry(errorInfo);
                    }
                    tryAgain();

                }
            }
        });
        // Shown only while the host activity exists and is not finishing; otherwise the text and
        // listener are set but nothing appears.
        if (getActivity() != null && !getActivity().isFinishing()) {
            liveTimeOutDialog.show(1);
        }
    }

    @Override
    protected void dispatchHandleMessage(Message msg) {
        super.dispatchHandleMessage(msg);
        switch (msg.what) {
            case MESSAGE_UPDATE_TIPS_TEXT:
                // The countdown label is hidden again on every tick while the tips rotate.
                timeoutTextView.setVisibility(View.GONE);
                // Example: counters 0, 1, 2, 3 give the first, second, third and then the first
                // text again, one every 500 ms.
                switch (msg.arg1 % 3) {
                    case 0:
                        // 第一句提示语
                        tipsTextSwitcher.setCurrentText(getString(R.string.cw_live_tips_process_1));
                        break;
                    case 1:
                        // 第二句提示语
                        tipsTextSwitcher.setCurrentText(getString(R.string.cw_live_tips_process_2));
                        break;
                    default:
                        // 第三句提示语
                        tipsTextSwitcher.setCurrentText(getString(R.string.cw_live_tips_process_3));
                        break;

                }
                //更新提示
                Message message = handler.obtainMessage(MESSAGE_UPDATE_TIPS_TEXT, ++msg.arg1, 0);
                handler.sendMessageDelayed(message, UODATE_TIPS_PERIOD);
                break;

            case MESSAGE_SHOW_TIPS_DIALOG:
                // The fail callback runs before the dialog, even when showTipsDialog then returns
                // because a dialog is already open.
                doFailCallback(msg.arg1, msg.arg2);
                showTipsDialog(msg.arg1);
                break;
            case MESSAGE_UPDATE_VIEW_DETECT_END:
                // The mask image appears only when config enables it; MESSAGE_MASK_GONE hides it
                // whatever the config says.
                if (mConfig.isShowMaskImage()) {
                    mIvMask.setVisibility(View.VISIBLE);
                }
                break;
            case MESSAGE_MASK_GONE:
                mIvMask.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }


    @Override
    protected void updateStepView(int type) {
        super.updateStepView(type);

        // Returns early when the fragment has no context, because getString below needs an
        // attached fragment.
        if (getContext() == null) {
            return;
        }
        // A new step gets its own chance at the half-time reminder in updateProgressBar.
        isPlayedAgainVoice = false;

        // Without arrow mode the ring text is cleared before the switch; the cases clear it again
        // in their else branches.
        if (!mConfig.isShowArrow()) {
            roundMaskView.setTipsMessage("");
        }
        switch (type) {
            case CwLiveCode.ACTION_READY:
                // The ready step sets the default head image but leaves the image view's
                // visibility unchanged.
                tipsImageView.setImageResource(R.drawable.cw_live_head_default);
                tipsTextSwitcher.setText(getString(R.string.cw_live_action_ready));
                if (mConfig.isShowArrow()) {
                    roundMaskView.setTipsMessage(getString(R.string.cw_live_tips_not_center));
                }
                break;

            case CwLiveCode.ACTION_BLINK:
                tipsTextSwitcher.setText(getString(R.string.cw_live_action_blink_eye));
                tipsImageView.setVisibility(View.VISIBLE);
                tipsImageView.setImageResource(R.drawable.cw_live_eye_anim);
                if (mConfig.isShowArrow()) {
                    roundMaskView.setTipsMessage(getString(R.string.cw_live_action_blink_eye));
                } else {
                    roundMaskView.setTipsMessage("");
                }
                break;

            case CwLiveCode.ACTION_OPEN_MOUTH:
                if (mConfig.isShowArrow()) {
                    roundMaskView.setTipsMessage(getString(R.string.cw_live_action_open_mouth));
                } else {
                    roundMaskView.setTipsMessage("");
                }
                tipsTextSwitcher.setText(getString(R.string.cw_live_action_open_mouth));
                tipsImageView.setVisibility(View.VISIBLE);
                tipsImageView.setImageResource(R.drawable.cw_live_mouth_anim);
                break;

            case CwLiveCode.ACTION_HEAD_LEFT:
                tipsTextSwitcher.setText(getString(R.string.cw_live_action_head_left));
                tipsImageView.setVisibility(View.VISIBLE);
                tipsImageView.setImageResource(R.drawable.cw_live_head_left_anim);
                if (mConfig.isShowArrow()) {
                    // The two boolean flags select the left arrow here and the right arrow for
                    // ACTION_HEAD_RIGHT; setTipsMessage uses the same pairs.
                    roundMaskView.setTipsMessage(getString(R.string.cw_live_action_head_left), true, false);
                } else {
                    roundMaskView.setTipsMessage("");
                }
                break;

            case CwLiveCode.ACTION_HEAD_RIGHT:
                tipsTextSwitcher.setText(getString(R.string.cw_live_action_head_right));
                tipsImageView.setVisibility(View.VISIBLE);
                tipsImageView.setImageResource(R.drawable.cw_live_head_right_anim);
                if (mConfig.isShowArrow()) {
                    roundMaskView.setTipsMessage(getString(R.string.cw_live_action_head_right), false, true);
                } else {
                    roundMaskView.setTipsMessage("");
                }
                break;

            case CwLiveCode.ACTION_HEAD_SHAKE:
                tipsTextSwitcher.setText(getString(R.string.cw_live_action_head_shake));
                tipsImageView.setVisibility(View.VISIBLE);
                tipsImageView.setImageResource(R.drawable.cw_live_head_shake_anim);
                if (mConfig.isShowArrow()) {
                    roundMaskView.setTipsMessage(getString(R.string.cw_live_action_head_shake), false, false);
                } else {
                    roundMaskView.setTipsMessage("");
                }
                break;
            case CwLiveCode.ACTION_HEAD_UP:
                if (mConfig.isShowArrow()) {
                    roundMaskView.setTipsMessage(getString(R.string.cw_live_action_head_up_down));
                } else {
                    roundMaskView.setTipsMessage("");
                }
                tipsTextSwitcher.setText(getString(R.string.cw_live_action_head_up_down));
                tipsImageView.setVisibility(View.VISIBLE);
                tipsImageView.setImageResource(R.drawable.cw_live_head_up_down_anim);
                break;
            // setCurrentText swaps the text without the switcher's animation, and startFlashLive
            // then starts the flash step in the base class.
            case CwLiveCode.ACTION_FLASH:
                if (mConfig.isShowArrow()) {
                    roundMaskView.setTipsMessage(getString(R.string.cw_live_tips_not_center));
                }
                tipsTextSwitcher.setCurrentText(getString(R.string.cw_live_action_ready));
                tipsImageView.setImageResource(R.drawable.cw_live_head_default);
                startFlashLive();
                break;
            case CwLiveCode.ACTION_FORWARD_BACKWARD:
                if (mConfig.isShowArrow()) {
                    roundMaskView.setTipsMessage(getString(R.string.cw_live_action_phone_forward_backward));
                } else {
                    roundMaskView.setTipsMessage("");
                }
                tipsTextSwitcher.setText(getString(R.string.cw_live_action_phone_forward_backward));
                tipsImageView.setVisibility(View.VISIBLE);
                tipsImageView.setImageResource(R.drawable.cw_live_head_forward_backward_anim);
                break;
            default:
                break;
        }
        // Restarts whatever drawable the case above put in the image view; if that drawable is not
        // an AnimationDrawable the cast throws, the catch ignores it and the image stays static.
        try {
            if (actionAnimation != null && actionAnimation.isRunning()) {
                actionAnimation.stop();
            }
            actionAnimation = (AnimationDrawable) tipsImageView.getDrawable();
            actionAnimation.start();
        } catch (Exception e) {

        }


    }


    @Override
    protected void updateTipsView(int type, int action) {
        super.updateTipsView(type, action);

        // Type 0 puts back the current action's prompt in arrow mode, type 1 clears the ring text,
        // and the other listed codes each show one fixed message, several codes sharing a message;
        // unlisted codes leave the text as it is.
        switch (type) {
            case 0:
                if (mConfig.isShowArrow()) {
                    // During ACTION_READY type 0 leaves the existing ring text alone instead of
                    // showing an action prompt.
                    if (getCurrentAction() != CwLiveCode.ACTION_READY) {
                        setTipsMessage();
                    }
                } else {
                    roundMaskView.setTipsMessage("");
                }
                break;
            case 1:
                roundMaskView.setTipsMessage("");
                break;
            case 2:
                roundMaskView.setTipsMessage(getString(R.string.cw_live_tips_too_far));
                break;
            case 3:
                roundMaskView.setTipsMessage(getString(R.string.cw_live_tips_too_close));
                break;
            case 701:
                roundMaskView.setTipsMessage(getString(R.string.cw_live_tips_muliple_face));
                break;
            case 4:
            case 8:
            case 9:
                roundMaskView.setTipsMessage(getString(R.string.cw_live_tips_not_center));
                break;

            case 5:
                roundMaskView.setTipsMessage(getString(R.string.cw_live_tips_not_stable));
                break;

            case 6:
                roundMaskView.setTipsMessage(getString(R.string.cw_live_tips_too_dark));
                break;

            case 7:
                roundMaskView.setTipsMessage(getString(R.string.cw_live_tips_too_bright));
                break;
            case 22:
                roundMaskView.setTipsMessage(getString(R.string.cw_live_tips_needs_head_left));
                break;
            case 21:
                roundMaskView.setTipsMessage(getString(R.string.cw_live_tips_needs_head_right));
                break;
            case 24:
                roundMaskView.setTipsMessage(getString(R.string.cw_live_tips_needs_head_up));
                break;
            case 23:
                roundMaskView.setTipsMessage(getString(R.string.cw_live_tips_needs_head_down));
                break;

            case 10:
            case 15:
            case 16:
                roundMaskView.setTipsMessage(getString(R.string.cw_live_tips_occlusion));
                break;
            default:
                break;
        }
    }

    @Override
    protected void startPreviewAnim() {
        super.startPreviewAnim();
        // Only the first call starts ring animation mode 0; later calls only run the base
        // behaviour.
        if (showPrepareViewAnim) {
            showPrepareViewAnim = false;
            roundMaskView.startAnim(0);
        }
    }

    @Override
    protected void startGreenCircle() {
        // Replaces the base implementation without calling super and only switches the ring to
        // animation mode 1.
        roundMaskView.startAnim(1);
    }


    @Override
    protected void adjustPreviewView(Size previewSize, Point screenSize, int orientation) {

        // Changes the caller's screenSize Point in place before sizing the square-ish preview to
        // 70% of the smaller side.
        super.adjustPreviewView(previewSize, screenSize, orientation);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) cwCameraView.getLayoutParams();
        int newSize;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Landscape example: screen 2340x1080 with page width 0 gives y = 720, newSize = 504,
            // and a 1280x720 preview gives width 504*1280/720 = 896 and height 504.
            screenSize.y = mConfig.getPageWidth() == 0 ? (int) (screenSize.y / 1.5) : mConfig.getPageWidth();
            newSize = Math.min(screenSize.x, screenSize.y) * 7 / 10;
            layoutParams.width = (int) (newSize * 1.0 * previewSize.getWidth() / previewSize.getHeight());
            layoutParams.height = newSize;

        } else {
            if (mConfig.getPageWidth() == 0) {
                // Portrait example: 1080x2340 has ratio 0.46, so x stays 1080 and newSize = 756;
                // 1600x2000 has ratio 0.8, which is not above 0.8, so x becomes 1454 and newSize =
                // 1017.
                if (screenSize.x * 1.0 / screenSize.y > 0.8) {
                    screenSize.x = screenSize.x / 2;
                } else if (screenSize.x * 1.0 / screenSize.y > 0.6) {
                    screenSize.x = (int) (screenSize.x / 1.1);
                }
            } else {
                screenSize.x = mConfig.getPageWidth();
            }
            newSize = Math.min(screenSize.x, screenSize.y) * 7 / 10;
            layoutParams.width = newSize;
            // The height scales by the preview's width/height ratio; a 1280x720 preview with
            // newSize 756 gives 1344.
            layoutParams.height = (int) (newSize * 1.0 * previewSize.getWidth() / previewSize.getHeight());
        }
        // The same LayoutParams object is set on the preview, the ring and the mask image, so all
        // three keep the same size and position.
        cwCameraView.setLayoutParams(layoutParams);
        roundMaskView.setLayoutParams(layoutParams);
        cwCameraView.roundPreview(R.drawable.cw_live_round_mask, R.color.cw_black, null);
        mIvMask.setLayoutParams(layoutParams);

    }

    /**
     * Shows the prompt for the current action on the ring again; updateTipsView calls it for type
     * 0 in arrow mode, and up and down share one text.
     */
    public void setTipsMessage() {
        switch (getCurrentAction()) {
            case CwLiveCode.ACTION_BLINK:
                roundMaskView.setTipsMessage(getString(R.string.cw_live_action_blink_eye), false, false);
                break;
            case CwLiveCode.ACTION_OPEN_MOUTH:
                roundMaskView.setTipsMessage(getString(R.string.cw_live_action_open_mouth), false, false);
                break;
            case CwLiveCode.ACTION_HEAD_LEFT:
                roundMaskView.setTipsMessage(getString(R.string.cw_live_action_head_left), true, false);
                break;
            case CwLiveCode.ACTION_HEAD_RIGHT:
                roundMaskView.setTipsMessage(getString(R.string.cw_live_action_head_right), false, true);
                break;

            case CwLiveCode.ACTION_HEAD_UP:
            case CwLiveCode.ACTION_HEAD_DOWN:
                roundMaskView.setTipsMessage(getString(R.string.cw_live_action_head_up_down), false, false);
                break;

            case CwLiveCode.ACTION_HEAD_SHAKE:
                roundMaskView.setTipsMessage(getString(R.string.cw_live_action_head_shake), false, false);
                break;
            case CwLiveCode.ACTION_FORWARD_BACKWARD:
                roundMaskView.setTipsMessage(getString(R.string.cw_live_action_phone_forward_backward), false, false);
                break;
            default:
                break;
        }
    }

    /**
     * Resets a run: it stops the tips loop, hides the mask image, reloads the group countdown and
     * clears the result flags before restarting detection.
     */
    final void tryAgain() {
        handler.removeMessages(MESSAGE_UPDATE_TIPS_TEXT);
        handler.sendEmptyMessage(MESSAGE_MASK_GONE);
        actionGroupCount = mConfig.getActionGroupCount();

        isPlayedAgainVoice = false;
        isSetResult = false;
        isStartActivity = false;
        // The result flags are cleared before restartActionDetect, while isInterruptedLive is
        // cleared only after it returns.
        restartActionDetect();
        isInterruptedLive = false;
    }

    @Override
    protected void stopTipsVoice() {
        super.stopTipsVoice();
        VoiceUtil.stopVoice();
    }

    @Override
    protected void startTipsVoice(int type) {
        super.startTipsVoice(type);
        // No clip plays when sound is off or the live check is marked interrupted.
        if (mConfig.isPlaySound() && !isInterruptedLive) {

            switch (type) {
                case CwLiveCode.ACTION_READY:
                    VoiceUtil.playVoice(getContext(), R.raw.main);
                    break;
                case CwLiveCode.ACTION_BLINK:
                    VoiceUtil.playVoice(getContext(), R.raw.live_eye);
                    break;
                case CwLiveCode.ACTION_OPEN_MOUTH:
                    VoiceUtil.playVoice(getContext(), R.raw.live_mouth);
                    break;
                case CwLiveCode.ACTION_HEAD_LEFT:
                    VoiceUtil.playVoice(getContext(), R.raw.live_left);
                    break;
                case CwLiveCode.ACTION_HEAD_RIGHT:
                    VoiceUtil.playVoice(getContext(), R.raw.live_right);
                    break;
                case CwLiveCode.ACTION_HEAD_UP:
                case CwLiveCode.ACTION_HEAD_DOWN:
                    VoiceUtil.playVoice(getContext(), R.raw.live_up_down);
                    break;
                case CwLiveCode.ACTION_HEAD_SHAKE:
                    VoiceUtil.playVoice(getContext(), R.raw.live_shake);
                    break;
                case CwLiveCode.ACTION_FORWARD_BACKWARD:
                    VoiceUtil.playVoice(getContext(), R.raw.live_forward_backward);
                    break;
                case VOICE_TYPE_PASS:
                    // 获取当前正在执行的动作
                    if (getCurrentAction() == CwLiveCode.ACTION_READY) {
                        return;
                    }
                    // The pass clip plays only when config enables it.
                    if (mConfig.isActionDonePlayVoice()) {//动作完成后播放声音
                        VoiceUtil.playVoice(getContext(), R.raw.good);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void updateProgressBar(int progress) {
        super.updateProgressBar(progress);

        boolean show = true;
        // Integer halving: with max 10, progress 5 or less uses the big style and marks the half
        // point; with max 9 the limit is 4.
        if (progress <= maxProjress / 2) {
            show = false;
            timeoutTextView.setTextColor(cwLiveUiConfig.getTimeoutTextBigColor());
            timeoutTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, cwLiveUiConfig.getTimeoutBigTextSize());
        } else {
            timeoutTextView.setTextColor(cwLiveUiConfig.getTimeoutTextNormalColor());
            timeoutTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, cwLiveUiConfig.getTimeoutNormalTextSize());
        }
        // Example: progress 7 shows "7S".
        timeoutTextView.setText(String.format(Locale.CHINA, "%dS", progress));

        int currentAction = getCurrentAction();

        // 超时时间过半后只提示一次
        if (currentAction != CwLiveCode.ACTION_READY && currentAction != CwLiveCode.ACTION_FLASH && !show && !isPlayedAgainVoice && mConfig.isPlaySound()) {
            isPlayedAgainVoice = true;
            // 播放提示语
            if (currentAction == CwLiveCode.ACTION_OPEN_MOUTH) {
                VoiceUtil.playVoice(getContext(), R.raw.open_widely);
            } else if (currentAction != CwLiveCode.ACTION_HEAD_SHAKE) {
                VoiceUtil.playVoice(getContext(), R.raw.again);
            }

        }
    }

    @Override
    protected void start2ResultPage(int result) {
        super.start2ResultPage(result);
        final FragmentActivity activity;
        // With no host activity the base work still runs, but nothing is shown or finished.
        if ((activity = getActivity()) == null) {
            return;
        }
        // 618 is checked against the success-page flag and every other result against the
        // fail-page flag; a disabled page finishes the activity directly.
        if (618 == result && !mConfig.isShowSuccessResultPage()) {
            activity.finish();
            return;
        }
        if (618 != result && !mConfig.isShowFailResultPage()) {
            activity.finish();
            return;
        }
        // Otherwise the result activity is started with the result, the front hack flag and the
        // best face, and the current activity is finished.
        boolean hackResult = mConfig.isFrontHack();
        LiveResultActivity.start2LiveFrontResultActivity(activity, result, hackResult, getBestFace());
        activity.finish();
    }

    @Override
    protected void setMaxProgress(int maxProgress) {
        super.setMaxProgress(maxProgress);
        // The value is stored after the base call, for updateProgressBar's half-way check.
        this.maxProjress = maxProgress;
    }

    @Override
    protected void setBgcColor(int i) {
        super.setBgcColor(i);
        // i indexes colorInfos, which belongs to the base class; the ring and the low-version
        // preview mask take colours from the same entry.
        roundMaskView.setRoundColor(colorInfos.get(i).getDefaultColor());
        cwCameraView.setLowAndroidVersionMask(colorInfos.get(i).getLowVersionColor(), colorInfos.get(i).getDefaultColor());
    }

    @Override
    public ColorInfo getDefaultColor() {
        // The default entry has a white ring, an all-zero RGB array and the white round mask
        // drawable.
        int roundcolor = Color.parseColor("#ffffff");
        int[] rgbColor = {0, 0, 0};
        return new ColorInfo(roundcolor, rgbColor, R.drawable.cw_live_round_mask_white);
    }


    /**
     * Tints the action bar icons, the title, the floating back button and the camera switch with
     * the cw_black colour.
     */
    private void resetViewColor(View bar, View live) {
        ImageView left = bar.findViewById(R.id.cw_action_bar_left_image);
        int color = getResources().getColor(R.color.cw_black);
        left.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        ((ImageView) bar.findViewById(R.id.cw_action_bar_right_image)).setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        ((TextView) bar.findViewById(R.id.cw_action_bar_title)).setTextColor(color);
        ((ImageView) live.findViewById(R.id.cw_live_back)).setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        ((ImageView) live.findViewById(R.id.cw_live_camera_switch)).setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * An inner class, so each receiver holds this fragment and calls its mConfig and tryAgain
     * directly.
     */
    public class LiveAntiBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The "actions" extra is handed to the config as the new action sequence, and tryAgain
            // restarts detection with it.
            String actions = intent.getStringExtra("actions");
            LoggerUtil.d("CwLiveFragment.onReceive 接收到广播结果：  " + actions);
            mConfig.platformActionSequence(actions);
            tryAgain();
        }
    }

    private LiveAntiBroadcastReceiver liveAntiBroadcastReceiver;
    private LocalBroadcastManager localBroadcastManager;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // 接收广播
        localBroadcastManager = LocalBroadcastManager.getInstance(context);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action.broadcast.live.anti");
        liveAntiBroadcastReceiver = new LiveAntiBroadcastReceiver();
        localBroadcastManager.registerReceiver(liveAntiBroadcastReceiver, intentFilter);

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // 取消广播
        if (null != localBroadcastManager && null != liveAntiBroadcastReceiver) {
            localBroadcastManager.unregisterReceiver(liveAntiBroadcastReceiver);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // updateSpoofLevel runs before the layout is inflated and before any base setup in this
        // method.
        updateSpoofLevel(1f);
        rootView = inflater.inflate(R.layout.cw_fragment_live, container, false);
        initView(rootView);
        // rootView and cwCameraView are assigned before the base onCreateView runs.
        super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the step animation and closes an open dialog so neither outlives the destroyed
        // view.
        if (actionAnimation != null && actionAnimation.isRunning()) {
            actionAnimation.stop();
        }

        if (liveTimeOutDialog != null && liveTimeOutDialog.isShowing()) {
            liveTimeOutDialog.dismiss();
        }
    }

}
