/*
 * The contract for a load-more footer: an implementation exposes its view and spinner style, and
 * receives callbacks that carry state transitions, drag offsets and heights, plus color and
 * no-more-data settings.
 */
package com.weltafen.singa.howard.common.views.smartrefresh.layout.api;

import android.view.View;

import com.weltafen.singa.howard.common.views.smartrefresh.layout.constant.RefreshState;
import com.weltafen.singa.howard.common.views.smartrefresh.layout.constant.SpinnerStyle;

/**
 *  加载更多尾部
 */
public interface RefreshFooter {
    View getView();

    SpinnerStyle getSpinnerStyle();

    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);

    /**
     * The kernel gives the footer a way back to its RefreshLayout.
     */
    void onInitialized(RefreshKernel kernel, int extendHeight, int maxDragHeight);

    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight);

    void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight);

    int onFinish(RefreshLayout refreshLayout, boolean success);

    void setPrimaryColors(int... colors);

    boolean isSupportHorizontalDrag();

    void onHorizontalDrag(float percentX, int offsetX, int offsetMax);

    boolean setNoMoreData(boolean noMoreData);
}
