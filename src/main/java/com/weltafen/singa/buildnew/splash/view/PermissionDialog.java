/*
 * Shows a centered dialog with a title, two text blocks, an optional icon and up to two buttons.
 * The nested Builder collects the settings. Its build() creates the fragment, copies each setting
 * through the fragment's setters and adds it to the activity's fragment manager. Settings live in
 * plain fields: onSaveInstanceState writes them to the bundle and onCreate reads them back,
 * onCreateView turns them into views, and onStart sizes and styles the window. Each button runs
 * its callback, if there is one, and then dismisses the dialog.
 */
package com.weltafen.singa.buildnew.splash.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.text.util.Linkify;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.weltafen.singa.R;
import com.weltafen.singa.buildnew.callback.ClickCallBack;

public class PermissionDialog extends DialogFragment {

    public static String TAG = "PermissionDialog";

    /**
     * The top callback belongs to btn_ok and the bottom one to btn_cancel. Neither is written to
     * the bundle, so after the fragment is recreated both are null and the buttons only dismiss.
     */
    private ClickCallBack mTopClickCallBack;
    private ClickCallBack mBottomClickCallBack;
    private Context mContext;
    private View mView;

    private SpannableStringBuilder title;
    private String topBtnTxt;
    private String bottomBtnTxt;
    private String content;
    private String contentDetail;
    /**
     * Applies only to the content text, not to the title or the detail text.
     */
    private int contentGravity = Gravity.CENTER;
    /**
     * Drawable resource id for the image view; 0 hides the view.
     */
    private int icon = 0;
    /**
     * Passed to Dialog.setCancelable in onStart. It is false by default, so a back press or an
     * outside tap does not close the dialog.
     */
    private boolean isCancel = false;

    public void setBottomClickCallBack(ClickCallBack bottomClickCallBack) {
        mBottomClickCallBack = bottomClickCallBack;
    }

    public void setTopClickCallBack(ClickCallBack topClickCallBack) {
        mTopClickCallBack = topClickCallBack;
    }

    public void setTitle(SpannableStringBuilder title) {
        this.title = title;
    }

    public void setContentGravity(int contentGravity) {
        this.contentGravity = contentGravity;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setTopBtnTxt(String topBtnTxt) {
        this.topBtnTxt = topBtnTxt;
    }

    public void setBottomBtnTxt(String bottomBtnTxt) {
        this.bottomBtnTxt = bottomBtnTxt;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentDetail(String contentDetail) {
        this.contentDetail = contentDetail;
    }

    public void setCancel(boolean cancel) {
        isCancel = cancel;
    }

    /**
     * Holds settings until build(). Its defaults match the fragment's own (CENTER gravity, no
     * icon, not cancelable), and it keeps the last dialog it built.
     */
    public static class Builder {
        PermissionDialog dialogFragment;
        private int contentGravity = Gravity.CENTER;
        private ClickCallBack mTopClickCallBack;
        private ClickCallBack mBottomClickCallBack;
        private SpannableStringBuilder title;
        private String topBtnTxt;
        private String bottomBtnTxt;
        private String content;
        private String contentDetail;
        private FragmentActivity activity;
        private boolean isCancel;
        private int icon;

        public Builder(FragmentActivity activity) {
            this.activity = activity;
        }

        public Builder setBottomClickCallBack(ClickCallBack bottomClickCallBack) {
            mBottomClickCallBack = bottomClickCallBack;
            return this;
        }

        public Builder setTopClickCallBack(ClickCallBack topClickCallBack) {
            mTopClickCallBack = topClickCallBack;
            return this;
        }

        /**
         * Colors characters 18 to 34 with colorAccent and underlines them, since span end 35 is
         * exclusive. The text must be at least 35 characters long, or setSpan throws
         * IndexOutOfBoundsException.
         */
        public Builder setTitle(String s1) {
            SpannableStringBuilder ssb_title = new SpannableStringBuilder();
            ssb_title.append(s1);
            //拿到彩色字符串的start和end position才能设置颜色
            ssb_title.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.colorAccent)), 18, 35, 0);
            //拿到彩色字符串的start和end position下划线
            ssb_title.setSpan(new UnderlineSpan(), 18, 35, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
            this.title = ssb_title;
            return this;
        }

        public Builder setTopBtnTxt(String topBtnTxt) {
            this.topBtnTxt = topBtnTxt;
            return this;
        }

        public Builder setBottomBtnTxt(String bottomBtnTxt) {
            this.bottomBtnTxt = bottomBtnTxt;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setContentDetail(String contentDetail) {
            this.contentDetail = contentDetail;
            return this;
        }

        public Builder setContentGravity(int contentGravity) {
            this.contentGravity = contentGravity;
            return this;
        }

        public Builder setCancel(boolean cancel) {
            isCancel = cancel;
            return this;
        }

        public Builder setIcon(int icon) {
            this.icon = icon;
            return this;
        }

        /**
         * Each call makes a new fragment and shows it at once, so a second call first dismisses
         * the dialog from the previous call. The dialog is already showing when it is returned, so
         * callers need not call show().
         */
        public PermissionDialog build() {
            if (dialogFragment != null) {
                dialogFragment.dismiss();
            }
            dialogFragment = PermissionDialog.newInstance(activity);
            dialogFragment.setContent(content);
            dialogFragment.setContentDetail(contentDetail);
            dialogFragment.setContentGravity(contentGravity);
            dialogFragment.setTitle(title);
            dialogFragment.setTopBtnTxt(topBtnTxt);
            dialogFragment.setBottomBtnTxt(bottomBtnTxt);
            dialogFragment.setTopClickCallBack(mTopClickCallBack);
            dialogFragment.setBottomClickCallBack(mBottomClickCallBack);
            dialogFragment.setCancel(isCancel);
            dialogFragment.setIcon(icon);
            dialogFragment.show(activity.getSupportFragmentManager(), TAG);
            return dialogFragment;
        }
    }

    /**
     * Uses the implicit no-arg constructor, which the fragment manager also uses when it recreates
     * the fragment. In that case only the bundle restores the settings, and mContext stays unset.
     */
    private static PermissionDialog newInstance(Context context) {
        PermissionDialog commonDialog = new PermissionDialog();
        commonDialog.mContext = context;
        return commonDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a recreated fragment has saved state; a fresh one keeps the values set by the
        // Builder. The keys and defaults mirror onSaveInstanceState.
        if (savedInstanceState != null) {
            CharSequence savedTitle = savedInstanceState.getCharSequence("title");
            // The bundle returns a plain CharSequence, so it is wrapped back into a
            // SpannableStringBuilder to fit the field type; null stays null.
            title = savedTitle == null ? null : new SpannableStringBuilder(savedTitle);
            topBtnTxt = savedInstanceState.getString("topBtnTxt");
            bottomBtnTxt = savedInstanceState.getString("bottomBtnTxt");
            content = savedInstanceState.getString("content");
            contentDetail = savedInstanceState.getString("contentDetail");
            contentGravity = savedInstanceState.getInt("contentGravity", Gravity.CENTER);
            icon = savedInstanceState.getInt("icon", 0);
            isCancel = savedInstanceState.getBoolean("isCancel", false);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putCharSequence("title", title);
        outState.putString("topBtnTxt", topBtnTxt);
        outState.putString("bottomBtnTxt", bottomBtnTxt);
        outState.putString("content", content);
        outState.putString("contentDetail", contentDetail);
        outState.putInt("contentGravity", contentGravity);
        outState.putInt("icon", icon);
        outState.putBoolean("isCancel", isCancel);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without a Dialog object, showing as a dialog is turned off so the fragment behaves as a
        // plain fragment.
        if (getDialog() == null) {
            setShowsDialog(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Removes the platform title bar. This must happen before the dialog's content view is
        // set, and that happens after this view is returned.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        mView = inflater.inflate(R.layout.dialog_permission, container, false);
        TextView tv_title = mView.findViewById(R.id.tv_title);
        TextView tv_content = mView.findViewById(R.id.tv_content);
        TextView tv_content_detail = mView.findViewById(R.id.tv_content_detail);
        Button btn_cancel = mView.findViewById(R.id.btn_cancel);
        Button btn_ok = mView.findViewById(R.id.btn_ok);
        ImageView icon_pop = mView.findViewById(R.id.icon_pop);

        // Runs the callback first and then dismisses; with a null callback the button only
        // dismisses.
        btn_ok.setOnClickListener(view -> {
            if (mTopClickCallBack != null) {
                mTopClickCallBack.dialogBtnClick();
            }
            dismiss();
        });

        btn_cancel.setOnClickListener(view -> {
            if (mBottomClickCallBack != null) {
                mBottomClickCallBack.dialogBtnClick();
            }
            dismiss();
        });

        // A null or empty text hides its view with GONE, so the layout closes the gap, and a
        // hidden button never receives clicks.
        if (content == null || content.isEmpty()) {
            tv_content.setVisibility(View.GONE);
        }
        if (contentDetail == null || contentDetail.isEmpty()) {
            tv_content_detail.setVisibility(View.GONE);
        }
        if (topBtnTxt == null || topBtnTxt.isEmpty()) {
            btn_ok.setVisibility(View.GONE);
        }
        if (bottomBtnTxt == null || bottomBtnTxt.isEmpty()) {
            btn_cancel.setVisibility(View.GONE);
        }
        // With icon 0 the image is hidden, and setBackgroundResource(0) below clears the
        // background instead of loading a drawable.
        if (icon == 0) {
            icon_pop.setVisibility(View.GONE);
        }
        btn_ok.setText(topBtnTxt);
        btn_cancel.setText(bottomBtnTxt);

        tv_title.setText(title);
        icon_pop.setBackgroundResource(icon);
        tv_content.setText(content);
        tv_content.setGravity(contentGravity);
        // The auto-link mask must be set before setText, because links are found when the text is
        // set. LinkMovementMethod then makes those links in the detail text respond to taps.
        tv_content_detail.setAutoLinkMask(Linkify.ALL);
        tv_content_detail.setText(contentDetail);
        tv_content_detail.setMovementMethod(LinkMovementMethod.getInstance());
        return mView;
    }

    /**
     * Called from onStart, after the dialog and its window exist. The width is 90% of the screen
     * width. The height keeps the window's own value but is capped at 70% of the screen height.
     */
    private void initDialog() {
        getDialog().setCancelable(isCancel);
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.CommonDialogAnimation);
        // Dialog的宽高处理
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int dialogHeight = window.getAttributes().height;
        // Example: a screen 2400 pixels high gives a cap of 1680. A negative height such as
        // WRAP_CONTENT (-2) or MATCH_PARENT (-1) is never above the cap and passes through
        // unchanged.
        if (dialogHeight > (int) (dm.heightPixels * .7)) {
            dialogHeight = (int) (dm.heightPixels * .7);
        }
        // On a screen 1080 pixels wide the width is (int)(1080 * .9) = 972.
        window.setLayout((int) (dm.widthPixels * .9), dialogHeight);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the size and cancelable state are applied again each time the
        // dialog becomes visible.
        initDialog();
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

}
