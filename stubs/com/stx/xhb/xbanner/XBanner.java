// Stand-in for the com.stx.xhb.xbanner banner: a ViewPager of ImageViews with dots, looping and autoplay.
package com.stx.xhb.xbanner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class XBanner extends FrameLayout {

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }

    private static final int LOOP_FACTOR = 1000;
    private static final long AUTO_PLAY_MS = 3000;

    private final ViewPager mPager;
    private final LinearLayout mPoints;
    private final List<Object> mData = new ArrayList<>();
    private XBannerAdapter mAdapter;
    private OnItemClickListener mClickListener;
    private boolean mLoop = true;
    private boolean mAutoPlay = true;
    private boolean mPointsVisible = true;
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (mData.size() > 1) {
                int next = mPager.getCurrentItem() + 1;
                if (next >= pageCount()) next = 0;
                mPager.setCurrentItem(next, true);
            }
            schedule();
        }
    };

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new ViewPager(context);
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mPoints = new LinearLayout(context);
        mPoints.setGravity(Gravity.CENTER);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        lp.bottomMargin = dp(8);
        addView(mPoints, lp);
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updatePoints(position);
            }
        });
    }

    public void setIsClipChildrenMode(boolean clip) {
        setClipChildren(!clip);
        mPager.setClipToPadding(!clip);
        int pad = clip ? dp(20) : 0;
        mPager.setPadding(pad, 0, pad, 0);
        mPager.setPageMargin(clip ? dp(10) : 0);
    }

    public void setHandLoop(boolean loop) {
        mLoop = loop;
    }

    public void setAutoPlayAble(boolean autoPlay) {
        mAutoPlay = autoPlay;
        schedule();
    }

    public void setPointsIsVisible(boolean visible) {
        mPointsVisible = visible;
        mPoints.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setData(List<?> data, List<String> tips) {
        mData.clear();
        if (data != null) mData.addAll(data);
        refresh();
    }

    public void setmAdapter(XBannerAdapter adapter) {
        mAdapter = adapter;
        refresh();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mClickListener = listener;
    }

    private int pageCount() {
        return mLoop && mData.size() > 1 ? mData.size() * LOOP_FACTOR : mData.size();
    }

    private void refresh() {
        mPager.setAdapter(new BannerPagerAdapter());
        if (pageCount() > mData.size()) mPager.setCurrentItem(mData.size() * (LOOP_FACTOR / 2), false);
        mPoints.removeAllViews();
        for (int i = 0; i < mData.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
            lp.leftMargin = lp.rightMargin = dp(3);
            mPoints.addView(dot, lp);
        }
        mPoints.setVisibility(mPointsVisible ? VISIBLE : GONE);
        updatePoints(mPager.getCurrentItem());
        schedule();
    }

    private void updatePoints(int page) {
        int count = mPoints.getChildCount();
        for (int i = 0; i < count; i++) {
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.OVAL);
            d.setColor(i == page % count ? Color.WHITE : 0x80FFFFFF);
            mPoints.getChildAt(i).setBackground(d);
        }
    }

    private void schedule() {
        removeCallbacks(mTick);
        if (mAutoPlay && mData.size() > 1 && isAttachedToWindow()) postDelayed(mTick, AUTO_PLAY_MS);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mTick);
        super.onDetachedFromWindow();
    }

    private int dp(int v) {
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }

    private class BannerPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pageCount();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int page) {
            final int position = page % mData.size();
            final Object model = mData.get(position);
            ImageView view = new ImageView(container.getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setOnClickListener(v -> {
                if (mClickListener != null) mClickListener.onItemClick(XBanner.this, model, v, position);
            });
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (mAdapter != null) mAdapter.loadBanner(XBanner.this, model, view, position);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int page, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
