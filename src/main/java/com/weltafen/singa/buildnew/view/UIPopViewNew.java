/*
 * Shows a dialog fragment with an optional title, content text, icon and up to two buttons, hiding
 * each piece whose value is empty or zero. Callers use the nested Builder, which collects
 * settings, creates the fragment through newInstance, copies the settings onto it and adds it to
 * the activity's fragment manager in build(). The fragment reads those fields in onCreateView to
 * fill the inflated layout, then onStart sizes and styles the dialog window. A button click runs
 * that button's callback, if any, and then dismisses the dialog.
 */
package com.weltafen.singa.buildnew.view;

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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.weltafen.singa.R;
import com.weltafen.singa.buildnew.callback.ClickCallBack;

public class UIPopViewNew extends DialogFragment {
    /**
     * Fragment tag that Builder.build() passes to show().
     */
    public static String TAG = "UIPopView";

    /**
     * A null or empty value hides the matching title, content or button view in onCreateView.
     */
    private String title, topBtnTxt, bottomBtnTxt, content;
    private int contentGravity = Gravity.CENTER;

    /**
     * Drawable resource id applied as the icon view's background; 0 means no icon and hides the
     * view.
     */
    private int icon = 0;

    /**
     * Applied in initDialog through setCancelable; with the default false, back press and outside
     * touches do not close the dialog.
     */
    private boolean isCancel = false;

    private ClickCallBack mTopClickCallBack, mBottomClickCallBack;

    private View mView;

    public UIPopViewNew() {
    }

    public void setBottomClickCallBack(ClickCallBack bottomClickCallBack) {
        this.mBottomClickCallBack = bottomClickCallBack;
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

    public void setCancel(boolean cancel) {
        isCancel = cancel;
    }

    private Context mContext;

    /**
     * Only the Builder calls this, so every instance it creates gets its settings through the
     * setters before being shown.
     */
    private static UIPopViewNew newInstance(Context context) {
        UIPopViewNew fragment = new UIPopViewNew();
        fragment.mContext = context;
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // With no dialog attached, the fragment is told not to show one, so it is handled as a
        // plain fragment.
        if (getDialog() == null) {
            setShowsDialog(false);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must run before the dialog's content is set, which happens after this method returns; it
        // removes the default window title bar.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        mView = inflater.inflate(R.layout.dialog_common_new, container, false);
        TextView tvTitle = mView.findViewById(R.id.tv_title),
                tvContent = mView.findViewById(R.id.tv_content);
        Button btnCancel = mView.findViewById(R.id.btn_cancel), btnOk = mView.findViewById(R.id.btn_ok);

        ImageView iconPop = mView.findViewById(R.id.icon_pop);
        // The "ok" button is driven by the top callback and the "cancel" button by the bottom one;
        // each callback runs before the dismiss, and dismissAllowingStateLoss avoids an exception
        // when a click lands after state was saved.
        btnOk.setOnClickListener((v)-> {
            if (null != mTopClickCallBack)
            mTopClickCallBack.dialogBtnClick();
            dismissAllowingStateLoss();
        });
        btnCancel.setOnClickListener((v)-> {
            if (null != mBottomClickCallBack)
            mBottomClickCallBack.dialogBtnClick();
            dismissAllowingStateLoss();
        });

        // Views are only hidden here; setText below still runs with null values, which a TextView
        // shows as empty text.
        if (title == null || title.isEmpty()) {
            tvTitle.setVisibility(View.GONE);
        }
        if (content == null || content.isEmpty()) {
            tvContent.setVisibility(View.GONE);
        }
        if (topBtnTxt == null || topBtnTxt.isEmpty()) {
            btnOk.setVisibility(View.GONE);
        }
        if (bottomBtnTxt == null || bottomBtnTxt.isEmpty()) {
            btnCancel.setVisibility(View.GONE);
        }
        if (icon == 0)
            iconPop.setVisibility(View.GONE);

        btnOk.setText(topBtnTxt);
        btnCancel.setText(bottomBtnTxt);
        tvTitle.setText(title);
        // With icon 0 this clears the background, leaving the already hidden view blank.
        iconPop.setBackgroundResource(icon);
        tvContent.setText(content);
        tvContent.setGravity(contentGravity);

        return mView;
    }

    private void initDialog() {
        // Called from onStart, once the dialog and its window exist; settings made by the setters
        // after that point are not reapplied.
        getDialog().setCancelable(isCancel);
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setWindowAnimations(R.style.CommonDialogAnimation);
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int height = dm.heightPixels;
        // Cap the dialog height at 70% of the screen height
        int optionHeight = getDialog().getWindow().getAttributes().height;
        if (optionHeight > height * 0.7)
            optionHeight = (int) (height * 0.7);
        getDialog().getWindow().setLayout((int) (dm.widthPixels * 0.8), optionHeight);


    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the window size and style are reapplied after the fragment
        // returns from the background.
        initDialog();
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        // Commits with state loss allowed, so showing after the activity saved its state does not
        // throw, but the dialog may not survive a restore.
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    /**
     * Fluent setters store values here; nothing reaches the fragment until build() copies them.
     */
    public static class Builder {
        private String title, topBtnTxt, bottomBtnTxt, content;
        private int contentGravity = Gravity.CENTER;
        private int icon;

        private boolean isCancel;
        private String contentDetail;

        private FragmentActivity activity;
        private ClickCallBack mTopClickCallBack, mBottomClickCallBack;
        /**
         * Most recent fragment built by this builder.
         */
        UIPopViewNew dialogFragment;


        public Builder(FragmentActivity activity) {
            this.activity = activity;

        }

        public Builder setBottomClickCallBack(ClickCallBack bottomClickCallBack) {
            this.mBottomClickCallBack = bottomClickCallBack;
            return this;
        }

        public Builder setTopClickCallBack(ClickCallBack mTopClickCallBack) {
            this.mTopClickCallBack = mTopClickCallBack;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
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

        public UIPopViewNew build() {
            // Rebuilding from the same builder first dismisses the dialog it built before, so a
            // builder has at most one of its dialogs showing.
            if (dialogFragment != null) {
                dialogFragment.dismissAllowingStateLoss();
            }
            dialogFragment = UIPopViewNew.newInstance(activity);

            dialogFragment.setContent(content);
            dialogFragment.setContentGravity(contentGravity);
            dialogFragment.setTitle(title);
            dialogFragment.setTopBtnTxt(topBtnTxt);
            dialogFragment.setBottomBtnTxt(bottomBtnTxt);
            dialogFragment.setTopClickCallBack(mTopClickCallBack);
            dialogFragment.setBottomClickCallBack(mBottomClickCallBack);
            dialogFragment.setCancel(isCancel);
            dialogFragment.setIcon(icon);
            // Adds the fragment under TAG through the overridden show, using the activity's
            // support fragment manager.
            dialogFragment.show(activity.getSupportFragmentManager(), TAG);

            // The returned fragment is already committed for display; the caller does not need to
            // call show again.
            return dialogFragment;
        }
    }
}
