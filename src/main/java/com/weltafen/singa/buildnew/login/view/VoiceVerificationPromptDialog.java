/*
 * Shows a centered prompt dialog with optional message text, tappable service phone and email that
 * copy themselves to the clipboard, two optional action buttons and a close icon. Callers
 * configure it through the nested Builder, whose build() creates an instance, copies every setting
 * into it and shows it at once through the activity's support FragmentManager. Text, gravity and
 * the cancelable flag are saved in onSaveInstanceState and read back in onCreate. The click
 * callbacks are not saved, so after recreation the buttons only dismiss. onCreateView hides every
 * section whose text is null or empty, and onStart sizes the window.
 */
package com.weltafen.singa.buildnew.login.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.weltafen.singa.R;
import com.weltafen.singa.buildnew.callback.ClickCallBack;
import com.zennorix.base.utils.UIStringUtil;
import com.hjq.toast.ToastUtils;

public class VoiceVerificationPromptDialog extends DialogFragment {

    /**
     * Root of the inflated layout, kept after onCreateView returns it.
     */
    private View mView;
    private String content;
    private String servicePhone;
    private String serviceEmail;
    private String topBtnTxt;
    private String bottomBtnTxt;
    /**
     * The top callback belongs to the autoLogin button and the bottom one to the voiceText button.
     * The callback runs before dismiss() in each case.
     */
    private ClickCallBack mTopClickCallBack;
    private ClickCallBack mBottomClickCallBack;
    /**
     * Set by newInstance, or reset to the hosting activity when restored. It is used only for
     * copying the phone or email to the clipboard.
     */
    private Context mContext;
    public static String TAG = "VoiceVerificationPromptDialog";
    private int contentGravity = Gravity.CENTER;
    /**
     * Defaults to false, so unless the Builder sets it, initDialog makes the dialog
     * non-cancelable.
     */
    private boolean isCancel = false;

    public void setBottomClickCallBack(ClickCallBack bottomClickCallBack) {
        mBottomClickCallBack = bottomClickCallBack;
    }

    public void setTopClickCallBack(ClickCallBack topClickCallBack) {
        mTopClickCallBack = topClickCallBack;
    }

    public void setContentGravity(int gravity) {
        this.contentGravity = gravity;
    }

    public void setTopBtnTxt(String topBtnTxt) {
        this.topBtnTxt = topBtnTxt;
    }

    public void setBottomBtnTxt(String bottomBtnTxt) {
        this.bottomBtnTxt = bottomBtnTxt;
    }

    public void setContent(String s) {
        this.content = s;
    }
    public void setServicePhone(String s) {
        this.servicePhone = s;
    }
    public void setServiceEmail(String s) {
        this.serviceEmail = s;
    }
    public void setCancel(boolean b) {
        this.isCancel = b;
    }

    /**
     * Only the Builder calls this. The context is stored in a field rather than in arguments,
     * which is why onCreate has to reset it after recreation.
     */
    private static VoiceVerificationPromptDialog newInstance(Context mContext) {
        VoiceVerificationPromptDialog promptDialog = new VoiceVerificationPromptDialog();
        promptDialog.mContext = mContext;
        return promptDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The state is non-null only when the fragment is recreated. The keys and defaults must
        // match those written in onSaveInstanceState.
        if (savedInstanceState != null) {
            content = savedInstanceState.getString("content");
            servicePhone = savedInstanceState.getString("servicePhone");
            serviceEmail = savedInstanceState.getString("serviceEmail");
            topBtnTxt = savedInstanceState.getString("topBtnTxt");
            bottomBtnTxt = savedInstanceState.getString("bottomBtnTxt");
            contentGravity = savedInstanceState.getInt("contentGravity", Gravity.CENTER);
            isCancel = savedInstanceState.getBoolean("isCancel", false);
            mContext = getActivity();
        }
    }

    /**
     * Only strings, gravity and the flag are stored; the ClickCallBack fields are lost across
     * recreation.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("content", content);
        outState.putString("servicePhone", servicePhone);
        outState.putString("serviceEmail", serviceEmail);
        outState.putString("topBtnTxt", topBtnTxt);
        outState.putString("bottomBtnTxt", bottomBtnTxt);
        outState.putInt("contentGravity", contentGravity);
        outState.putBoolean("isCancel", isCancel);
    }

    /**
     * When no Dialog exists, showsDialog is switched off so the fragment does not handle its view
     * as dialog content.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog == null) {
            setShowsDialog(false);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This assumes a Dialog already exists. The no-title feature must be requested here,
        // before the dialog's content is set.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        mView = inflater.inflate(R.layout.dialog_voice_verification_prompt, container, false);
        TextView tvContent = mView.findViewById(R.id.tv_content);
        LinearLayout llPhone = mView.findViewById(R.id.ll_phone);
        TextView tvServicePhone = mView.findViewById(R.id.tv_service_phone);
        LinearLayout llEmail = mView.findViewById(R.id.ll_email);
        TextView tvServiceEmail = mView.findViewById(R.id.tv_service_email);
        Button btnVoice = mView.findViewById(R.id.voiceText);
        Button btnAutoLogin = mView.findViewById(R.id.autoLogin);
        ImageView iv_close = mView.findViewById(R.id.close);
        btnAutoLogin.setOnClickListener(v -> {
            if (mTopClickCallBack!=null)mTopClickCallBack.dialogBtnClick();
            dismiss();
        });

        btnVoice.setOnClickListener(v -> {
            if (mBottomClickCallBack!=null)mBottomClickCallBack.dialogBtnClick();
            dismiss();
        });

        // The close icon dismisses without calling either callback.
        iv_close.setOnClickListener(v -> dismiss());

        // Each contact line copies its own value and shows a fixed toast. A hidden line cannot be
        // tapped.
        tvServicePhone.setOnClickListener(v -> {
            UIStringUtil.copyStringToSystem(mContext, servicePhone);
            ToastUtils.show("telepon disalin");
        });

        tvServiceEmail.setOnClickListener(v -> {
            UIStringUtil.copyStringToSystem(mContext, serviceEmail);
            ToastUtils.show("Kotak surat disalin");
        });

        // A null and an empty string both hide their view. For example, setBottomBtnTxt("") hides
        // the voice button, even though its callback may be set.
        if (content==null||content.isEmpty())tvContent.setVisibility(View.GONE);
        if (servicePhone==null||servicePhone.isEmpty())llPhone.setVisibility(View.GONE);
        if (serviceEmail==null||serviceEmail.isEmpty())llEmail.setVisibility(View.GONE);
        if (topBtnTxt==null||topBtnTxt.isEmpty())btnAutoLogin.setVisibility(View.GONE);
        if (bottomBtnTxt==null||bottomBtnTxt.isEmpty())btnVoice.setVisibility(View.GONE);

        // Text is still assigned to hidden views; this is harmless because they stay GONE.
        btnAutoLogin.setText(topBtnTxt);
        btnVoice.setText(bottomBtnTxt);
        tvContent.setText(content);
        tvContent.setGravity(contentGravity);
        tvServicePhone.setText(servicePhone);
        tvServiceEmail.setText(serviceEmail);

        return mView;
    }

    /**
     * This must run after the dialog window exists, which onStart guarantees. On a 1080x2400
     * display the width becomes 864 and the height cap becomes 1680. A layout constant such as
     * WRAP_CONTENT (-2) is below the cap and passes through unchanged.
     */
    private void initDialog() {
        getDialog().setCancelable(isCancel);
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setWindowAnimations(R.style.CommonDialogAnimation);
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int height = getDialog().getWindow().getAttributes().height;
        if (height > ((int) (metrics.heightPixels * 0.7))) {
            height = (int) (metrics.heightPixels * 0.7);
        }
        getDialog().getWindow().setLayout((int) (metrics.widthPixels * 0.8), height);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Cancelable state, animation and size are reapplied each time the fragment starts.
     */
    @Override
    public void onStart() {
        super.onStart();
        initDialog();
    }

    /**
     * This replaces the base show with a plain add in its own transaction. commitAllowingStateLoss
     * lets the dialog be shown after the activity has saved its state instead of throwing, though
     * such a commit may be dropped.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }


    /**
     * Collects the same settings as the dialog before any instance exists, and remembers the last
     * dialog it built.
     */
    public static class Builder {

        private FragmentActivity activity;
        private String content;
        private String servicePhone;
        private String serviceEmail;
        private String topBtnTxt;
        private String bottomBtnTxt;
        private ClickCallBack mTopClickCallBack;
        private ClickCallBack mBottomClickCallBack;
        private int contentGravity = Gravity.CENTER;
        private boolean isCancel;
        VoiceVerificationPromptDialog dialogFragment;

        public Builder(FragmentActivity activity) {
            this.activity = activity;
        }

        public Builder setBottomClickCallBack(ClickCallBack clickCallBack) {
            mBottomClickCallBack = clickCallBack;
            return this;
        }

        public Builder setTopClickCallBack(ClickCallBack clickCallBack) {
            mTopClickCallBack = clickCallBack;
            return this;
        }
        public Builder setTopBtnTxt(String s) {
            this.topBtnTxt = s;
            return this;
        }
        public Builder setBottomBtnTxt(String s) {
            this.bottomBtnTxt = s;
            return this;
        }
        public Builder setContent(String s) {
            this.content = s;
            return this;
        }
        public Builder setServicePhone(String s) {
            this.servicePhone = s;
            return this;
        }
        public Builder setServiceEmail(String s) {
            this.serviceEmail = s;
            return this;
        }

        public Builder setContentGravity(int gravity) {
            this.contentGravity = gravity;
            return this;
        }
        public Builder setCancel(boolean b) {
            this.isCancel = b;
            return this;
        }

        public VoiceVerificationPromptDialog build() {
            // Calling build() again on the same Builder first dismisses the previous dialog, so
            // one Builder shows at most one dialog at a time.
            if (dialogFragment != null) dialogFragment.dismiss();
            dialogFragment = VoiceVerificationPromptDialog.newInstance(activity);
            dialogFragment.setContent(content);
            dialogFragment.setServicePhone(servicePhone);
            dialogFragment.setServiceEmail(serviceEmail);
            dialogFragment.setContentGravity(contentGravity);
            dialogFragment.setTopBtnTxt(topBtnTxt);
            dialogFragment.setBottomBtnTxt(bottomBtnTxt);
            dialogFragment.setTopClickCallBack(mTopClickCallBack);
            dialogFragment.setBottomClickCallBack(mBottomClickCallBack);
            dialogFragment.setCancel(isCancel);
            // The dialog is shown here, so the returned instance is already added to the activity.
            dialogFragment.show(activity.getSupportFragmentManager(), VoiceVerificationPromptDialog.TAG);
            return dialogFragment;
        }
    }

}
