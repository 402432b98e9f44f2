/*
 * Runs the on-screen face liveness check. It builds the camera preview, round mask, countdown
 * text, tips text and image, voice toggle and camera switch, then updates prompts, voice and the
 * countdown as CwBaseLiveFragment reports each requested action. Delayed or deferred UI work goes
 * through private handler messages handled in dispatchHandleMessage: the cycling processing text,
 * the face mask image and the failure dialog. dispatchFail routes failures: with one action group
 * it may open a dialog whose buttons finish the activity or call tryAgain, and with several groups
 * it restarts detection until the remaining group count reaches zero. tryAgain is the shared reset
 * used by the dialog, the camera switch and a local broadcast that supplies a new action sequence,
 * while start2ResultPage decides between finishing directly and opening the result activity.
 */
package com.telriren.liveness.cw.api.ui;

import static android.util.TypedValue.COMPLEX_UNIT_SP;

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
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.telriren.liveness.cw.R;
import com.telriren.liveness.cw.libproject.Builder;
import com.telriren.liveness.cw.libproject.LiveResultActivity;
import com.telriren.liveness.cw.libproject.VersionUtil;
import com.telriren.liveness.cw.libproject.camera.CwCameraView;
import com.telriren.liveness.cw.libproject.camera.Size;
import com.telriren.liveness.cw.libproject.code.CwLiveCode;
import com.telriren.liveness.cw.libproject.config.CwBaseUiConfig;
import com.telriren.liveness.cw.libproject.dialog.LiveTimeOutDialog;
import com.telriren.liveness.cw.libproject.entity.ColorInfo;
import com.telriren.liveness.cw.libproject.entity.ErrorInfo;
import com.telriren.liveness.cw.libproject.live.CwBaseLiveFragment;
import com.telriren.liveness.cw.libproject.view.RoundMaskView;
import com.telriren.liveness.cw.util.LoggerUtil;
import com.telriren.liveness.cw.util.NoDoubleClickListener;
import com.telriren.liveness.cw.util.VoiceUtil;

import java.util.Locale;

/**
 * Concrete liveness screen: overrides the base class hooks for layout, progress, step changes,
 * tips, voice and failure handling, and adds its own handler messages for timed UI updates.
 */
public class TDLiveFragment extends CwBaseLiveFragment {

    /**
     * Codes for messages posted to the inherited handler and read back in dispatchHandleMessage;
     * super.dispatchHandleMessage also sees every message, so a code the base class also uses
     * would be acted on by both.
     */
    private static final int MESSAGE_UPDATE_TIPS_TEXT = 3001;
    private static final int MESSAGE_SHOW_TIPS_DIALOG = 3002;
    private static final int MESSAGE_UPDATE_VIEW_DETECT_END = 3004;
    private static final int MESSAGE_MASK_GONE = 3005;

    /**
     * Delay in milliseconds between steps of the processing-text cycle; with three texts, one full
     * round takes 1.5 seconds.
     */
    private static final int UODATE_TIPS_PERIOD = 500;

    private TextView timeoutTextView;
    private ImageView tipsImageView;
    private TextSwitcher tipsTextSwitcher;
    private ImageView mIvMask;
    /**
     * Number of action groups still allowed when the config asks for more than one; set from the
     * config in initView and tryAgain and reduced by one on each failure in dispatchFail.
     */
    private volatile int actionGroupCount;
    private int mColorIndex = 0;
    /**
     * Last value passed to setMaxProgress; updateProgressBar compares each tick against half of
     * it.
     */
    private int maxProjress;

    private RoundMaskView roundMaskView;
    private AnimationDrawable actionAnimation;
    /**
     * Cleared the first time startPreviewAnim runs, so the preparation animation plays only once
     * per fragment instance.
     */
    private boolean showPrepareViewAnim = true;

    private LiveAntiBroadcastReceiver liveAntiBroadcastReceiver;
    private LocalBroadcastManager localBroadcastManager;
    private TextView liveDialogTitle;
    private TextView liveDialogContent;
    private TextView liveDialogExit;
    private TextView liveDialogRestart;

    /**
     * UI settings read from mConfig in initView; the text switcher factory, updateProgressBar and
     * initView itself read it later without a null check.
     */
    CwBaseUiConfig cwLiveUiConfig;

    /**
     * Limits the hurry-up voice to one play per action; cleared in updateStepView when the next
     * action starts and in tryAgain.
     */
    private boolean isPlayedAgainVoice;
    private LiveTimeOutDialog liveTimeOutDialog;

    @Override
    public void onAttach(Context context) {
        // Registers the receiver with the local broadcast manager on attach; onDetach unregisters
        // the same instance, so it listens only while the fragment is attached.
        super.onAttach(context);
        localBroadcastManager = LocalBroadcastManager.getInstance(context);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("");
        liveAntiBroadcastReceiver = new LiveAntiBroadcastReceiver();
        localBroadcastManager.registerReceiver(liveAntiBroadcastReceiver, intentFilter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        // The spoof level is set before anything else in view creation.
        updateSpoofLevel(1.0f);
        // The layout is inflated and initView binds the views before super.onCreateView runs, so
        // rootView and cwCameraView are already set when the base class does its own setup.
        rootView = inflater.inflate(R.layout.td_fragment_live, container, false);
        initView(rootView);
        super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Stops the step animation and closes the dialog when the view goes away; an Android
        // dialog still showing after its window's owner is gone leaks that window.
        super.onDestroyView();
        if (actionAnimation != null && actionAnimation.isRunning()) {
            actionAnimation.stop();
        }
        if (liveTimeOutDialog != null && liveTimeOutDialog.isShowing()) {
            liveTimeOutDialog.dismiss();
        }
    }

    @Override
    public ColorInfo getDefaultColor() {
        // The main colour comes from a string decoded at run time by decodeBase64Xor and parsed by
        // Color.parseColor; the low-version colour has all three channels zero and the mask uses
        // the white round drawable.
        return new ColorInfo(
                Color.parseColor(decodeBase64Xor("")),
                new int[]{0, 0, 0},
                R.drawable.td_live_round_mask_white);
    }

    @Override
    protected void setBgcColor(int index) {
        // Keeps the round mask ring and the camera view's low-version mask in step with the colour
        // entry at index, which must be a valid position in colorInfos.
        super.setBgcColor(index);
        roundMaskView.setRoundColor(colorInfos.get(index).getDefaultColor());
        cwCameraView.setLowAndroidVersionMask(colorInfos.get(index).getLowVersionColor(), colorInfos.get(index).getDefaultColor());
    }

    private void initView(View root) {
        // Config values are read first because the text switcher factory and the colour calls
        // below depend on cwLiveUiConfig.
        actionGroupCount = mConfig.getActionGroupCount();
        cwLiveUiConfig = mConfig.getCwBaseUiConfig();
        if (cwLiveUiConfig != null) {
            root.setBackgroundColor(cwLiveUiConfig.getLiveBackgroundColor());
        }
        View actionbar = root.findViewById(R.id.td_live_action_bar);
        cwCameraView = root.findViewById(R.id.td_live_preview_view);
        roundMaskView = root.findViewById(R.id.td_live_mask_view);
        roundMaskView.setTextVerticalRatio(0.55f);
        timeoutTextView = root.findViewById(R.id.td_live_time_out);
        tipsImageView = root.findViewById(R.id.td_live_tips_imageview);
        tipsTextSwitcher = root.findViewById(R.id.td_live_tips_textswitcher);
        mIvMask = root.findViewById(R.id.iv_mask);

        // A mask image id from the config is used only when it is positive; zero or a negative id
        // keeps the built-in face mask drawable.
        int maskImgResId = R.drawable.td_live_mask_face;
        if (mConfig.getMaskImageResourceId() > 0) {
            maskImgResId = mConfig.getMaskImageResourceId();
        }
        mIvMask.setImageResource(maskImgResId);

        ImageView realSwitch = root.findViewById(R.id.td_live_camera_switch);
        // Tints the camera switch icon black with SRC_ATOP, which keeps the icon's shape and
        // replaces its colour.
        int blackColor = getResources().getColor(R.color.td_black);
        realSwitch.setColorFilter(blackColor, PorterDuff.Mode.SRC_ATOP);

        // Exactly one back control is visible: the floating back button when the action bar is
        // off, the action bar when it is on. INVISIBLE rather than GONE keeps the hidden one's
        // layout space.
        if (cwLiveUiConfig.showActionbar) {
            root.findViewById(R.id.td_live_back).setVisibility(View.INVISIBLE);
            actionbar.setVisibility(View.VISIBLE);
        } else {
            root.findViewById(R.id.td_live_back).setVisibility(View.VISIBLE);
            actionbar.setVisibility(View.INVISIBLE);
        }

        //隐藏实时预览中摄像头切换
        if (Camera.getNumberOfCameras() < 2 || !mConfig.isShowSwitchCamera()) {
            root.findViewById(R.id.td_live_camera_switch).setVisibility(View.INVISIBLE);
        } else {
            root.findViewById(R.id.td_live_camera_switch).setVisibility(View.VISIBLE);
            root.findViewById(R.id.td_live_camera_switch).setOnClickListener(switchCameraListener);
        }

        // The factory builds the two TextViews the switcher alternates between; each takes the
        // configured tips size and colour, centred, multi-line, with 50 px padding left and right.
        tipsTextSwitcher.setFactory(() -> {
            TextView textView = new TextView(TDLiveFragment.this.getContext());
            textView.setTextSize(COMPLEX_UNIT_SP, cwLiveUiConfig.getActionTipsTextSize());
            textView.setTextColor(cwLiveUiConfig.getActionTipsTextColor());
            textView.setGravity(Gravity.CENTER);
            textView.setSingleLine(false);
            textView.setPadding(50, 0, 50, 0);
            textView.setLayoutParams(new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
            return textView;
        });
        // The dialog is built once here and reused by showTipsDialog; its title, content and
        // button views are looked up once and only their texts change per error.
        liveTimeOutDialog = new LiveTimeOutDialog(getContext(), R.layout.td_dialog_live_time_out);
        liveDialogTitle = liveTimeOutDialog.getRootView().findViewById(R.id.td_live_dialog_title);
        liveDialogContent = liveTimeOutDialog.getRootView().findViewById(R.id.td_live_dialog_content);
        liveDialogExit = liveDialogContent.getRootView().findViewById(R.id.td_live_cancel);
        liveDialogRestart = liveDialogContent.getRootView().findViewById(R.id.td_live_restart);
        // The restart colour is read from the global Builder config rather than mConfig, and
        // applied only when it is not opaque white (0xFFFFFFFF), so the layout's own background
        // stays otherwise.
        int btnBackColor = Builder.getCwLiveConfig().getCwBaseUiConfig().getBtnBackColor();
        if (0xFFFFFFFF != btnBackColor) {
            liveDialogRestart.setBackgroundColor(btnBackColor);
        }
        // At start the mask ring uses the page background colour; setBgcColor changes it later.
        roundMaskView.setRoundColor(cwLiveUiConfig.getLiveBackgroundColor());

        // One double-click-guarded listener serves both the floating back button and the action
        // bar's left icon.
        NoDoubleClickListener backClickListener = new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                onBackPressed();
            }
        };
        root.findViewById(R.id.td_live_back).setOnClickListener(backClickListener);
        actionbar.findViewById(R.id.td_action_bar_left_image).setOnClickListener(backClickListener);
        ImageView voiceControl = actionbar.findViewById(R.id.td_action_bar_right_image);
        // The icon reflects the config at start. Each click flips the config flag, swaps the icon
        // and, when muting, stops any voice already playing.
        if (mConfig.isPlaySound()) {
            voiceControl.setImageResource(R.drawable.td_live_voice_open);
        } else {
            voiceControl.setImageResource(R.drawable.td_live_voice_close);
        }
        voiceControl.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                mConfig.playSound(!mConfig.isPlaySound());
                if (mConfig.isPlaySound()) {
                    voiceControl.setImageResource(R.drawable.td_live_voice_open);
                } else {
                    voiceControl.setImageResource(R.drawable.td_live_voice_close);
                    VoiceUtil.stopVoice();
                }
            }
        });

        // Only facing 0 is pushed to the camera view here; any other configured value leaves the
        // camera view on its own default facing.
        int defaultFacing = mConfig.getFacing();
        if (defaultFacing == 0) {
             cwCameraView.setFacing(defaultFacing);
        }

        // For this version variant the action bar icons, title, back button and switch icon are
        // all recoloured black.
        if (VersionUtil.isShanDongVersion()) {
            resetViewColor(actionbar, root);
        }
    }

    private void resetViewColor(View actionbar, View root) {
        int blackColor = getResources().getColor(R.color.td_black);

        ImageView leftImageView = actionbar.findViewById(R.id.td_action_bar_left_image);
        leftImageView.setColorFilter(blackColor, PorterDuff.Mode.SRC_ATOP);

        ImageView rightImageView = actionbar.findViewById(R.id.td_action_bar_right_image);
        rightImageView.setColorFilter(blackColor, PorterDuff.Mode.SRC_ATOP);

        TextView actionTitle = actionbar.findViewById(R.id.td_action_bar_title);
        actionTitle.setTextColor(blackColor);

        ImageView backImageView = root.findViewById(R.id.td_live_back);
        backImageView.setColorFilter(blackColor, PorterDuff.Mode.SRC_ATOP);

        ImageView switchImageView = root.findViewById(R.id.td_live_camera_switch);
        switchImageView.setColorFilter(blackColor, PorterDuff.Mode.SRC_ATOP);

    }

    @Override
    protected void startPreviewAnim() {
        super.startPreviewAnim();
        // Mode 0 of the mask animation runs only on the first preview start; later calls only run
        // the base class's preview animation.
        if (showPrepareViewAnim) {
            showPrepareViewAnim = false;
            roundMaskView.startAnim(0);
        }
    }

    @Override
    protected void adjustPreviewView(Size previewSize, Point point, int orientation) {
        // The preview size is computed from the screen point, and point is changed in place, so
        // the caller's Point object also changes. Landscape example: point 1920x1080, page width
        // 0, so y becomes 720, min 720, height 504, and a 640x480 preview gives width 504*640/480
        // = 672.
        super.adjustPreviewView(previewSize, point, orientation);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) cwCameraView.getLayoutParams();
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (mConfig.getPageWidth() == 0) {
                point.y = (int) (point.y / 1.5);
            } else {
                point.y = mConfig.getPageWidth();
            }
            int min = Math.min(point.x, point.y);
            int height = min * 7 / 10;
            params.width = (int) (height * 1.0 * previewSize.getWidth() / previewSize.getHeight());
            params.height = height;
        } else {
            // Portrait example: point 1080x1920 has ratio 0.5625, so x stays 1080, width is 756,
            // and a 640x480 preview gives height 1008. A ratio of 0.84 (1600x1900) halves x to
            // 800, and 0.667 (1200x1800) divides x by 1.1 to 1090. A non-zero page width replaces
            // x outright.
            if (mConfig.getPageWidth() == 0) {
                if (point.x * 1.0 / point.y > 0.8) {
                    point.x = point.x / 2;
                } else if (point.x * 1.0 / point.y > 0.6) {
                    point.x = (int) (point.x / 1.1);
                }
            } else {
                point.x = mConfig.getPageWidth();
            }
            int min = Math.min(point.x, point.y);
            params.width = min * 7 / 10;
            params.height = (int) (params.width * 1.0 * previewSize.getWidth() / previewSize.getHeight());
        }

        // The same LayoutParams object goes to the camera view, round mask and face mask image, so
        // all three get the same size and layout rules.
        cwCameraView.setLayoutParams(params);
        roundMaskView.setLayoutParams(params);
        cwCameraView.roundPreview(R.drawable.td_live_round_mask, R.color.td_black, null);

        mIvMask.setLayoutParams(params);
    }

    @Override
    protected void setMaxProgress(int maxProgress) {
        super.setMaxProgress(maxProgress);
        this.maxProjress = maxProgress;
    }

    @Override
    protected void updateProgressBar(int progress) {
        super.updateProgressBar(progress);
        boolean isBigProgressSate;
        // The big style applies from half the maximum downward, with integer division. With max
        // 10, progress 5 is big and 6 is normal; with max 9 the threshold is 4.
        if (progress <= (maxProjress / 2)) {
            timeoutTextView.setTextColor(cwLiveUiConfig.getTimeoutTextBigColor());
            timeoutTextView.setTextSize(COMPLEX_UNIT_SP, cwLiveUiConfig.getTimeoutBigTextSize());
            isBigProgressSate = true;
        } else {
            timeoutTextView.setTextColor(cwLiveUiConfig.getTimeoutTextNormalColor());
            timeoutTextView.setTextSize(COMPLEX_UNIT_SP, cwLiveUiConfig.getTimeoutNormalTextSize());
            isBigProgressSate = false;
        }

        // The countdown format string is decoded at run time and takes progress as its only
        // argument; Locale.CHINA fixes the number formatting.
        String timeOut =  decodeXorHex("", 87);

        timeoutTextView.setText(String.format(Locale.CHINA, timeOut, progress));
        // The hurry-up voice plays at most once per action, only in the big stage, with sound on,
        // and never during the ready or flash steps. Open mouth gets its own clip and head shake
        // gets none, though the flag is still set for it.
        if (getCurrentAction() != CwLiveCode.ACTION_READY && getCurrentAction() != CwLiveCode.ACTION_FLASH && isBigProgressSate && !isPlayedAgainVoice && mConfig.isPlaySound()) {
            isPlayedAgainVoice = true;
            if(getCurrentAction() == CwLiveCode.ACTION_OPEN_MOUTH){
                VoiceUtil.playVoice(getContext(), R.raw.td_open_widely);
            }else if(getCurrentAction() == CwLiveCode.ACTION_HEAD_SHAKE){

            }else{
                VoiceUtil.playVoice(getContext(), R.raw.td_again);
            }
        }

    }

    @Override
    protected void dismissProgress(int visible) {
        super.dismissProgress(visible);
        // The countdown text takes the same visibility value the base class applies to its
        // progress view.
        timeoutTextView.setVisibility(visible);

    }

    /**
     * 分发失败回调
     */
    @Override
    protected boolean dispatchFail(int errorCode, int action) {
        if (mConfig.getActionGroupCount() == 1) {
            // A timeout (703) opens the timeout dialog when that option is on. If it is off, 703
            // still falls through to the general error dialog check below.
            if (errorCode == 703) {
                if (mConfig.isShowTimeoutDialog()) {
                    // The dialog is posted through the handler rather than shown here;
                    // dispatchHandleMessage then calls doFailCallback and showTipsDialog for it.
                    handler.obtainMessage(MESSAGE_SHOW_TIPS_DIALOG, errorCode, action).sendToTarget();
                    return false;
                }
            }
            if (mConfig.isErrorDialog()) {
                // Codes listed in the intercept set skip the dialog and make this return true.
                if (!mConfig.getInterceptErrorCode().contains(errorCode)) {
                    handler.obtainMessage(MESSAGE_SHOW_TIPS_DIALOG, errorCode, action).sendToTarget();
                    return false;
                }
            }
            return true;
        } else {
            // Clearing the interrupted flag lets startTipsVoice play prompts again for the
            // restarted group. Error 705 does not restart detection here.
            isInterruptedLive = false;
            if (errorCode != 705) {
                restartActionDetect();
            }
            actionGroupCount--;
            if (actionGroupCount == 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void updateStepView(int nextType) {
        super.updateStepView(nextType);
        // Returns after the base update when the fragment has no context, since getString and the
        // voice calls below need one.
        if (getContext() == null) {
            return;
        }
        isPlayedAgainVoice = false;
        // With arrows off the mask text is cleared up front; with arrows on each case sets its own
        // mask message.
        if (!mConfig.isShowArrow()) {
            roundMaskView.setTipsMessage("");
        }
        switch (nextType) {
            case CwLiveCode.ACTION_READY:
                tipsImageView.setImageResource(R.drawable.td_live_head_default);
                tipsTextSwitcher.setText(getString(R.string.td_live_action_ready));
                if (mConfig.isShowArrow()) {
                    roundMaskView.setTipsMessage(getString(R.string.td_live_tips_not_center));
                }
                break;
            case CwLiveCode.ACTION_HEAD_RIGHT:
                tipsTextSwitcher.setText(getString(R.string.td_live_action_head_right));
                tipsImageView.setVisibility(View.VISIBLE);
                tipsImageView.setImageResource(R.drawable.td_live_head_right_anim);
                if (mConfig.isShowArrow()) {
                    roundMaskView.setTipsMessage(getString(R.string.td_live_action_head_right), false, true);
                } else {
                    roundMaskView.setTipsMessage("");
                }
                break;
            case CwLiveCode.ACTION_HEAD_LEFT:
                tipsTextSwitcher.setText(getString(R.string.td_live_action_head_left));
                tipsImageView.setVisibility(View.VISIBLE);
                tipsImageView.setImageResource(R.drawable.td_live_head_left_anim);
                if (mConfig.isShowArrow()) {
                    roundMaskView.setTipsMessage(getString(R.string.td_live_action_head_left), true, false);
                } else {
                    roundMaskView.setTipsMessage("");
                }
                break;
            case CwLiveCode.ACTION_HEAD_UP:
                if (mConfig.isShowArrow()) {
                    roundMaskView.setTipsMessage(getString(R.string.td_live_action_head_up_down));
                } else {
                    roundMaskView.setTipsMessage("");
                }
                tipsTextSwitcher.setText(getString(R.string.td_live_action_head_up_down));
                tipsImageView.setVisibility(View.VISIBLE);
                tipsImageView.setImageResource(R.drawable.td_live_head_up_down_anim);
                break;
            case CwLiveCode.ACTION_OPEN_MOUTH:
                if (mConfig.isShowArrow()) {
                    roundMaskView.setTipsMessage(getString(R.string.td_live_action_open_mouth));
                } else {
                    roundMaskView.setTipsMessage("");
                }
                tipsTextSwitcher.setText(getString(R.string.td_live_action_open_mouth));
                tipsImageView.setVisibility(View.VISIBLE);
                tipsImageView.setImageResource(R.drawable.td_live_mouth_anim);
                break;
            case CwLiveCode.ACTION_BLINK:
                tipsTextSwitcher.setText(getString(R.string.td_live_action_blink_eye));
                tipsImageView.setVisibility(View.VISIBLE);
                tipsImageView.setImageResource(R.drawable.td_live_eye_anim);
                if (mConfig.isShowArrow()) {
                    roundMaskView.setTipsMessage(getString(R.string.td_live_action_blink_eye));
                } else {
                    roundMaskView.setTipsMessage("");
                }
                break;
            case CwLiveCode.ACTION_FLASH:
                if (mConfig.isShowArrow()) {
                    roundMaskView.setTipsMessage(getString(R.string.td_live_tips_not_center));
                }
                // The flash step uses setCurrentText, which replaces the text without the
                // switcher's change animation, then hands over to startFlashLive.
                tipsTextSwitcher.setCurrentText(getString(R.string.td_live_action_ready));
                tipsImageView.setImageResource(R.drawable.td_live_head_default);
                startFlashLive();
                break;
            case CwLiveCode.ACTION_FORWARD_BACKWARD:
                if (mConfig.isShowArrow()) {
                    roundMaskView.setTipsMessage(getString(R.string.td_live_action_phone_forward_backward));
                } else {
                    roundMaskView.setTipsMessage("");
                }
                tipsTextSwitcher.setText(getString(R.string.td_live_action_phone_forward_backward));
                tipsImageView.setVisibility(View.VISIBLE);
                tipsImageView.setImageResource(R.drawable.td_live_head_forward_backward_anim);
                break;
            case CwLiveCode.ACTION_HEAD_SHAKE:
                tipsTextSwitcher.setText(getString(R.string.td_live_action_head_shake));
                tipsImageView.setVisibility(View.VISIBLE);
                tipsImageView.setImageResource(R.drawable.td_live_head_shake_anim);
                if (mConfig.isShowArrow()) {
                    roundMaskView.setTipsMessage(getString(R.string.td_live_action_head_shake), false, false);
                } else {
                    roundMaskView.setTipsMessage("");
                }
                break;
            default:
                break;

        }
        // The previous frame animation is stopped, then whatever drawable the tips image now holds
        // is started. If it is not an AnimationDrawable, the cast throws and the catch leaves no
        // animation running.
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
    protected void startGreenCircle() {
        // Mode 1 of the mask animation marks the green-circle stage; mode 0 is preparation and
        // mode 2 follows showHackDialog.
        roundMaskView.startAnim(1);
    }

    @Override
    protected void updateTipsView(int detectCode, int action) {
        super.updateTipsView(detectCode, action);
        switch (detectCode) {
            case 15:
            case 16:
            case 10:
                roundMaskView.setTipsMessage(getString(R.string.td_live_tips_occlusion));
                break;
            case 2:
                roundMaskView.setTipsMessage(getString(R.string.td_live_tips_too_far));
                break;
            case 7:
                roundMaskView.setTipsMessage(getString(R.string.td_live_tips_too_bright));
                break;
            case 6:
                roundMaskView.setTipsMessage(getString(R.string.td_live_tips_too_dark));
                break;
            case 3:
                roundMaskView.setTipsMessage(getString(R.string.td_live_tips_too_close));
                break;
            case 4:
            case 8:
            case 9:
                roundMaskView.setTipsMessage(getString(R.string.td_live_tips_not_center));
                break;
            case 5:
                roundMaskView.setTipsMessage(getString(R.string.td_live_tips_not_stable));
                break;
            case 21:
                roundMaskView.setTipsMessage(getString(R.string.td_live_tips_needs_head_right));
                break;
            case 22:
                roundMaskView.setTipsMessage(getString(R.string.td_live_tips_needs_head_left));
                break;
            case 24:
                roundMaskView.setTipsMessage(getString(R.string.td_live_tips_needs_head_up));
                break;
            case 23:
                roundMaskView.setTipsMessage(getString(R.string.td_live_tips_needs_head_down));
                break;
            case 701:
                roundMaskView.setTipsMessage(getString(R.string.td_live_tips_muliple_face));
                break;
            case 1:
                roundMaskView.setTipsMessage("");
                break;
            case 0:
                // Code 0 clears the text when arrows are off. With arrows on it restores the
                // current action's prompt through setTipsMessage, except during the ready step.
                if (!mConfig.isShowArrow()) {
                    roundMaskView.setTipsMessage("");
                } else {
                    if (getCurrentAction() != CwLiveCode.ACTION_READY) {
                        setTipsMessage();
                    }
                }
                break;
        }
    }

    /**
     * Re-shows the prompt for the current action. The two flags are set only for head right
     * (second flag true) and head left (first flag true); head up and head down share one text,
     * and any action not listed leaves the mask text unchanged.
     */
    public void setTipsMessage() {
        switch (getCurrentAction()) {
            case CwLiveCode.ACTION_HEAD_RIGHT:
                roundMaskView.setTipsMessage(getString(R.string.td_live_action_head_right), false, true);
                break;
            case CwLiveCode.ACTION_HEAD_LEFT:
                roundMaskView.setTipsMessage(getString(R.string.td_live_action_head_left), true, false);
                break;
            case CwLiveCode.ACTION_HEAD_UP:
            case CwLiveCode.ACTION_HEAD_DOWN:
                roundMaskView.setTipsMessage(getString(R.string.td_live_action_head_up_down), false, false);
                break;
            case CwLiveCode.ACTION_OPEN_MOUTH:
                roundMaskView.setTipsMessage(getString(R.string.td_live_action_open_mouth), false, false);
                break;
            case CwLiveCode.ACTION_BLINK:
                roundMaskView.setTipsMessage(getString(R.string.td_live_action_blink_eye), false, false);
                break;
            case CwLiveCode.ACTION_FORWARD_BACKWARD:
                roundMaskView.setTipsMessage(getString(R.string.td_live_action_phone_forward_backward), false, false);
                break;
            case CwLiveCode.ACTION_HEAD_SHAKE:
                roundMaskView.setTipsMessage(getString(R.string.td_live_action_head_shake), false, false);
                break;
        }

    }

    @Override
    protected void startTipsVoice(int nextType) {
        super.startTipsVoice(nextType);
        if (!mConfig.isPlaySound() || isInterruptedLive) {
            return;
        }

        switch (nextType) {
            case CwLiveCode.ACTION_HEAD_RIGHT:
                VoiceUtil.playVoice(getContext(), R.raw.td_right);
                break;
            case CwLiveCode.ACTION_HEAD_LEFT:
                VoiceUtil.playVoice(getContext(), R.raw.td_left);
                break;
            case CwLiveCode.ACTION_HEAD_UP:
            case CwLiveCode.ACTION_HEAD_DOWN:
                VoiceUtil.playVoice(getContext(), R.raw.td_up_down);
                break;
            case CwLiveCode.ACTION_BLINK:
                VoiceUtil.playVoice(getContext(), R.raw.td_eye);
                break;
            case CwLiveCode.ACTION_FORWARD_BACKWARD:
                VoiceUtil.playVoice(getContext(), R.raw.td_forward_backward);
                break;
            case CwLiveCode.ACTION_OPEN_MOUTH:
                VoiceUtil.playVoice(getContext(), R.raw.td_mouth);
                break;
            case CwLiveCode.ACTION_HEAD_SHAKE:
                VoiceUtil.playVoice(getContext(), R.raw.td_shake);
                break;
            case CwLiveCode.ACTION_READY:
                VoiceUtil.playVoice(getContext(), R.raw.td_main);
                break;
            // The pass sound plays only after a real action, not the ready step, and only when the
            // config enables the action-done voice.
            case VOICE_TYPE_PASS:
                if (getCurrentAction() != CwLiveCode.ACTION_READY && mConfig.isActionDonePlayVoice()) {
                    VoiceUtil.playVoice(getContext(), R.raw.td_good);
                }
        }

    }

    @Override
    protected void stopTipsVoice() {
        super.stopTipsVoice();
        // Also stops the shared voice player, so a clip already started does not keep playing.
        VoiceUtil.stopVoice();
    }

    @Override
    protected void showHackDialog() {
        super.showHackDialog();
        if (actionAnimation != null && actionAnimation.isRunning()) {
            actionAnimation.stop();
        }
        roundMaskView.startAnim(2);
        Message message = handler.obtainMessage(MESSAGE_UPDATE_TIPS_TEXT, 0, 0);
        handler.sendMessageDelayed(message, UODATE_TIPS_PERIOD);

        Message msg = handler.obtainMessage(MESSAGE_UPDATE_VIEW_DETECT_END, 0, 0);
        msg.sendToTarget();
    }

    @Override
    protected void dismissHackDialog() {
        // Undoes showHackDialog: stops the mask animation, hides the face mask image and removes
        // any pending processing-text message, which stops the cycle.
        super.dismissHackDialog();
        roundMaskView.stopAnim();
        handler.sendEmptyMessage(MESSAGE_MASK_GONE);

        handler.removeMessages(MESSAGE_UPDATE_TIPS_TEXT);
    }



    @Override
    protected void dispatchHandleMessage(Message msg) {
        super.dispatchHandleMessage(msg);
        int time;
        switch (msg.what) {
            // Each tick hides the countdown and picks a text by counter mod 3: 0 gives text 1, 1
            // gives text 2, 2 gives text 3, and 3 gives text 1 again. It then re-posts itself with
            // the counter plus one every 500 ms until dismissHackDialog or tryAgain removes it.
            case MESSAGE_UPDATE_TIPS_TEXT:
                timeoutTextView.setVisibility(View.GONE);
                time = msg.arg1;
                int pre = time % 3;
                if (pre == 0) {
                    tipsTextSwitcher.setCurrentText(getString(R.string.td_live_tips_process_1));
                } else if (pre == 1) {
                    tipsTextSwitcher.setCurrentText(getString(R.string.td_live_tips_process_2));
                } else {
                    tipsTextSwitcher.setCurrentText(getString(R.string.td_live_tips_process_3));
                }
                Message message = handler.obtainMessage(MESSAGE_UPDATE_TIPS_TEXT, ++msg.arg1, 0);
                handler.sendMessageDelayed(message, UODATE_TIPS_PERIOD);
                break;
            case MESSAGE_SHOW_TIPS_DIALOG:
                // The failure callback runs before the dialog is shown, using the code and action
                // packed into arg1 and arg2 by dispatchFail.
                int code = msg.arg1;
                int action = msg.arg2;
                doFailCallback(code, action);
                showTipsDialog(msg.arg1);
                break;
            case MESSAGE_UPDATE_VIEW_DETECT_END:
                // The face mask image appears at detection end only when the config enables it;
                // MESSAGE_MASK_GONE hides it again.
                if (mConfig.isShowMaskImage()) {
                    mIvMask.setVisibility(View.VISIBLE);
                }
                break;
            case MESSAGE_MASK_GONE:
                mIvMask.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Does nothing while the dialog is already open; otherwise sets title and content for the
     * code, with unlisted codes getting a generic failure text. The click listener is replaced on
     * every call, so it always uses the latest code.
     */
    private void showTipsDialog(int code) {
        if (liveTimeOutDialog.isShowing()) {
            return;
        }
        switch (code) {
            case 700:
                liveDialogTitle.setText(R.string.td_live_result_fail);
                liveDialogContent.setText(R.string.td_live_tips_no_face);
                break;
            case 714:
                liveDialogTitle.setText(R.string.td_live_result_fail);
                liveDialogContent.setText(R.string.td_live_tips_initerr);
                break;
            case 707:
            case 708:
                liveDialogTitle.setText(R.string.td_live_result_fail);
                liveDialogContent.setText(R.string.td_live_result_fail);
                break;
            case 702:
                liveDialogTitle.setText(R.string.td_live_result_fail);
                liveDialogContent.setText(R.string.td_live_tips_change_face);
                break;
            case 703:
                liveDialogTitle.setText(R.string.td_live_tips_dialog_timeout);
                liveDialogContent.setText(R.string.td_live_tips_dialog_tips);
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
                liveDialogTitle.setText(R.string.td_live_result_fail);
                liveDialogContent.setText(R.string.td_live_tips_action_not_standard_2);
                break;
            case 705:
                liveDialogTitle.setText(R.string.td_live_result_fail);
                liveDialogContent.setText(R.string.td_live_tips_action_restart_live);
                break;
            default:
                liveDialogTitle.setText(R.string.td_live_result_fail);
                liveDialogContent.setText(R.string.td_live_tips_dialog_tips);
                break;
        }
        liveTimeOutDialog.setOnDialogClickListener((dialog, clickId) -> {
            ErrorInfo errorInfo = new ErrorInfo(code);
            // Cancel finishes the activity and reports 743 to the front detect callback if one is
            // set.
            if (clickId == R.id.td_live_cancel) {
                finishActivity();
                if (mConfig.getFrontDetectCallback() != null) {
                    mConfig.getFrontDetectCallback().onLivenessCancel(743);
                }
            } else if (clickId == R.id.td_live_restart) {
                // Restart keeps the dialog open for 714 and dismisses it for every other code,
                // reports 744 to the retry callback if one is set, then resets through tryAgain.
                if (code != 714) {
                    dialog.dismiss();
                }
                if (mConfig.getErrorDialogRetryCallback() != null) {
                    errorInfo.setErrorCode(744);
                    mConfig.getErrorDialogRetryCallback().onClickRetry(errorInfo);
                }

                tryAgain();
            }
        });
        // The listener is still installed, but the dialog is shown only while the activity exists
        // and is not finishing.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        liveTimeOutDialog.show(1);
    }

    /**
     * Shared reset: cancels the processing-text cycle, hides the face mask, restores the group
     * count from the config, clears the voice and result flags, restarts detection, and only then
     * clears the interrupted flag.
     */
    final void tryAgain() {
        handler.removeMessages(MESSAGE_UPDATE_TIPS_TEXT);
        handler.sendEmptyMessage(MESSAGE_MASK_GONE);
        actionGroupCount = mConfig.getActionGroupCount();
        isPlayedAgainVoice = false;
        isSetResult = false;
        isStartActivity = false;
        restartActionDetect();
        isInterruptedLive = false;
    }


    @Override
    protected void start2ResultPage(int statusCode) {
        super.start2ResultPage(statusCode);
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        if (statusCode == 618 && !mConfig.isShowSuccessResultPage()) {
            activity.finish();
            return;
        }

        if (statusCode != 618 && !mConfig.isShowFailResultPage()) {
            activity.finish();
            return;
        }

        LiveResultActivity.start2LiveFrontResultActivity(activity, statusCode, mConfig.isFrontHack(), getBestFace());

        activity.finish();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unregisters only if onAttach got as far as creating both the manager and the receiver.
        if (localBroadcastManager != null && liveAntiBroadcastReceiver != null) {
            localBroadcastManager.unregisterReceiver(liveAntiBroadcastReceiver);
        }

    }


    /**
     * Local broadcast receiver: reads the action order from the intent extra, logs it, hands it to
     * the config as the new action sequence, and restarts detection through tryAgain.
     */
    public class LiveAntiBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(final Context context, final Intent intent) {
            String actionOrder = intent.getStringExtra(decodeXorHex("", 127));
            LoggerUtil.d(decodeBase64Xor("") + actionOrder);
            mConfig.platformActionSequence(actionOrder);
            tryAgain();
        }
    }

    /**
     * Toggles between the back camera (CAMERA_FACING_BACK, value 0) and the front one, storing the
     * choice in the config before the camera view and restarting detection so the new camera
     * starts from a clean state.
     */
    private NoDoubleClickListener switchCameraListener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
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

    /**
     * Each pair of characters becomes one byte: the first character's index in the digit table
     * gives the high nibble and the second the low nibble, and an odd last character is ignored.
     * The key is XORed with 0x1b, the first byte with 0x6f, and each later byte with the key and
     * the previous byte's raw value. Returns null if anything throws.
     */
    private static String decodeXorHex(String hexStr, int key) {
        try {
            int byteCount = hexStr.length() / 2;
            char[] chars = hexStr.toCharArray();
            byte[] tmp = new byte[byteCount];
            for (int i = 0; i < byteCount; i++) {
                int hi = "".indexOf(chars[2 * i]) << 4;
                int low = "".indexOf(chars[2 * i + 1]);
                tmp[i] = (byte) (hi | low);
            }
            byte dKey = (byte) (key ^ 0x1b);
            tmp[0] ^= 0x6f;
            byte last = tmp[0];
            for (int i = 1; i < byteCount; i++) {
                byte current = tmp[i];
                tmp[i] = (byte) (current ^ last ^ dKey);
                last = current;
            }
            return new String(tmp, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Base64-decodes the text, XORs each byte with the key byte at i mod key length, and builds a
     * string from the result; any exception gives null.
     */
    private static String decodeBase64Xor(String text) {
        try {
            byte[] data = Base64.decode(text, Base64.DEFAULT);
            int len = data.length;
            byte[] key = "".getBytes();
            int keyLen = key.length;
            for (int i = 0; i < len; i++) {
                data[i] = (byte) (data[i] ^ key[i % keyLen]);
            }
            return new String(data, "");
        } catch (Exception e) {
            return null;
        }
    }



}
