/*
 * Converts dp to pixels and reads the screen size in pixels.
 */
package com.telriren.liveness.cw.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;

/** Sizes: dp to px and the screen size. */
public final class UiUtil {
    private UiUtil() {
    }

    public static int dip2px(int dp) {
        // Uses the system display density, not a context; adding 0.5 rounds to the nearest pixel,
        // so 3 dp at density 2.75 gives 8.25 + 0.5, which is 8 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static Point getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }
}
