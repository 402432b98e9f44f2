/*
 * Passes a click to onNoDoubleClick only when at least 500 ms have passed since the last click
 * that was let through; each listener instance keeps its own time.
 */
package com.telriren.liveness.cw.util;

import android.os.SystemClock;
import android.view.View;

/** Click listener that ignores a second click within half a second. */
public abstract class NoDoubleClickListener implements View.OnClickListener {
    private static final long MIN_INTERVAL = 500;
    private long lastClickTime;

    @Override
    public final void onClick(View v) {
        // elapsedRealtime is monotonic, so changes to the wall clock cannot block clicks or let
        // them through.
        long now = SystemClock.elapsedRealtime();
        // Rejected clicks don't move the mark: clicks at 1000, 1300 and 1600 ms let the first and
        // third through.
        if (lastClickTime == 0 || now - lastClickTime >= MIN_INTERVAL) {
            lastClickTime = now;
            onNoDoubleClick(v);
        }
    }

    public abstract void onNoDoubleClick(View v);
}
