/*
 * The control surface of a refresh container. Every setter returns the layout so calls can be
 * chained, and the finish calls end a refresh or load-more that a listener started.
 */
package com.weltafen.singa.howard.common.views.smartrefresh.layout.api;

/**
 *  刷新布局接口
 */
public interface RefreshLayout {
    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();

    interface OnRefreshListener {
        void onRefresh(RefreshLayout refreshLayout);
    }

    interface OnLoadMoreListener {
        void onLoadMore(RefreshLayout refreshLayout);
    }
}
