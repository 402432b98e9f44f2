/*
 * Wraps a custom toolbar layout held inside a given view and restyles it for one activity. The
 * constructor finds the ll_toolbar container, sizes its status bar spacer, looks up the child
 * views and installs the Toolbar as the activity's support action bar with its built-in title
 * hidden, so only mTitle shows text. The setters then set the title text and colors, a back or
 * close icon with its click action, and the right-side text, icon and kefu views. If the layout
 * has no ll_toolbar, the constructor returns early and all view fields stay null, so every setter
 * here would throw a NullPointerException.
 */
package com.zennorix.base.view;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.zennorix.base.R;
import com.zennorix.base.utils.UIViewUtil;

/**
 * toolbar管理
 */
public class UIToolBar {

    private Toolbar mToolbar;
    private AppCompatTextView mSvgLeft;
    private AppCompatTextView mSvgClose;
    private TextView mTitle;
    private LinearLayout ll_toolbar;
    private AppCompatTextView mTVRight;
    /**
     * Public, unlike the other views, so callers can reach it directly; setRightKefu only sets its
     * padding and icon and never attaches a listener.
     */
    public AppCompatTextView mTVKefu;
    private AppCompatActivity mActivity;

    /**
     * toolbar设置，包含状态栏高度
     * @param view
     */
    public UIToolBar(AppCompatActivity activity, View view) {
        ll_toolbar = view.findViewById(R.id.ll_toolbar);
        if (ll_toolbar == null) return;
        // The status bar spacer is searched inside ll_toolbar, so the toolbar block also covers
        // the status bar height.
        UIViewUtil.setStatuBarHeight(ll_toolbar.findViewById(R.id.v_status_bar), activity);

        mToolbar = ll_toolbar.findViewById(R.id.toolbar);
        // These views are searched from the whole passed view, not only inside ll_toolbar.
        mSvgLeft = view.findViewById(R.id.tv_svg_left);
        mSvgClose = view.findViewById(R.id.tv_svg_close);
        mTitle = view.findViewById(R.id.tv_title);
        mTVRight = view.findViewById(R.id.tv_right);
        mTVKefu = view.findViewById(R.id.tvKefu);
        this.mActivity = activity;
        // setSupportActionBar must run first, or getSupportActionBar on the next line would return
        // no action bar to configure.
        mActivity.setSupportActionBar(mToolbar);
        mActivity.getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    /**
     * 设置标题，白色
     * @param showLeft
     * @param listener
     * @param title
     */
    public void setTitle(boolean showLeft, View.OnClickListener listener, String title) {
        mTitle.setText(title);
        if (showLeft) {
            mSvgClose.setVisibility(View.GONE);
            mSvgLeft.setVisibility(View.VISIBLE);
            Drawable drawable = ContextCompat.getDrawable(mActivity, R.drawable.svg_back);
            drawable.setTint(ContextCompat.getColor(mActivity, R.color.color_white));
            // setCompoundDrawables draws nothing without bounds, so the drawable's minimum size is
            // used as its bounds.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mSvgLeft.setCompoundDrawables(drawable, null, null, null);
            // A null listener falls back to the activity's back handling.
            if (listener != null) {
                mSvgLeft.setOnClickListener(listener);
            } else {
                mSvgLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mActivity.onBackPressed();
                    }
                });
            }
        } else {
            // The view stays visible and keeps any earlier listener; setClickable(false) only
            // stops taps until a later setOnClickListener makes it clickable again.
            mSvgLeft.setCompoundDrawables(null, null, null, null);
            mSvgLeft.setClickable(false);
        }
    }

    /**
     * Same as the three-argument form with no listener, so the back arrow calls onBackPressed.
     */
    public void setTitle(boolean showLeft, String title) {
        setTitle(showLeft, null, title);
    }

    /**
     * 设置标题，深色
     * @param showLeft
     * @param title
     */
    public void setLightTitle(boolean showLeft, String title) {
        // Unlike setTitle, this also recolors the title text and both backgrounds, and accepts no
        // custom listener for the back arrow.
        mTitle.setText(title);
        mTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.color_title_33));
        mToolbar.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_title_f0));
        ll_toolbar.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_title_f0));
        if (showLeft) {
            mSvgClose.setVisibility(View.GONE);
            mSvgLeft.setVisibility(View.VISIBLE);
            Drawable drawable = ContextCompat.getDrawable(mActivity, R.drawable.svg_back);
            drawable.setTint(ContextCompat.getColor(mActivity, R.color.color_title_33));
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mSvgLeft.setCompoundDrawables(drawable, null, null, null);
            mSvgLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mActivity.onBackPressed();
                }
            });
        } else {
            mSvgLeft.setCompoundDrawables(null, null, null, null);
            mSvgLeft.setClickable(false);
        }
    }

    /**
     * 设置背景
     *
     * @param color
     */
    public void setToolbarBackground(int color) {
        // Both the toolbar and its container are painted, so the status bar area gets the same
        // color as the bar.
        mToolbar.setBackgroundColor(color);
        ll_toolbar.setBackgroundColor(color);
    }

    public void setToolbarBackground(String color) {
        // Color.parseColor accepts forms like "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for strings it cannot parse.
        mToolbar.setBackgroundColor(Color.parseColor(color));
        ll_toolbar.setBackgroundColor(Color.parseColor(color));
    }

    /**
     * 设置标题文字颜色
     *
     * @param color
     */
    public void setTitleColor(int color) {
        mTitle.setTextColor(color);
    }

    public void setTitleColor(String color) {
        mTitle.setTextColor(Color.parseColor(color));
    }

    /**
     * 显示关闭按钮
     * @param listener
     */
    public void showClose(View.OnClickListener listener) {
        mSvgClose.setVisibility(View.VISIBLE);
        mSvgLeft.setVisibility(View.GONE);
        // Clearing the text leaves only the close icon; the back arrow is hidden.
        mSvgClose.setText("");
        Drawable drawable = ContextCompat.getDrawable(mActivity, R.drawable.svg_close);
        drawable.setTint(ContextCompat.getColor(mActivity, R.color.color_title_33));
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mSvgClose.setCompoundDrawables(drawable, null, null, null);
        if (listener != null) {
            mSvgClose.setOnClickListener(listener);
        } else {
            // A null listener finishes the activity, whereas the back arrow falls back to
            // onBackPressed.
            mSvgClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mActivity.finish();
                }
            });
        }
    }

    /**
     * 设置右边标题
     *
     * @param title
     * @param listener
     */
    public void setRightTitle(SpannableStringBuilder title, View.OnClickListener listener) {
        // This overload leaves visibility as it is, unlike the icon overload, and a null listener
        // only disables clicks without removing an earlier one.
        if (listener == null) {
            mTVRight.setClickable(false);
        } else {
            mTVRight.setOnClickListener(listener);
        }
        mTVRight.setText(title);
    }

    /**
     * 设置右边图标
     *
     * @param icon
     * @param listener
     */
    public void setRightTitle(int icon, View.OnClickListener listener) {
        mTVRight.setVisibility(View.VISIBLE);
        if (listener == null) {
            mTVRight.setClickable(false);
        } else {
            mTVRight.setOnClickListener(listener);
        }

        // Any id of 0 or below clears the icon instead of loading a resource.
        if (icon > 0) {
            Drawable drawable = ContextCompat.getDrawable(mActivity, icon);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mTVRight.setCompoundDrawables(drawable, null, null, null);
        } else {
            mTVRight.setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * 设置客服图标；hideRightTitle 为 1 时隐藏右边标题
     */
    public void setRightKefu(int icon, int hideRightTitle) {
        // Only hideRightTitle == 1 hides the right title. In that case mTVKefu also gets 20dp of right
        // padding so it does not touch the edge.
        if(hideRightTitle==1) {
            mTVRight.setVisibility(View.GONE);
            mTVKefu.setPadding(dpToPx(25),0,dpToPx(20),0);
        }else{
            mTVRight.setVisibility(View.VISIBLE);
            mTVKefu.setPadding(dpToPx(25),0,0,0);
        }
        if (icon > 0) {
            Drawable drawable = ContextCompat.getDrawable(mActivity, icon);
            // Bounds are fixed at 24dp square whatever the drawable's own size; at density 3.0
            // that is 72 by 72 px.
            drawable.setBounds(0, 0, dpToPx(24), dpToPx(24));
            mTVKefu.setCompoundDrawables(drawable, null, null, null);
        } else {
            mTVKefu.setCompoundDrawables(null, null, null, null);
        }
    }

    public static int dpToPx(int dp) {
        // Uses the system display density rather than the activity's resources, and the cast
        // truncates: 25dp at density 1.5 gives 37.5, so 37.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Returns null when the constructor found no ll_toolbar.
     */
    public Toolbar getmToolbar() {
        return mToolbar;
    }

}
