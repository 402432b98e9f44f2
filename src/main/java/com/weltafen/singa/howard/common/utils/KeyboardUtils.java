/*
 * Hides the soft keyboard and reports its height, in px, to a listener each time that height
 * changes. The registration seeds the last height from the current insets and then compares it on
 * every global layout of the decor view, so the listener runs only on a real change. imeHeight
 * turns window insets into the keyboard's own height and gives 0 when insets are missing or the
 * keyboard is hidden.
 */
package com.weltafen.singa.howard.common.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Soft keyboard helpers: hide it, and report its height whenever it opens, resizes or closes.
 */
public class KeyboardUtils {

    public interface OnSoftInputChangedListener {
        void onSoftInputChanged(int height);
    }

    public static void registerSoftInputChangedListener(Activity activity, OnSoftInputChangedListener listener) {
        final View decor = activity.getWindow().getDecorView();
        // A one-slot array, because the lambda cannot reassign a captured local. Seeding it means
        // a layout pass with the keyboard unchanged does not fire.
        final int[] last = {imeHeight(decor)};
        decor.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            int height = imeHeight(decor);
            if (height != last[0]) {
                last[0] = height;
                listener.onSoftInputChanged(height);
            }
        });
    }

    private static int imeHeight(View decor) {
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(decor);
        if (insets == null || !insets.isVisible(WindowInsetsCompat.Type.ime())) return 0;
        int ime = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom;
        int nav = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
        // The IME bottom inset includes the navigation bar, so that is subtracted. For example,
        // 900 minus 48 reports 852. The max keeps the result from going negative.
        return Math.max(0, ime - nav);
    }

    public static void hideSoftInput(Activity activity) {
        View focus = activity.getCurrentFocus();
        // With nothing focused, the decor view's window token is used so the keyboard can still be
        // hidden.
        if (focus == null) focus = activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        focus.clearFocus();
    }
}
