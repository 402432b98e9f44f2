/*
 * Shows a dialog fragment that asks for a verification code of type "bank". The resend button
 * posts the login phone to ModifyBankModel.sendCode, and the confirm button posts the phone plus
 * the typed code to checkCode. A successful send updates the send-window counters kept in
 * ShareConstant and starts a single countdown that locks the resend button. A successful check
 * runs the bottom callback and closes the dialog. Either request's failure shows a popup carrying
 * the server message. Instances are made only through Builder.build, window sizing happens in
 * onStart, and the countdown is cancelled in onDestroyView.
 */
package com.weltafen.singa.buildnew.verify.bank_info;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.weltafen.singa.R;
import com.weltafen.singa.buildnew.callback.ClickCallBack;
import com.weltafen.singa.buildnew.http.ApiSubscriObs;
import com.weltafen.singa.buildnew.login.view.VoiceVerificationPromptDialog;
import com.weltafen.singa.buildnew.tools.sharep.ShareConstant;
import com.weltafen.singa.buildnew.verify.ModifyBankModel;
import com.weltafen.singa.buildnew.view.UILoading;
import com.weltafen.singa.buildnew.view.UIPopView;
import com.zennorix.base.utils.UIViewUtil;
import com.hjq.toast.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks for the code sent for a bank change, checks it, and on success runs the bottom callback.
 * The phone number always comes from ShareConstant.getLoginPhone().
 */
public class ModifyBankVerificationDialog extends DialogFragment {

    /**
     * Used as the fragment transaction tag when Builder.build shows the dialog.
     */
    public static String TAG = "ModifyBankVerificationDialog";
    private Context mContext;

    private int contentGravity = Gravity.CENTER;
    private String bottomBtnTxt,content;
    /**
     * Read in initDialog through setCancelable. The default false means back presses and outside
     * taps do not close the dialog.
     */
    private boolean isCancel = false;
    private ClickCallBack mBottomClickCallBack;
    private ClickCallBack mTopClickCallBack;

    public void setBottomClickCallBack(ClickCallBack mBottomClickCallBack) {
        this.mBottomClickCallBack = mBottomClickCallBack;
    }

    public void setTopClickCallBack(ClickCallBack mTopClickCallBack) {
        this.mTopClickCallBack = mTopClickCallBack;
    }
    public void setContentGravity(int contentGravity) {
        this.contentGravity = contentGravity;
    }
    public void setBottomBtnTxt(String bottomBtnTxt) {
        this.bottomBtnTxt = bottomBtnTxt;
    }
    public void setContent(String content) {
        this.content = content;
    }

    public void setCancel(boolean cancel) {
        isCancel = cancel;
    }

    /**
     * Private, so Builder.build is the only way in and every instance gets its settings before
     * being shown.
     */
    private static  ModifyBankVerificationDialog newInstance(Context context) {
        ModifyBankVerificationDialog verificationDialog = new ModifyBankVerificationDialog();
        verificationDialog.mContext = context;
        return  verificationDialog;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without a dialog object the fragment would still try to show one, so showing is switched
        // off.
        if (getDialog() == null) {
            setShowsDialog(false);
        }
    }
    private View mView;
    private Button smsButton;
    private CountDownTimer timer;
    private ModifyBankModel model;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Assumes a dialog exists here. The title feature must be requested before the inflated
        // view is attached as content.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        mView = inflater.inflate(R.layout.dialog_modify_bank, container, false);
        EditText captchaEditText = mView.findViewById(R.id.captchaEditTextLogin);
        TextView content = mView.findViewById(R.id.tv_content);
        // A null content leaves whatever text the layout defines.
        if (this.content != null) {
            content.setText(this.content);
        }
        content.setGravity(contentGravity);
        smsButton = mView.findViewById(R.id.smsButton);
        Button confirmButton = mView.findViewById(R.id.confirmButton);
        Button closeButton = mView.findViewById(R.id.closeButton);
        confirmButton.setOnClickListener(view -> {
            // An empty code stops here with a toast, so checkCode never receives a blank code.
            if(TextUtils.isEmpty(captchaEditText.getText().toString())){
                ToastUtils.show(getString(R.string.input_captcha));
                return;
            }
            // The check request goes out only when UIViewUtil.isRepeatClick() returns true.
            if(UIViewUtil.isRepeatClick()){
                SMSVerification(ShareConstant.getLoginPhone(),captchaEditText.getText().toString());
            }
        });
        smsButton.setOnClickListener(view -> {
            resendSMSVerification(ShareConstant.getLoginPhone());
        });
        closeButton.setOnClickListener(view -> {
            dismiss();
        });
        // Created before the view is returned, so the model exists before either button can be
        // pressed.
        model = new ModifyBankModel();
        return mView;
    }

    /**
     * 初始化，设置宽高
     */
    private void initDialog() {
        // Runs from onStart, when the dialog window exists.
        getDialog().setCancelable(isCancel);
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        getDialog().getWindow().setWindowAnimations(R.style.CommonDialogAnimation);

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Caps the height at 70% of the screen. With heightPixels 2000 the cap is 1400. A
        // WRAP_CONTENT height (-2) is not above 1400, so it stays wrap-content.
        int windowHeight = getDialog().getWindow().getAttributes().height > (int) (dm.heightPixels * .7) ? (int) (dm.heightPixels * .7) : getDialog().getWindow().getAttributes().height;

        // Width is always 90% of the screen width, e.g. 972 px on a 1080 px screen.
        getDialog().getWindow().setLayout(
                (int) (dm.widthPixels * .9),
                windowHeight);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Stops the countdown so its ticks never touch the button of a destroyed view. Clearing
        // the field lets a recreated view start a new countdown.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        initDialog();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Committing with state loss allowed avoids an exception when the dialog is shown after
        // the activity saved its state. In that case the dialog is not restored later.
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        fragmentTransaction.add(this, tag);
        fragmentTransaction.commitAllowingStateLoss();
    }




    /**
     * Asks the server to send a bank-type code to the given phone. On success it updates the
     * shared send-window counters and starts the resend countdown.
     */
    private void resendSMSVerification(String mobilePhone) {

        Map map = new HashMap<>();
        map.put("mobile_phone",mobilePhone);
        map.put("type","bank");
        model.sendCode(map, new ApiSubscriObs() {
            @Override
            public void onInit() {
                // The loading overlay opened here is closed in onFinish.
                startLoading(null);
            }
            @Override
            public void onSuccess(Object object) {
                // The response can arrive after the dialog is gone. In that case the counters and
                // timer are left untouched.
                if (isAdded()) {
                    long result = ShareConstant.getSmsSendTime();
                    long currTime = System.currentTimeMillis();
                    long distTime = currTime - result;
                    long sec = distTime / 1000;
                    // Integer division floors the elapsed time, so 119 seconds counts as 1 minute.
                    long min = sec / 60;

                    // Counts sends within a window of getAlertDuration minutes. With a 10-minute
                    // window, a send 12 minutes after the window started resets the start time to
                    // now and the count to 1. A send 3 minutes in with count 2 makes it 3.
                    if(min>=ShareConstant.getAlertDuration()){
                        ShareConstant.setSmsSendTime(currTime);
                        ShareConstant.setVerificationCodes(1);
                    }else{
                        int code = ShareConstant.getVerificationCodes();
                        ShareConstant.setVerificationCodes(code+1);
                    }

                    // Only one countdown runs at a time. timerTask returns at once while a timer
                    // exists.
                    timerTask();
                }
            }

            @Override
            public void onFailure(String message, int errorCode) {
                if (isAdded()) {
                    // Error code 200008 gets a prompt with the service phone and email. Any other
                    // error gets the generic error popup.
                    if (errorCode == 200008) {

                        new VoiceVerificationPromptDialog.Builder(getActivity())
                                .setContent(message)
                                .setServicePhone(ShareConstant.getServiceMobile())
                                .setServiceEmail(ShareConstant.getServiceEmail())
                                .setContentGravity(Gravity.LEFT)
                                .build();
                    }else{
                        new UIPopView.Builder(getActivity())
                                .setTitle(getResources().getString(R.string.an_error_occurred))
                                .setContent(message)
                                .setIcon(R.mipmap.icon_dialog_login)
                                .setTopBtnTxt(getResources().getString(R.string.ok))
                                .build();
                    }
                }
            }

            @Override
            public void onFinish() {
                endLoading();
            }
        });
    }

    /**
     * Sends phone, type "bank" and the typed code for checking.
     */
    private void SMSVerification(String mobilePhone,String verificationCode) {

        Map map = new HashMap<>();
        map.put("mobile_phone",mobilePhone);
        map.put("type","bank");
        map.put("code",verificationCode);
        model.checkCode(map, new ApiSubscriObs() {
            @Override
            public void onInit() {
                startLoading(null);
            }
            @Override
            public void onSuccess(Object object) {
                // The dialog closes only when a bottom callback is set. Without one, a correct
                // code leaves it open.
                if (mBottomClickCallBack != null) {
                    mBottomClickCallBack.dialogBtnClick();
                    dismiss();
                }
            }

            @Override
            public void onFailure(String message, int errorCode) {
                // The popup needs the activity and resources, so it is skipped once the fragment
                // is detached.
                if (isAdded()) {
                  new UIPopView.Builder(getActivity())
                            .setTitle(getResources().getString(R.string.an_error_occurred))
                            .setContent(message)
                            .setIcon(R.mipmap.icon_dialog_login)
                            .setTopBtnTxt(getResources().getString(R.string.ok))
                            .build();
                }
            }

            @Override
            public void onFinish() {
                endLoading();
            }
        });
    }

    protected void startLoading(String message) {
        // A null message falls back to the default please-wait string.
        if (message == null) {
            message = getString(R.string.upload_file_please_wait);
        }
        UILoading.showLoading(getActivity(), message);
    }
    protected void endLoading() {
        UILoading.dismiss();
    }
    /**
     * Starts the resend countdown unless one is already running.
     */
    private void timerTask(){
        if(timer!=null){
            return;
        }
        // The valid duration is in seconds and the timer takes milliseconds, so it is multiplied
        // by 1000 and ticks once per second.
        timer = new CountDownTimer(ShareConstant.getSmsValidDuration()*1000, 1000) {

            public void onTick(long millisUntilFinished) {
                if (isAdded()) {
                    // Integer division shows whole seconds left, e.g. 45300 ms becomes "45s". The
                    // button stays grey and disabled until the timer finishes.
                    smsButton.setText(millisUntilFinished /1000+"s");
                    smsButton.setBackground( getResources().getDrawable(R.drawable.button_grey_layout) );
                    smsButton.setEnabled(false);
                }
            }

            public void onFinish() {
                if (isAdded()) {
                    // Restores the resend button's text, colour and enabled state.
                    smsButton.setText("Dapatkan kode verifikasi");
                    smsButton.setBackground( getResources().getDrawable(R.drawable.button_dark_green_layout) );
                    smsButton.setEnabled(true);
                    // Clearing the field lets the next successful send start a new countdown.
                    timer = null;
                }
            }

        }.start();
    }


    /**
     * Collects the dialog settings, then creates and shows the dialog in one build call. The
     * fragment manager comes from the activity given to the constructor.
     */
    public static class Builder {
        private FragmentActivity activity;
        private int contentGravity = Gravity.CENTER;
        private String bottomBtnTxt,content;
        private boolean isCancel;
        private ClickCallBack mBottomClickCallBack;
        private ClickCallBack mTopClickCallBack;
        ModifyBankVerificationDialog dialogFragment;

        public Builder(FragmentActivity context) {
            this.activity = context;
        }

        public ModifyBankVerificationDialog.Builder setBottomClickCallBack(ClickCallBack mBottomClickCallBack) {
            this.mBottomClickCallBack = mBottomClickCallBack;
            return this;
        }
        public ModifyBankVerificationDialog.Builder setTopClickCallBack(ClickCallBack mTopClickCallBack) {
            this.mTopClickCallBack = mTopClickCallBack;
            return this;
        }
        public ModifyBankVerificationDialog.Builder setBottomBtnTxt(String bottomBtnTxt) {
            this.bottomBtnTxt = bottomBtnTxt;
            return this;
        }
        public ModifyBankVerificationDialog.Builder setContent(String content) {
            this.content = content;
            return this;
        }
        public ModifyBankVerificationDialog.Builder setContentGravity(int contentGravity) {
            this.contentGravity = contentGravity;
            return this;
        }
        public ModifyBankVerificationDialog.Builder setCancel(boolean cancel) {
            isCancel = cancel;
            return this;
        }

        public ModifyBankVerificationDialog build() {
            // Each build creates a new dialog. Any dialog this builder showed before is dismissed
            // first, so one builder never leaves two open.
            if (dialogFragment != null) {
                dialogFragment.dismiss();
            }
            dialogFragment = ModifyBankVerificationDialog.newInstance(activity);
            dialogFragment.setContent(this.content);
            dialogFragment.setContentGravity(this.contentGravity);
            dialogFragment.setBottomBtnTxt(this.bottomBtnTxt);
            dialogFragment.setTopClickCallBack(mTopClickCallBack);
            dialogFragment.setBottomClickCallBack(mBottomClickCallBack);
            dialogFragment.setCancel(isCancel);
            // Goes through the overridden show, which commits with state loss allowed.
            dialogFragment.show(activity.getSupportFragmentManager(), TAG);
            return dialogFragment;
        }
    }
}
