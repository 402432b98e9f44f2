/*
 * Lists the styles a refresh header or footer reports from getSpinnerStyle, as RecycleFooter does.
 */
package com.weltafen.singa.howard.common.views.smartrefresh.layout.constant;

/**
 *  视图空间更新样式
 */

public enum SpinnerStyle {
     Translate,
     Scale,

     FixedBehind,

     FixedFront,

     MatchLayout
}
