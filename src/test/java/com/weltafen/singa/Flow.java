package com.weltafen.singa;

import org.robolectric.android.controller.ActivityController;
import android.app.Activity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.weltafen.singa.buildnew.main.MainAct;
import com.weltafen.singa.buildnew.splash.SplashAct;
import com.weltafen.singa.buildnew.tools.sharep.ShareConstant;
import com.weltafen.singa.howard.common.utils.ShareContentUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.Supplier;

/** Runs the main looper while the app waits on the server, as the device would. */
public final class Flow {
    private Flow() {
    }

    /** Waits until the supplier gives a value (not null, not false) and returns it; null after ~10 s. */
    public static <T> T await(Supplier<T> what) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            T v = what.get();
            if (v != null && !Boolean.FALSE.equals(v)) return v;
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return null;
    }

    /** The screen the app starts next, which must be this one, set up as the host would. */
    public static <T extends Activity> T next(Class<T> cls) throws InterruptedException {
        Intent open = awaitStarted();
        assertNotNull(cls.getSimpleName(), open);
        assertEquals(cls.getName(), open.getComponent().getClassName());
        return Robolectric.buildActivity(cls, open).setup().get();
    }

    /** The next screen of this class that the app starts (others started on the way, such as pop-ups, are passed over). */
    public static <T extends Activity> ActivityController<T> started(Class<T> cls) throws InterruptedException {
        Intent i = await(() -> {
            Intent x = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            while (x != null && !cls.getName().equals(x.getComponent().getClassName()))
                x = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return x;
        });
        assertNotNull(cls.getSimpleName() + " not started", i);
        return Robolectric.buildActivity(cls, i).setup();
    }

    public static Intent awaitStarted() throws InterruptedException {
        return await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** The showing dialog whose message reads `content`. */
    public static Dialog awaitDialog(String content) throws InterruptedException {
        return await(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            TextView text = d == null || !d.isShowing() ? null : d.findViewById(R.id.tvContent);
            return text != null && content.equals(text.getText().toString()) ? d : null;
        });
    }

    /** The app's stores outlive a test, so a test that needs a visitor clears the login they keep. */
    public static void loggedOut() {
        ShareContentUtil.INSTANCE.set("key_login_token", "");
        ShareConstant.setLogin(false);
    }

    /** Starts the app from its launcher (consent given before) and opens the home that it routes to. */
    public static MainAct openHome() throws InterruptedException {
        ShareConstant.setFirstTimeLaunch(false);
        Robolectric.buildActivity(SplashAct.class).setup();
        Intent next = awaitStarted();
        assertNotNull(next);
        assertEquals(MainAct.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MainAct.class, next).setup().get();
    }

    /** Taps the row showing `text` under root (the text's nearest clickable parent), once it is there. */
    public static void tap(View root, String text) throws InterruptedException {
        View v = await(() -> find(root, text));
        assertNotNull(text, v);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    /** Taps the row showing `text` in whichever showing dialog has it (a sheet opens after its data arrives). */
    public static void tapInDialog(String text) throws InterruptedException {
        View v = await(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                View f = d.isShowing() ? find(d.getWindow().getDecorView(), text) : null;
                if (f != null) return f;
            }
            return null;
        });
        assertNotNull(text, v);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    public static View find(View v, String text) {
        if (v instanceof TextView && v.isShown() && v.getWidth() > 0 && v.getHeight() > 0 && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    /** Sets the showing picker dialog's first wheel (the year of a date) and taps its submit text. */
    public static void pick(int first, String submit) throws InterruptedException {
        Dialog d = ShadowDialog.getLatestDialog();
        View root = d.getWindow().getDecorView();
        NumberPicker p = await(() -> firstPicker(root));
        p.setValue(first);
        tap(root, submit);
    }

    private static NumberPicker firstPicker(View v) {
        if (v instanceof NumberPicker) return (NumberPicker) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            NumberPicker f = firstPicker(((ViewGroup) v).getChildAt(i));
            if (f != null) return f;
        }
        return null;
    }

    /** Waits for the app's toast (ToastUtil's own view) to read `text`; gives what the latest toast read. */
    public static String awaitToast(String text) throws InterruptedException {
        String[] last = {null};
        await(() -> {
            Toast t = ShadowToast.getLatestToast();
            TextView v = t == null || t.getView() == null ? null : t.getView().findViewById(R.id.textview);
            last[0] = v == null ? null : v.getText().toString();
            return text.equals(last[0]);
        });
        return last[0];
    }

    /** Taps the main screen's tab bar at `index` and returns the view of the tab's fragment. */
    public static View openTab(MainAct home, int index, Class<? extends Fragment> tab) {
        ((ViewGroup) home.findViewById(R.id.myTabbar)).getChildAt(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (tab.isInstance(f)) return f.getView();
        return null;
    }
}
