/*
 * Checks the privacy consent shown by the splash screen on a first launch. Agreeing must open the
 * home page and clear the first-launch flag, so a later splash shows no dialog. Declining must
 * bring up a confirmation dialog whose OK also leads on to the home page. privacyDialog looks for
 * the consent dialog among the splash screen's fragments.
 */
package com.weltafen.singa.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.weltafen.singa.Flow;
import com.weltafen.singa.R;
import com.weltafen.singa.buildnew.main.MainAct;
import com.weltafen.singa.buildnew.splash.SplashAct;
import com.weltafen.singa.buildnew.tools.sharep.ShareConstant;
import com.weltafen.singa.howard.dialogs.ShowAppPrivacyDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.Fixture;
import server.LoanServer;

@RunWith(RobolectricTestRunner.class)
public class PrivacyConsentTest {
    private LoanServer server;

    @Before
    public void start() throws Exception {
        server = Fixture.start();
        // The app's stores are process-wide, so each test starts as a first launch.
        ShareConstant.setFirstTimeLaunch(true);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void firstLaunchAgreeOpensHomeAndLaterLaunchSkipsTheDialog() throws Exception {
        SplashAct splash = Robolectric.buildActivity(SplashAct.class).setup().get();
        // The dialog fragment is added by a fragment transaction, so the looper is idled before
        // the fragment manager is searched.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(privacyDialog(splash));
        Flow.tapInDialog(splash.getString(R.string.MA104));

        assertEquals(MainAct.class.getName(), Flow.awaitStarted().getComponent().getClassName());
        assertFalse(ShareConstant.isFirstTimeLaunch());
        SplashAct later = Robolectric.buildActivity(SplashAct.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The flag cleared by agreeing is process-wide, so this second splash must find no consent
        // dialog.
        assertNull(privacyDialog(later));
    }

    @Test
    public void declineAsksAgainAndItsAcceptGoesOn() throws Exception {
        SplashAct splash = Robolectric.buildActivity(SplashAct.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(privacyDialog(splash));
        // Taps the decline text; the confirmation dialog it opens is taken as the latest dialog
        // once the looper is idle.
        Flow.tapInDialog(splash.getString(R.string.HP200));
        shadowOf(Looper.getMainLooper()).idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.findViewById(R.id.tvOk).performClick();

        assertEquals(MainAct.class.getName(), Flow.awaitStarted().getComponent().getClassName());
    }

    /**
     * Returns the first ShowAppPrivacyDialog attached to the splash screen, or null if none is
     * attached.
     */
    private static DialogFragment privacyDialog(SplashAct splash) {
        for (Fragment f : splash.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShowAppPrivacyDialog) return (DialogFragment) f;
        }
        return null;
    }
}
