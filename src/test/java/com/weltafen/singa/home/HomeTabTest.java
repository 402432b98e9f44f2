/*
 * Home-page tests against a Fixture server, starting logged out, with settings that offer version
 * code 99, name 9.9 and the NEWS text. Tests that are not about updates lower latest_version_code
 * to 0. Each test opens the home page through Flow.openHome and waits for dialogs, views or the
 * next started intent. showing(id) picks out the latest dialog when it is on screen and contains
 * the given view.
 */
package com.weltafen.singa.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weltafen.singa.Flow;
import com.weltafen.singa.R;
import com.weltafen.singa.buildnew.main.MainAct;
import com.weltafen.singa.buildnew.webview.HomeRateAct;
import com.weltafen.singa.howard.common.utils.ShareContentUtil;
import com.weltafen.singa.howard.modules.home.EarlyRepaymentInfoAct;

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
public class HomeTabTest {
    /**
     * The update dialog is found by its message text through Flow.awaitDialog, so this string must
     * match the update_content setting exactly.
     */
    private static final String NEWS = "Versi 9.9 memperbaiki pembayaran.";
    private LoanServer server;

    @Before
    public void start() throws Exception {
        server = Fixture.start();
        Flow.loggedOut();
        // Set for every test, so an update is offered unless a test overrides latest_version_code.
        Fixture.setting(server, "latest_version_code", "99");
        Fixture.setting(server, "latest_version_name", "9.9");
        Fixture.setting(server, "update_content", NEWS);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void mandatoryUpdateOpensTheStoreAndClosesTheApp() throws Exception {
        // A minimum of 99 makes the update mandatory, which the test checks through the missing
        // cancel button.
        Fixture.setting(server, "min_version_code", "99");
        // The skip flag of a version stays in the app's store, so this test asks with a version of its own.
        Fixture.setting(server, "latest_version_name", "9.8");
        MainAct home = Flow.openHome();
        Dialog update = Flow.awaitDialog(NEWS);
        assertNotNull(update);
        assertEquals(View.GONE, update.findViewById(R.id.tvCancel).getVisibility());
        update.findViewById(R.id.tvOk).performClick();

        Intent store = Flow.awaitStarted();
        // Confirming must open the store page for the app's package and then finish the home page.
        assertEquals("market://details?id=com.weltafen.singa", store.getDataString());
        assertTrue(Flow.await(home::isFinishing));
    }

    @Test
    public void optionalUpdateSkippedIsNotAskedAgainForThatVersion() throws Exception {
        Flow.openHome();
        Dialog update = Flow.awaitDialog(NEWS);
        assertNotNull(update);
        update.findViewById(R.id.tvCancel).performClick();
        assertFalse(update.isShowing());

        // A second launch in the same test; the skipped version must not bring back a showing NEWS
        // dialog.
        MainAct again = Flow.openHome();
        assertNotNull(Flow.await(() -> {
            TextView limit = again.findViewById(R.id.tvTotalLoanLimitNotLogin);
            return limit.getText().length() > 0;
        }));
        Dialog latest = ShadowDialog.getLatestDialog();
        // Passes if the latest dialog is the old one, is hidden, or shows other text; any of these
        // means no new NEWS dialog is on screen.
        assertTrue(latest == update || !latest.isShowing()
                || !NEWS.equals(((TextView) latest.findViewById(R.id.tvContent)).getText().toString()));
    }

    @Test
    public void tkbFlipperOpensTheRatePage() throws Exception {
        Fixture.setting(server, "latest_version_code", "0");
        MainAct home = Flow.openHome();
        // Waits until the icon view exists, since the page builds it after its data arrives.
        View icon = Flow.await(() -> home.findViewById(R.id.ivTKBIcon));
        assertTrue(icon.isShown());
        icon.performClick();
        Intent rate = Flow.awaitStarted();
        assertEquals(HomeRateAct.class.getName(), rate.getComponent().getClassName());
        HomeRateAct page = Robolectric.buildActivity(HomeRateAct.class, rate).setup().get();
        assertEquals(page.getString(R.string.HP218), ((TextView) page.findViewById(R.id.tvTitle)).getText().toString());
        assertNotNull(Flow.find(page.getWindow().getDecorView(), page.getString(R.string.HP219)));
        page.findViewById(R.id.layoutBack).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void earlyRepaymentBannerShowsTheLevelDiscounts() throws Exception {
        Fixture.setting(server, "latest_version_code", "0");
        MainAct home = Flow.openHome();
        ViewGroup banners = home.findViewById(R.id.layoutBanner);
        assertNotNull(Flow.await(() -> banners.getChildCount() > 0));
        banners.getChildAt(0).performClick();
        Intent early = Flow.awaitStarted();
        assertEquals(EarlyRepaymentInfoAct.class.getName(), early.getComponent().getClassName());
        EarlyRepaymentInfoAct page = Robolectric.buildActivity(EarlyRepaymentInfoAct.class, early).setup().get();
        TextView level1 = page.findViewById(R.id.tvDiscount1), level6 = page.findViewById(R.id.tvDiscount6);
        // Waits until the text is longer than one character before comparing it; level 6 is read
        // once level 1 has filled.
        assertEquals("5%", Flow.await(() -> level1.getText().length() > 1 ? level1.getText().toString() : null));
        assertEquals("30%", level6.getText().toString());
    }

    @Test
    public void raisedLimitNewLevelAndCouponPopUpInTurn() throws Exception {
        Fixture.setting(server, "latest_version_code", "0");
        String id = Fixture.login(server, "081355550001");
        // the app's store outlives a test and user ids start over with each server: this user is new to it
        ShareContentUtil.INSTANCE.set("key_level_raise_" + id, -1);
        // Level 1 brings the raise dialog; per the comment below, no level dialog may follow it.
        Fixture.levelUp(server, "081355550001", 1);
        Flow.openHome();
        Dialog raise = Flow.await(() -> showing(R.id.tv_amount));
        assertNotNull(raise);
        raise.findViewById(R.id.iv_close).performClick();
        // the first level seen is only recorded
        assertNull(Flow.await(() -> showing(R.id.ivLevelIcon)));

        // Level 2 plus an unseen coupon must show the raise, level and coupon dialogs in turn,
        // each appearing after the previous one is closed.
        Fixture.levelUp(server, "081355550001", 2);
        Fixture.coupon(server, "081355550001", "K1", "C", "20000");
        Flow.openHome();
        // Flow.await returns null if the raise dialog never shows, which fails the test here.
        Flow.await(() -> showing(R.id.tv_amount)).findViewById(R.id.iv_close).performClick();
        Dialog level = Flow.await(() -> showing(R.id.ivLevelIcon));
        assertNotNull(level);
        level.findViewById(R.id.iv_close).performClick();
        // a coupon the user has not been shown comes last, once
        assertNotNull(Flow.await(() -> showing(R.id.layoutCouponList)));
    }

    @Test
    public void aTurnedDownUserSeesTheAndroidAdsInsteadOfBanners() throws Exception {
        Fixture.setting(server, "latest_version_code", "0");
        Fixture.login(server, "081355550002");
        Fixture.rejectAll(server, "081355550002", "2026-12-01");
        MainAct home = Flow.openHome();
        ViewGroup ads = home.findViewById(R.id.layoutAdList);
        assertNotNull(Flow.await(() -> ads.getChildCount() > 0));
        assertEquals(1, ads.getChildCount()); // the iOS app is left out
        assertEquals("Mitra Dana", ((TextView) ads.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(View.GONE, home.findViewById(R.id.layoutBanner).getVisibility());
        // Taps the row with that text inside the first ad; the ad's link must open as the next
        // started intent's data.
        Flow.tap(ads.getChildAt(0), home.getString(R.string.HP204));
        assertEquals("http://ads.app.example/1", Flow.awaitStarted().getDataString());
    }

    /**
     * Returns the latest dialog only if it is showing and contains viewId, else null, so that
     * Flow.await keeps polling.
     */
    private static Dialog showing(int viewId) {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && d.findViewById(viewId) != null ? d : null;
    }
}
