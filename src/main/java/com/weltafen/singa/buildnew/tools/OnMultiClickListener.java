/*
 * Drops clicks that come within 1000 ms of the last accepted click and forwards the rest to
 * onClickView.
 */
package com.weltafen.singa.buildnew.tools;

import android.view.View;

public abstract class OnMultiClickListener implements View.OnClickListener {
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Static, so every listener instance shares one time window.
     */
    private static long lastClickTime;

    @Override
    public void onClick(View view) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime>= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onClickView(view);
        }
    }

    public abstract void onClickView(View v);
}
