/*
 * Makes the status bar transparent with content drawn beneath it, and switches the status bar text
 * between dark and light.
 */
package com.telriren.liveness.cw.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/** Status bar helpers: transparent bar and dark status text. */
public final class TranslucentStatusUtil {
    private TranslucentStatusUtil() {
    }

    public static void translucentStatusBar(Activity activity, boolean translucent) {
        Window window = activity.getWindow();
        // Passing false returns without undoing anything set by an earlier call.
        if (!translucent) return;
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // The window must draw system bar backgrounds for setStatusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // This replaces all system UI flags, including the light-status-bar bit, so call
        // setTextDark after this.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    public static void setTextDark(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Read-modify-write changes only the light-status-bar bit and keeps the other flags.
        decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
