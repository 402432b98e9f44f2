/*
 * A single-child container that turns a downward drag at the content's top into pull-to-refresh,
 * and reaching the content's bottom into load-more. Touch interception decides when a drag belongs
 * to the container. onTouchEvent then moves the content and a ProgressBar header by half the
 * finger distance. On release it either settles at header height and calls the refresh listener,
 * or springs back. Load-more is raised from a view-tree scroll listener and from an upward swipe
 * seen in dispatchTouchEvent. mState gates both: a pull or load-more starts only from None, and
 * once work starts only finishRefresh() or finishLoadMore() return it there.
 */
package com.weltafen.singa.howard.common.views.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ProgressBar;

import com.weltafen.singa.howard.common.views.smartrefresh.layout.api.RefreshLayout;
import com.weltafen.singa.howard.common.views.smartrefresh.layout.constant.RefreshState;

/**
 *  下拉刷新 / 上拉加载容器，只包含一个内容视图
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    /**
     * The first non-header child, picked when inflation ends. It stays null before that, or when
     * there is no other child, and the gesture paths check for it.
     */
    private View mContent;
    private final ProgressBar mHeader;
    private final int mTouchSlop;
    /**
     * The side of the square header, and the pull distance that arms a refresh: 48 dp, for example
     * 144 px at density 3.
     */
    private final int mHeaderHeight;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = true;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private RefreshState mState = RefreshState.None;
    /**
     * mDownY anchors the slop tests for the whole gesture. mLastY holds the previous move
     * position, used for incremental drag deltas.
     */
    private float mDownY;
    private float mLastY;
    private boolean mDragging;
    /**
     * The current translation of the header and content in px, kept between 0 and three header
     * heights.
     */
    private int mOffset;
    /**
     * Only one settle animation runs at a time, because starting a new one cancels this one.
     */
    private ValueAnimator mAnimator;

    private final ViewTreeObserver.OnScrollChangedListener mScrollListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            // Fires for scrolls anywhere in this window's tree. Requiring the content to be
            // scrolled away from its top keeps content that fits, or never moved, from triggering
            // load-more. checkLoadMore then requires it to be at its bottom.
            if (isShown() && mContent != null && mContent.canScrollVertically(-1)) {
                checkLoadMore();
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeaderHeight = (int) (48 * context.getResources().getDisplayMetrics().density);
        mHeader = new ProgressBar(context);
        mHeader.setVisibility(GONE);
        // The header is added before inflation, so it is child 0 and onFinishInflate can skip it
        // when choosing the content.
        addView(mHeader, new LayoutParams(mHeaderHeight, mHeaderHeight));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only the first non-header child is used. Any later children are neither measured nor
        // laid out here.
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != mHeader) {
                mContent = getChildAt(i);
                break;
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with removal in onDetachedFromWindow, so the listener is held only while
        // attached.
        getViewTreeObserver().addOnScrollChangedListener(mScrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(mScrollListener);
        // Stops a running settle animation from updating offsets after detach.
        if (mAnimator != null) mAnimator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        int w = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int h = Math.max(0, height - getPaddingTop() - getPaddingBottom());
        if (mContent != null) {
            // The content fills the padded area exactly, whatever its own layout params say.
            mContent.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
        }
        mHeader.measure(MeasureSpec.makeMeasureSpec(mHeaderHeight, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(mHeaderHeight, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (mContent != null) {
            mContent.layout(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + mContent.getMeasuredWidth(), getPaddingTop() + mContent.getMeasuredHeight());
        }
        int left = (getMeasuredWidth() - mHeaderHeight) / 2;
        // The header sits just above the content's top edge, centred across the full measured
        // width. It only comes into view through the translation that setOffset applies.
        mHeader.layout(left, getPaddingTop() - mHeaderHeight, left + mHeaderHeight, getPaddingTop());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = mLastY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && mContent != null
                && ev.getY() - mDownY < -mTouchSlop && !mContent.canScrollVertically(1)) {
            // An upward swipe past the touch slop, with the content unable to scroll further down,
            // asks for load-more. This covers content that produces no scroll events. The event
            // still goes on to super.
            checkLoadMore();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = mLastY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Takes over the gesture only for a downward move beyond the slop, while idle and
                // with the content at its top. Returning true sends the rest to onTouchEvent.
                // Resetting mLastY here starts the drag from this point, so the offset does not
                // jump by the slop.
                if (canPull() && ev.getY() - mDownY > mTouchSlop && !mContent.canScrollVertically(-1)) {
                    mDragging = true;
                    mLastY = ev.getY();
                }
                break;
            // Up, cancel and any other action end a drag.
            default:
                mDragging = false;
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = mLastY = ev.getY();
                // Claims the gesture when no child consumed the down, so a drag over content that
                // is not touchable can still pull.
                return canPull();
            case MotionEvent.ACTION_MOVE:
                // The same start test as interception, for gestures that arrive here without being
                // intercepted. The !mDragging guard matters because after the first move the state
                // leaves None and canPull() turns false.
                if (!mDragging && canPull() && ev.getY() - mDownY > mTouchSlop && !mContent.canScrollVertically(-1)) {
                    mDragging = true;
                    mLastY = ev.getY();
                }
                if (!mDragging) return false;
                float dy = ev.getY() - mLastY;
                mLastY = ev.getY();
                // Applies half the finger movement, clamped to 0 through 3 header heights. For
                // example, offset 0 and a 100 px move give 50. The int cast drops the fraction.
                setOffset((int) Math.max(0, Math.min(mHeaderHeight * 3, mOffset + dy / 2)));
                // With a 144 px header, offset 150 arms ReleaseToRefresh, while 100 stays
                // PullDownToRefresh. Dragging back below the line disarms it again.
                mState = mOffset >= mHeaderHeight ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh;
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!mDragging) return false;
                mDragging = false;
                // An armed release settles at exactly one header height, so the spinner stays
                // visible. mState is already Refreshing when onRefresh runs, so a finishRefresh()
                // made inside the listener takes effect.
                if (mState == RefreshState.ReleaseToRefresh) {
                    mState = RefreshState.Refreshing;
                    animateOffset(mHeaderHeight);
                    if (mRefreshListener != null) mRefreshListener.onRefresh(this);
                } else {
                    mState = RefreshState.None;
                    animateOffset(0);
                }
                return true;
            default:
                // Other actions are consumed only while a drag is in progress.
                return mDragging;
        }
    }

    private boolean canPull() {
        // Only the idle state allows a new pull, so nothing can be pulled during Refreshing or
        // Loading.
        return mEnableRefresh && mContent != null && mState == RefreshState.None;
    }

    private void checkLoadMore() {
        // Without a listener nothing changes. Setting Loading before the call keeps repeated
        // scroll or swipe events from raising load-more again until finishLoadMore().
        if (mEnableLoadMore && mLoadMoreListener != null && mState == RefreshState.None
                && mContent != null && !mContent.canScrollVertically(1)) {
            mState = RefreshState.Loading;
            mLoadMoreListener.onLoadMore(this);
        }
    }

    private void setOffset(int offset) {
        mOffset = offset;
        // The header is GONE at offset 0 and visible at any positive offset. Both views move by
        // translation only, so no new layout pass is needed.
        mHeader.setVisibility(offset > 0 ? VISIBLE : GONE);
        mHeader.setTranslationY(offset);
        if (mContent != null) mContent.setTranslationY(offset);
    }

    private void animateOffset(int to) {
        // Cancelling first stops an older animation from writing offsets alongside the new one.
        if (mAnimator != null) mAnimator.cancel();
        // Starts from the current offset, so a release at 200 px moves to the target over 200 ms.
        mAnimator = ValueAnimator.ofInt(mOffset, to).setDuration(200);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // ofInt delivers boxed Integer values.
                setOffset((Integer) animation.getAnimatedValue());
            }
        });
        mAnimator.start();
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        // Only a running refresh is ended. In any other state the call does nothing.
        if (mState == RefreshState.Refreshing) {
            mState = RefreshState.None;
            animateOffset(0);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        // Ends load-more by resetting the state alone. No offset is touched, since load-more never
        // moves the views.
        if (mState == RefreshState.Loading) mState = RefreshState.None;
        return this;
    }
}
