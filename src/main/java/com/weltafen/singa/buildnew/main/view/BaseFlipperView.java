package com.weltafen.singa.buildnew.main.view;

import android.content.Context;
import android.view.View;
import android.widget.ViewFlipper;

/**
 * ViewFlipper 填充器：子类给出条数和每条视图，create() 加入并开始轮播
 */
public abstract class BaseFlipperView {

    protected Context mContext;
    private ViewFlipper mViewFlipper;
    private int mInAnim;
    private int mOutAnim;
    private int mFlipInterval = 3000;

    public BaseFlipperView(Context context) {
        this.mContext = context;
    }

    public abstract int getCount();

    public abstract View initView(Context context, int position);

    public void setViewFlipper(ViewFlipper viewFlipper) {
        this.mViewFlipper = viewFlipper;
    }

    public void setAnimation(int inAnim, int outAnim) {
        this.mInAnim = inAnim;
        this.mOutAnim = outAnim;
    }

    public void setFlipInterval(int flipInterval) {
        this.mFlipInterval = flipInterval;
    }

    public void create() {
        if (mViewFlipper == null) return;
        mViewFlipper.stopFlipping();
        mViewFlipper.removeAllViews();
        for (int i = 0; i < getCount(); i++) {
            mViewFlipper.addView(initView(mContext, i));
        }
        if (mInAnim != 0) mViewFlipper.setInAnimation(mContext, mInAnim);
        if (mOutAnim != 0) mViewFlipper.setOutAnimation(mContext, mOutAnim);
        mViewFlipper.setFlipInterval(mFlipInterval);
        if (getCount() > 1) {
            mViewFlipper.startFlipping();
        }
    }
}
