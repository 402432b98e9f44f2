/*
 * Static view helpers. The two click guards keep static timestamps shared by every caller in the
 * process, so a fast click anywhere affects the next check everywhere until initLastClickTime
 * resets them. The other methods format amounts and card-style numbers, convert dp sizes, size a
 * status-bar spacer, show or hide the soft keyboard, and clear input-method references to a
 * context.
 */
package com.zennorix.base.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

/**
 * View helpers: click throttling, amount and number display, screen sizes, soft keyboard.
 */
public class UIViewUtil {

    private static final long REPEAT_CLICK_MS = 1000;
    private static final long DOUBLE_CLICK_MS = 500;
    private static long lastRepeatClick;
    private static long lastDoubleClick;

    public static boolean isRepeatClick() {
        long now = System.currentTimeMillis();
        // Returns false within 1000 ms of the last accepted click, without moving the timestamp,
        // so the window counts from the click that went through.
        if (now - lastRepeatClick < REPEAT_CLICK_MS) return false;
        lastRepeatClick = now;
        return true;
    }

    public static boolean isDoubleClick() {
        long now = System.currentTimeMillis();
        boolean isDouble = now - lastDoubleClick < DOUBLE_CLICK_MS;
        // The time is stored on every call, so three clicks 400 ms apart give false, true, true.
        lastDoubleClick = now;
        return isDouble;
    }

    public static void initLastClickTime() {
        lastRepeatClick = 0;
        lastDoubleClick = 0;
    }

    public static String convertAmountToUserDisplayFormat(long amount) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        // Only the grouping separator is set: 1234567 becomes "1.234.567", and the pattern has no
        // fraction digits.
        symbols.setGroupingSeparator('.');
        return new DecimalFormat("#,##0", symbols).format(amount);
    }

    public static String convertAmountToUserDisplayFormat(int amount) {
        return convertAmountToUserDisplayFormat((long) amount);
    }

    public static String formatNumber(String number) {
        if (number == null) return "";
        String plain = number.replace(" ", "");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < plain.length(); i++) {
            // Spaces are removed first, then one is put before every fourth character:
            // "1234567890" becomes "1234 5678 90".
            if (i > 0 && i % 4 == 0) sb.append(' ');
            sb.append(plain.charAt(i));
        }
        return sb.toString();
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10 dp at
        // density 2.75 is 27.5, plus 0.5 gives 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dip(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dip(Context context, int px) {
        return px2dip(context, (float) px);
    }

    public static void setStatuBarHeight(View view, Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Falls back to 24 dp when the system dimension is not found.
        int height = id > 0 ? activity.getResources().getDimensionPixelSize(id) : dp2px(activity, 24);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        } else {
            lp.height = height;
        }
        view.setLayoutParams(lp);
    }

    public static void hideKeyBoard(Activity activity) {
        View focus = activity.getCurrentFocus();
        // With nothing focused, the decor view's window token still names the window whose
        // keyboard is hidden.
        if (focus == null) focus = activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    public static void showSoftInputFromWindow(Context context, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        // The editor is made focusable and focused first, because the input method shows the
        // keyboard for the focused view.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void fixInputMethodManagerLeak(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        for (String name : new String[]{"mCurRootView", "mServedView", "mNextServedView"}) {
            try {
                Field f = InputMethodManager.class.getDeclaredField(name);
                f.setAccessible(true);
                Object v = f.get(imm);
                // Only fields pointing at views of this context are cleared. A field that is
                // missing or blocked on a given Android version throws, and the catch lets the
                // other names still be tried.
                if (v instanceof View && ((View) v).getContext() == context) f.set(imm, null);
            } catch (Throwable ignored) {
            }
        }
    }
}
