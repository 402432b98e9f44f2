/*
 * Holds the look of the liveness pages as mutable fields behind the getters and setters that
 * CwBaseUiConfig declares. Each field starts at a default and changes only through its setter,
 * which stores any int without checks. The fragments shown read the button colour through
 * Builder.getCwLiveConfig().getCwBaseUiConfig() and treat -1 there as "keep the layout
 * background".
 */
package com.telriren.liveness.cw.ui;

import android.graphics.Color;

import com.telriren.liveness.cw.libproject.config.CwBaseUiConfig;

public class CwLiveUiConfig extends CwBaseUiConfig {

    /**
     * Public field with no accessor in this class, so callers write it directly.
     */
    public boolean showActionbar = true;

    private int liveBackgroundColor = -1;

    private int actionTipsTextSize = 22;
    private int actionTipsTextColor = Color.parseColor("#202020");

    private int timeoutBigTextSize = 20;
    private int timeoutNormalTextSize = 18;
    /**
     * Parsed from an #AARRGGBB string, so this default carries its own alpha.
     */
    private int timeoutTextBigColor = Color.parseColor("#fffbc400");
    private int timeoutTextNormalColor = Color.parseColor("#202020");
    /**
     * Defaults to 0, meaning no extra bottom margin unless one is set.
     */
    private int timeoutTextMarginBottom = 0;
    /**
     * -1 makes the start and result fragments skip setBackgroundColor; since opaque white is -1 as
     * an ARGB int, white cannot be set as a button colour.
     */
    private int btnBackColor = -1;

    @Override
    public int getLiveBackgroundColor() {
        return liveBackgroundColor;
    }

    @Override
    public void setLiveBackgroundColor(int liveBackgroundColor) {
        this.liveBackgroundColor = liveBackgroundColor;
    }

    @Override
    public int getActionTipsTextSize() {
        return actionTipsTextSize;
    }

    @Override
    public void setActionTipsTextSize(int actionTipsTextSize) {
        this.actionTipsTextSize = actionTipsTextSize;
    }

    @Override
    public int getActionTipsTextColor() {
        return actionTipsTextColor;
    }

    @Override
    public void setActionTipsTextColor(int actionTipsTextColor) {
        this.actionTipsTextColor = actionTipsTextColor;
    }

    @Override
    public int getTimeoutBigTextSize() {
        return timeoutBigTextSize;
    }

    @Override
    public void setTimeoutBigTextSize(int timeoutBigTextSize) {
        this.timeoutBigTextSize = timeoutBigTextSize;
    }

    @Override
    public int getTimeoutNormalTextSize() {
        return timeoutNormalTextSize;
    }

    @Override
    public void setTimeoutNormalTextSize(int timeoutNormalTextSize) {
        this.timeoutNormalTextSize = timeoutNormalTextSize;
    }

    @Override
    public int getTimeoutTextBigColor() {
        return timeoutTextBigColor;
    }

    @Override
    public void setTimeoutTextBigColor(int timeoutTextBigColor) {
        this.timeoutTextBigColor = timeoutTextBigColor;
    }

    @Override
    public int getTimeoutTextNormalColor() {
        return timeoutTextNormalColor;
    }

    @Override
    public void setTimeoutTextNormalColor(int timeoutTextNormalColor) {
        this.timeoutTextNormalColor = timeoutTextNormalColor;
    }

    @Override
    public int getTimeoutTextMarginBottom() {
        return timeoutTextMarginBottom;
    }

    @Override
    public void setTimeoutTextMarginBottom(int timeoutTextMarginBottom) {
        this.timeoutTextMarginBottom = timeoutTextMarginBottom;
    }

    @Override
    public int getBtnBackColor() {
        return btnBackColor;
    }

    /**
     * Passing -1 restores the layout's own button background.
     */
    @Override
    public void setBtnBackColor(int btnBackColor) {
        this.btnBackColor = btnBackColor;
    }
}
