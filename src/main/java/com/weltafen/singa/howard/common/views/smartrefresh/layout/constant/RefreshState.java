/*
 * Container phases, where None is idle and the only state from which a new gesture starts.
 */
package com.weltafen.singa.howard.common.views.smartrefresh.layout.constant;

/**
 *  刷新状态
 */
public enum RefreshState {
    None,
    PullDownToRefresh,
    ReleaseToRefresh,
    Refreshing,
    Loading
}
