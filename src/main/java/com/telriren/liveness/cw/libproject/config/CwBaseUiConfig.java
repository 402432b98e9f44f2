/*
 * Abstract holder of the liveness screen's look: background, tip and timeout text sizes and
 * colours, the timeout text's bottom margin and the back button colour. Each is a getter and
 * setter pair that a concrete UI config backs with its own defaults.
 */
package com.telriren.liveness.cw.libproject.config;

/** Colours and text sizes of the liveness screens; a UI supplies its own defaults. */
public abstract class CwBaseUiConfig {
    /**
     * The only setting stored here rather than left to subclasses; it is true until a caller
     * changes it.
     */
    public boolean showActionbar = true;

    public abstract int getLiveBackgroundColor();

    public abstract void setLiveBackgroundColor(int liveBackgroundColor);

    public abstract int getActionTipsTextSize();

    public abstract void setActionTipsTextSize(int actionTipsTextSize);

    public abstract int getActionTipsTextColor();

    public abstract void setActionTipsTextColor(int actionTipsTextColor);

    public abstract int getTimeoutBigTextSize();

    public abstract void setTimeoutBigTextSize(int timeoutBigTextSize);

    public abstract int getTimeoutNormalTextSize();

    public abstract void setTimeoutNormalTextSize(int timeoutNormalTextSize);

    public abstract int getTimeoutTextBigColor();

    public abstract void setTimeoutTextBigColor(int timeoutTextBigColor);

    public abstract int getTimeoutTextNormalColor();

    public abstract void setTimeoutTextNormalColor(int timeoutTextNormalColor);

    public abstract int getTimeoutTextMarginBottom();

    public abstract void setTimeoutTextMarginBottom(int timeoutTextMarginBottom);

    public abstract int getBtnBackColor();

    public abstract void setBtnBackColor(int btnBackColor);
}
