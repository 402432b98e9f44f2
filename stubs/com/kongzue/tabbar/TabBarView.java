// Stand-in for com.kongzue.tabbar's TabBarView: a horizontal bar of icon+label tabs with focus and badges.
package com.kongzue.tabbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import com.kongzue.tabbar.interfaces.OnTabChangeListener;

import java.util.ArrayList;
import java.util.List;

public class TabBarView extends LinearLayout {

    private final List<Tab> mTabs = new ArrayList<>();
    private final List<ImageView> mIcons = new ArrayList<>();
    private final List<TextView> mLabels = new ArrayList<>();
    private final List<TextView> mBadges = new ArrayList<>();
    private OnTabChangeListener mListener;
    private int mTextStyleId;
    private int mFocusIndex = -1;
    private int mNormalColor = Color.GRAY;
    private int mFocusColor = Color.BLACK;

    public TabBarView(Context context) {
        this(context, null);
    }

    public TabBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public TabBarView setTextStyleId(int styleId) {
        mTextStyleId = styleId;
        for (TextView tv : mLabels) applyStyle(tv);
        return this;
    }

    public TabBarView setTab(List<Tab> tabs) {
        removeAllViews();
        mTabs.clear();
        mIcons.clear();
        mLabels.clear();
        mBadges.clear();
        mTabs.addAll(tabs);
        for (int i = 0; i < tabs.size(); i++) addTabView(i, tabs.get(i));
        if (mFocusIndex >= 0 && mFocusIndex < tabs.size()) showFocus(mFocusIndex);
        return this;
    }

    public TabBarView setOnTabChangeListener(OnTabChangeListener listener) {
        mListener = listener;
        return this;
    }

    public TabBarView setNormalFocusIndex(int index) {
        mFocusIndex = index;
        if (index >= 0 && index < mTabs.size()) showFocus(index);
        return this;
    }

    public int getFocusIndex() {
        return mFocusIndex;
    }

    public TabBarView setUnreadNum(int index, int num) {
        if (index < 0 || index >= mBadges.size()) return this;
        TextView badge = mBadges.get(index);
        badge.setText(num > 99 ? "99+" : String.valueOf(num));
        badge.setVisibility(num > 0 ? VISIBLE : GONE);
        return this;
    }

    private void addTabView(final int index, Tab tab) {
        LinearLayout item = new LinearLayout(getContext());
        item.setOrientation(VERTICAL);
        item.setGravity(Gravity.CENTER);
        FrameLayout iconBox = new FrameLayout(getContext());
        ImageView icon = new ImageView(getContext());
        icon.setImageResource(tab.getIcon());
        iconBox.addView(icon, new FrameLayout.LayoutParams(dp(24), dp(24), Gravity.CENTER));
        TextView badge = new TextView(getContext());
        badge.setTextColor(Color.WHITE);
        badge.setTextSize(9);
        badge.setGravity(Gravity.CENTER);
        GradientDrawable bg = new GradientDrawable();
        bg.setShape(GradientDrawable.OVAL);
        bg.setColor(Color.RED);
        badge.setBackground(bg);
        badge.setVisibility(GONE);
        iconBox.addView(badge, new FrameLayout.LayoutParams(dp(14), dp(14), Gravity.TOP | Gravity.END));
        item.addView(iconBox, new LayoutParams(dp(36), dp(28)));
        TextView label = new TextView(getContext());
        label.setText(tab.getName());
        label.setGravity(Gravity.CENTER);
        applyStyle(label);
        item.addView(label);
        item.setOnClickListener(v -> {
            if (mListener != null && mListener.onTabChanged(v, index)) return;
            showFocus(index);
        });
        addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        mIcons.add(icon);
        mLabels.add(label);
        mBadges.add(badge);
    }

    private void applyStyle(TextView tv) {
        if (mTextStyleId != 0) TextViewCompat.setTextAppearance(tv, mTextStyleId);
        else tv.setTextSize(11);
    }

    private void showFocus(int index) {
        mFocusIndex = index;
        for (int i = 0; i < mTabs.size(); i++) {
            boolean focus = i == index;
            mIcons.get(i).setImageResource(focus ? mTabs.get(i).getFocusIcon() : mTabs.get(i).getIcon());
            mLabels.get(i).setTextColor(focus ? mFocusColor : mNormalColor);
        }
    }

    private int dp(int v) {
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }
}
