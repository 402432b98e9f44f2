/*
 * A single accessor through which callbacks reach the RefreshLayout they belong to.
 */
package com.weltafen.singa.howard.common.views.smartrefresh.layout.api;

/**
 *  刷新布局核心，供头部/尾部回调使用
 */
public interface RefreshKernel {
    RefreshLayout getRefreshLayout();
}
