/*
 * Renders the dialog_common layout and hides each part whose value is null, empty or zero. Builder
 * collects the values, and build() creates a fresh fragment, copies them in and commits it with
 * state loss allowed. onCreateView applies texts, visibility and click handlers, and onStart sizes
 * the window to 90% of the screen width with height capped at 70%. Click callbacks live only in
 * fields and are never saved, so on a recreated instance the buttons just dismiss.
 */
package com.weltafen.singa.buildnew.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.weltafen.singa.R;
import com.weltafen.singa.buildnew.callback.ClickCallBack;

/**
 * Generic dialog with an optional title, content, detail text, icon and two buttons. The Builder
 * sets state through plain setters rather than an arguments Bundle. The texts, gravity, icon and
 * cancel flag are kept in the saved instance state so a fragment the system recreates keeps them.
 */
public class UIPopView extends DialogFragment {

    /**
     * The tag used by Builder.build when it adds the fragment.
     */
    public static String TAG = "UIPopView";
    private Context mContext;

    private String title;
    private String content;
    private String contentDetail;
    private String topBtnTxt;
    private String bottomBtnTxt;
    /**
     * These defaults match the fallback values in onCreate: centered content, not cancelable, and
     * no icon, since 0 hides it.
     */
    private int contentGravity = Gravity.CENTER;
    private boolean isCancel = false;
    private int icon = 0;
    private View mView;

    /**
     * The top callback is bound to btn_ok and the bottom one to btn_cancel.
     */
    private ClickCallBack mTopClickCallBack;
    private ClickCallBack mBottomClickCallBack;

    public void setBottomClickCallBack(ClickCallBack bottomClickCallBack) {
        mBottomClickCallBack = bottomClickCallBack;
    }

    public void setTopClickCallBack(ClickCallBack mTopClickCallBack) {
        this.mTopClickCallBack = mTopClickCallBack;
    }

    public void setTitle(String title) {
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Non-null only when the system recreates the fragment; the keys match
        // onSaveInstanceState. A missing string restores as null, which hides that part in
        // onCreateView.
        if (savedInstanceState != null) {
            title = savedInstanceState.getString("title");
            content = savedInstanceState.getString("content");
            contentDetail = savedInstanceState.getString("contentDetail");
            topBtnTxt = savedInstanceState.getString("topBtnTxt");
            bottomBtnTxt = savedInstanceState.getString("bottomBtnTxt");
            contentGravity = savedInstanceState.getInt("contentGravity", Gravity.CENTER);
            isCancel = savedInstanceState.getBoolean("isCancel", false);
            icon = savedInstanceState.getInt("icon", 0);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("title", title);
        outState.putString("content", content);
        outState.putString("contentDetail", contentDetail);
        outState.putString("topBtnTxt", topBtnTxt);
        outState.putString("bottomBtnTxt", bottomBtnTxt);
        outState.putInt("contentGravity", contentGravity);
        outState.putBoolean("isCancel", isCancel);
        outState.putInt("icon", icon);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (getDialog() == null) {
            setShowsDialog(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requestWindowFeature must come before any content is set on the dialog's window. This
        // relies on the fragment being shown as a dialog, so getDialog() is non-null.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        mView = inflater.inflate(R.layout.dialog_common, container, false);

        TextView tvTitle = mView.findViewById(R.id.tv_title);
        TextView tvContent = mView.findViewById(R.id.tv_content);
        TextView tvContentDetail = mView.findViewById(R.id.tv_content_detail);
        Button btnCancel = mView.findViewById(R.id.btn_cancel);
        Button btnOk = mView.findViewById(R.id.btn_ok);

        ImageView ivIcon = mView.findViewById(R.id.icon_pop);

        // The callback runs first, then dismissAllowingStateLoss, so a click after state is saved
        // still closes the dialog without an IllegalStateException.
        btnOk.setOnClickListener(v -> {
            if (mTopClickCallBack != null) {
                mTopClickCallBack.dialogBtnClick();
            }
            dismissAllowingStateLoss();
        });

        btnCancel.setOnClickListener(v -> {
            if (mBottomClickCallBack != null) {
                mBottomClickCallBack.dialogBtnClick();
            }
            dismissAllowingStateLoss();
        });

        // Each check hides its view when the value is null or empty; the setText calls below still
        // run on hidden views.
        if (title == null || title.isEmpty()) {
            tvTitle.setVisibility(View.GONE);
        }

        if (content == null || content.isEmpty()) {
            tvContent.setVisibility(View.GONE);
        }

        if (contentDetail == null || contentDetail.isEmpty()) {
            tvContentDetail.setVisibility(View.GONE);
        }

        if (topBtnTxt == null || topBtnTxt.isEmpty()) {
            btnOk.setVisibility(View.GONE);
        }

        if (bottomBtnTxt == null || bottomBtnTxt.isEmpty()) {
            btnCancel.setVisibility(View.GONE);
        }

        // An icon of 0 means no icon, and setBackgroundResource(0) below then clears the
        // background.
        if (icon == 0) {
            ivIcon.setVisibility(View.GONE);
        }

        btnOk.setText(topBtnTxt);
        btnCancel.setText(bottomBtnTxt);

        tvTitle.setText(title);
        ivIcon.setBackgroundResource(icon);
        tvContent.setText(content);
        tvContent.setGravity(contentGravity);

        // Linkify.ALL turns web addresses, email addresses, phone numbers and map addresses in the
        // detail text into links, and LinkMovementMethod makes them respond to taps.
        tvContentDetail.setAutoLinkMask(Linkify.ALL);
        tvContentDetail.setText(contentDetail);
        tvContentDetail.setMovementMethod(LinkMovementMethod.getInstance());

        return mView;
    }

    /**
     * The context is stored only in this field and is not part of the saved state.
     */
    private static UIPopView newInstance(Context context) {
        UIPopView frg = new UIPopView();
        frg.mContext = context;
        return frg;
    }

    /**
     * Runs from onStart, where the dialog window exists, and reapplies cancelability, transparent
     * background, animation and size.
     */
    private void initDialog() {
        getDialog().setCancelable(isCancel);
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setWindowAnimations(R.style.CommonDialogAnimation);
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // params.height may be a fixed size or WRAP_CONTENT (-2); -2 is never above the cap, so
        // wrap is kept. A fixed 1800px height on a 2000px screen is cut to 1400.
        int windowHeight = params.height;
        if (windowHeight > (int) (dm.heightPixels * 0.7)) {
            windowHeight = (int) (dm.heightPixels * 0.7);
        }

        // Width is 90% of the screen width, for example 1080px becomes 972.
        getDialog().getWindow().setLayout((int) (dm.widthPixels * 0.9), windowHeight);

    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Commits with state loss allowed instead of commit, so showing after onSaveInstanceState
        // does not throw, though the add may not be restored later.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onStart() {
        super.onStart();

        // Sizing is redone on every start, for example when the screen returns from the
        // background.
        initDialog();
    }

    public static class Builder {
        private FragmentActivity activity;

        private ClickCallBack mTopClickCallBack;
        private ClickCallBack mBottomClickCallBack;

        private String title;
        private int contentGravity = Gravity.CENTER;
        private String content;
        private String contentDetail;
        private String topBtnTxt;
        private String bottomBtnTxt;
        private int icon;
        private boolean isCancel;
        /**
         * Holds the fragment from the last build() call.
         */
        UIPopView dialogFragment;


        public Builder(FragmentActivity activity) {
            this.activity = activity;
        }

        /**
         * 设置 取消 下角按钮点击事件
         *
         * @param mBottomClickCallBack
         * @return
         */
        public Builder setBottomClickCallBack(ClickCallBack mBottomClickCallBack) {
            this.mBottomClickCallBack = mBottomClickCallBack;
            return this;
        }

        /**
         * 设置 确定 上角按钮点击事件
         *
         * @param mTopClickCallBack
         * @return
         */
        public Builder setTopClickCallBack(ClickCallBack mTopClickCallBack) {
            this.mTopClickCallBack = mTopClickCallBack;
            return this;
        }

        /**
         * 设置 title
         *
         * @param title
         * @return
         */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * 自定义 上角按钮文字
         *
         * @param topBtnTxt
         * @return
         */
        public Builder setTopBtnTxt(String topBtnTxt) {
            this.topBtnTxt = topBtnTxt;
            return this;
        }

        /**
         * 自定义 下角按钮文字
         *
         * @param bottomBtnTxt
         * @return
         */
        public Builder setBottomBtnTxt(String bottomBtnTxt) {
            this.bottomBtnTxt = bottomBtnTxt;
            return this;
        }

        /**
         * 内容
         *
         * @param content
         * @return
         */
        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        /**
         * 设置 内容二
         *
         * @param contentDetail
         * @return
         */
        public Builder setContentDetail(String contentDetail) {
            this.contentDetail = contentDetail;
            return this;
        }

        /**
         * 设置 content gravity
         *
         * @param gravity
         * @return
         */
        public Builder setContentGravity(int gravity) {
            this.contentGravity = gravity;
            return this;
        }

        /**
         * 是否可以被取消
         *
         * @param cancel
         * @return
         */
        public Builder setCancel(boolean cancel) {
            isCancel = cancel;
            return this;
        }

        /**
         * 设置 icon
         *
         * @param icon
         * @return
         */
        public Builder setIcon(int icon) {
            this.icon = icon;
            return this;
        }

        public UIPopView build() {
            // Building again from the same Builder first dismisses the earlier fragment, so one
            // Builder keeps at most one dialog up.
            if (dialogFragment != null) {
                dialogFragment.dismissAllowingStateLoss();
            }

            // Values are copied into the new instance here, so later Builder changes do not affect
            // a dialog that is already shown.
            dialogFragment = newInstance(activity);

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

            // build() both creates and shows the dialog; the returned fragment can be kept to
            // dismiss it later.
            dialogFragment.show(activity.getSupportFragmentManager(), UIPopView.TAG);
            return dialogFragment;
        }

    }
}
