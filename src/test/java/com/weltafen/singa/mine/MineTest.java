/*
 * Drives the account ("mine") tab and the screens reached from it against a fresh local loan
 * server for each test, checking both what is shown and what the server and login state record
 * afterwards. Helpers log a phone in, open home and switch to the tab, then wait for member data
 * before any test touches it. Settings is reached by tapping its row and building the activity
 * from the intent that tap records, and each later screen is built the same way. Dialogs, toasts
 * and started intents are matched by exact text or class name.
 */
package com.weltafen.singa.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import androidx.recyclerview.widget.RecyclerView;

import com.weltafen.singa.Flow;
import com.weltafen.singa.R;
import com.weltafen.singa.buildnew.login.LoginAct;
import com.weltafen.singa.buildnew.main.MainAct;
import com.weltafen.singa.buildnew.splash.SplashAct;
import com.weltafen.singa.buildnew.webview.MineErrorAct;
import com.weltafen.singa.howard.modules.login.LoginModule;
import com.weltafen.singa.howard.modules.mine.MineFragment;
import com.weltafen.singa.howard.modules.mine.AboutUsAct;
import com.weltafen.singa.howard.modules.webviews.CommonWebViewAct;
import com.weltafen.singa.howard.modules.mine.ContactUsAct;
import com.weltafen.singa.howard.modules.mine.SettingsAct;
import com.weltafen.singa.howard.modules.mine.coupon.MyCouponAct;
import com.weltafen.singa.howard.modules.mine.query.QueryBankInfoAct;
import com.weltafen.singa.howard.modules.mine.query.QueryBasicUserInfoAct;
import com.weltafen.singa.howard.modules.mine.query.QueryCareerInfoAct;
import com.weltafen.singa.howard.modules.mine.query.QueryEmergencyContactInfoAct;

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
public class MineTest {
    /**
     * Matched word for word by Flow.awaitDialog, so any change to the app's wording of the refusal
     * must be copied here.
     */
    private static final String DELETE_REFUSED = "Mohon maaf, kami tidak dapat mengapus akun Anda saat ini, Karena Anda memiliki pinjaman yang belum di bayar dan jumlah saldo yang belum di tarik";
    /**
     * Confirmation text shown before deletion when nothing is owed; also matched exactly,
     * including the line break.
     */
    private static final String DELETE_ASK = "Apakah Anda yakin ingin menghapus akun Singa Anda?\nHarap diperhatikan bahwa jika Anda memilih untuk mendaftar ulang nanti, Anda harus memulai dari awal dan akumulasi poin serta kupon tidak akan tersimpan.";
    private LoanServer server;

    /**
     * Each test gets its own server from Fixture.start, so phones and orders registered in one
     * test do not leak into another.
     */
    @Before
    public void start() throws Exception {
        server = Fixture.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Home, then the mine tab of the tab bar, once its member data has come. */
    private View openMine(String phone) throws Exception {
        // Logs in before the home screen is opened, so the tab is built in its logged-in form.
        Fixture.login(server, phone);
        View mine = Flow.openTab(Flow.openHome(), 1, MineFragment.class);
        TextView score = mine.findViewById(R.id.tvMemberScoreDes);
        // A non-empty score line is the sign that member data has arrived; the callers' assertions
        // read fields filled by that same response, so they would race without this wait.
        assertNotNull(Flow.await(() -> score.getText().length() > 0));
        return mine;
    }

    /**
     * Opens the tab with a login, taps the settings row and builds the settings screen itself,
     * since the tap only records the intent; the class-name check fails fast if the row starts
     * something else.
     */
    private SettingsAct openSettings(String phone) throws Exception {
        openMine(phone).findViewById(R.id.vSetting).performClick();
        Intent open = Flow.awaitStarted();
        assertEquals(SettingsAct.class.getName(), open.getComponent().getClassName());
        return Robolectric.buildActivity(SettingsAct.class, open).setup().get();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void mineTabShowsTheMemberLevel() throws Exception {
        View mine = openMine("081200009001");
        // These strings are what a fresh account with no points gets from the fixture server.
        assertEquals("Butuh 100 poin lagi untuk naik level", text(mine, R.id.tvMemberScoreDes));
        assertEquals("Level 0: anggota baru", text(mine, R.id.tvMemberTip));
        assertEquals("Pengguna Singa", text(mine, R.id.tvNickName));
        // Only the last four digits are compared, so the check holds however the rest of the
        // number is rendered.
        assertTrue(text(mine, R.id.tvPhone).endsWith("9001"));
        // A new account has no coupons, and the count badge is hidden rather than showing zero.
        assertEquals(View.GONE, mine.findViewById(R.id.tvCouponCount).getVisibility());
        mine.findViewById(R.id.layoutMemberLevel).performClick();
        Intent page = Flow.awaitStarted();
        assertEquals(CommonWebViewAct.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").contains("/member"));
        Robolectric.buildActivity(CommonWebViewAct.class, page).setup();
    }

    @Test
    public void deleteAccountIsRefusedWhileALoanIsOpen() throws Exception {
        // The login is done before the loan is created; openSettings then logs in again with the
        // same phone.
        Fixture.login(server, "081200009002");
        Fixture.loan(server, "081200009002", 2);
        SettingsAct settings = openSettings("081200009002");
        settings.findViewById(R.id.vDeleteUser).performClick();
        Dialog refused = Flow.awaitDialog(DELETE_REFUSED);
        assertNotNull(refused);
        // Dismissing the refusal must leave both the server account and the local login untouched,
        // which the next two asserts check.
        refused.findViewById(R.id.tvOk).performClick();
        assertTrue(Fixture.registered(server, "081200009002"));
        assertTrue(LoginModule.INSTANCE.isLogin());
    }

    @Test
    public void deleteAccountRemovesItAndLogsOut() throws Exception {
        SettingsAct settings = openSettings("081200009003");
        settings.findViewById(R.id.vDeleteUser).performClick();
        Dialog ask = Flow.awaitDialog(DELETE_ASK);
        assertNotNull(ask);
        // In this confirmation, tapping tvCancel is what goes ahead with the deletion, as the
        // waits below rely on.
        ask.findViewById(R.id.tvCancel).performClick();
        // Deletion is asynchronous, so the server record and the login flag are polled rather than
        // read once.
        assertNotNull(Flow.await(() -> !Fixture.registered(server, "081200009003")));
        assertNotNull(Flow.await(() -> !LoginModule.INSTANCE.isLogin()));
        assertEquals("Akun berhasil dihapus", Flow.awaitToast("Akun berhasil dihapus"));
        Intent next = Flow.awaitStarted();
        // After deletion the app restarts from the splash screen, whereas logout lands on the main
        // screen.
        assertEquals(SplashAct.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void logoutClearsTheLogin() throws Exception {
        SettingsAct settings = openSettings("081200009004");
        settings.findViewById(R.id.tvLogout).performClick();
        Dialog ask = Flow.awaitDialog("Apakah Anda yakin ingin keluar dari akun?");
        assertNotNull(ask);
        ask.findViewById(R.id.tvOk).performClick();
        assertNotNull(Flow.await(() -> !LoginModule.INSTANCE.isLogin()));
        Intent next = Flow.awaitStarted();
        assertEquals(MainAct.class.getName(), next.getComponent().getClassName());
        // A settings screen opened after logout, with no intent, hides the logout row because no
        // one is logged in.
        assertEquals(View.GONE, Robolectric.buildActivity(SettingsAct.class).setup().get().findViewById(R.id.tvLogout).getVisibility());
    }

    /** A friend who registered with an invite code has the friend's coupon among the unused ones, and none used. */
    @Test
    public void couponsShowTheInvitedFriendsCoupon() throws Exception {
        // The inviting phone must exist before the invitee is registered with its code.
        Fixture.login(server, "081200009005");
        Fixture.invitee(server, "081200009005", "081200009006");
        View mine = openMine("081200009006");
        assertEquals("1", text(mine, R.id.tvCouponCount));
        mine.findViewById(R.id.layoutCoupon).performClick();
        Intent open = Flow.awaitStarted();
        assertEquals(MyCouponAct.class.getName(), open.getComponent().getClassName());
        MyCouponAct coupons = Robolectric.buildActivity(MyCouponAct.class, open).setup().get();
        // The coupon list fills after a network reply, so the first row is polled; null keeps
        // Flow.await waiting.
        View row = Flow.await(() -> {
            RecyclerView list = coupons.findViewById(R.id.recyclerView);
            return list == null || list.getChildCount() == 0 ? null : list.getChildAt(0);
        });
        assertNotNull(row);
        assertEquals("Kupon teman baru", text(row, R.id.tvCounponName));
        assertEquals("Potongan Rp 20.000", text(row, R.id.tvCounponDes));
        // Switches to the used-coupons tab, which for this account must show its empty state.
        coupons.findViewById(R.id.selectTab2).performClick();
        assertNotNull(Flow.await(() -> {
            // Scans every fragment for the resumed one, since both tab pages may be attached but
            // only the shown one is resumed.
            for (androidx.fragment.app.Fragment f : coupons.getSupportFragmentManager().getFragments())
                if (f.isResumed() && f.getView() != null && f.getView().findViewById(R.id.layoutEmpty).getVisibility() == View.VISIBLE
                        && "Belum ada kupon yang dipakai".equals(text(f.getView(), R.id.tvEmptyDes))) return true;
            return false;
        }));
    }

    /** With the profile complete, "my information" offers the four saved parts, each opening read-only with what was saved. */
    @Test
    public void myInformationOpensEachSavedPart() throws Exception {
        Fixture.login(server, "081200009007");
        Fixture.profile(server, "081200009007");
        View mine = openMine("081200009007");
        // Each row holds the screen class expected, the input view whose shown text is read, and
        // the value the profile fixture saved there.
        Object[][] parts = {{QueryBasicUserInfoAct.class, R.id.inputViewName, "Budi Santoso"}, {QueryCareerInfoAct.class, R.id.inputViewName, "PT Maju Jaya"},
                {QueryEmergencyContactInfoAct.class, R.id.inputViewName, "Siti Aminah"}, {QueryBankInfoAct.class, R.id.inputViewName, "Bank Central Asia (BCA)"}};
        for (int i = 0; i < parts.length; i++) {
            Thread.sleep(400); // the row drops a second tap within 300 ms
            mine.findViewById(R.id.vLogin).performClick();
            // Waits until the newest dialog is a showing bottom sheet, since an older dialog could
            // still be the latest one while the sheet opens.
            Dialog sheet = Flow.await(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog && ShadowDialog.getLatestDialog().isShowing()
                    ? ShadowDialog.getLatestDialog() : null);
            assertNotNull(sheet);
            ViewGroup rows = sheet.findViewById(R.id.layoutContent);
            // The four parts are the rows starting five from the end: with seven rows, i = 0 taps
            // row 2 and i = 3 taps row 5, leaving the last row untapped.
            rows.getChildAt(rows.getChildCount() - 5 + i).performClick();
            Intent open = Flow.awaitStarted();
            @SuppressWarnings("unchecked") Class<? extends Activity> screen = (Class<? extends Activity>) parts[i][0];
            assertEquals(screen.getName(), open.getComponent().getClassName());
            // The value sits in a tvShow view nested inside the part's input view, found through
            // the id stored in the table.
            TextView shown = Robolectric.buildActivity(screen, open).setup().get().findViewById((Integer) parts[i][1]).findViewById(R.id.tvShow);
            assertEquals(parts[i][2], Flow.await(() -> shown.isShown() && shown.length() > 0 ? shown.getText().toString() : null));
        }
    }

    @Test
    public void riskWarningOpensFromSettings() throws Exception {
        SettingsAct settings = openSettings("081200009010");
        // Flow.tap is given the row's label from resources, so the test still finds it if the
        // string is reworded.
        Flow.tap(settings.getWindow().getDecorView(), settings.getString(R.string.MA509));
        Intent open = Flow.awaitStarted();
        assertEquals(MineErrorAct.class.getName(), open.getComponent().getClassName());
        MineErrorAct risk = Robolectric.buildActivity(MineErrorAct.class, open).setup().get();
        assertEquals(risk.getString(R.string.MA509), text(risk.getWindow().getDecorView(), R.id.tvTitle));
        assertNotNull(Flow.find(risk.getWindow().getDecorView(), risk.getString(R.string.MA525)));
        risk.findViewById(R.id.layoutBack).performClick();
        // The back control finishes the screen instead of starting another.
        assertTrue(risk.isFinishing());
    }

    @Test
    public void aboutAndContactOpenTheirPages() throws Exception {
        View mine = openMine("081200009008");
        mine.findViewById(R.id.vAboutUs).performClick();
        Intent open = Flow.awaitStarted();
        assertEquals(AboutUsAct.class.getName(), open.getComponent().getClassName());
        AboutUsAct about = Robolectric.buildActivity(AboutUsAct.class, open).setup().get();
        // The version line is the MA18 format filled with the installed version name, so the check
        // follows version bumps.
        assertEquals(about.getString(R.string.MA18, com.weltafen.singa.utils.DeviceInfo.getVersionName()), text(about.getWindow().getDecorView(), R.id.tvVersion));
        about.findViewById(R.id.vKLP).performClick();
        assertEquals("https://company.example/kebijakan-pelanggan", Flow.awaitStarted().getStringExtra("url"));

        // The mine view is still attached after the about screen was built separately, so it can
        // be tapped again.
        mine.findViewById(R.id.vContactUs).performClick();
        open = Flow.awaitStarted();
        assertEquals(ContactUsAct.class.getName(), open.getComponent().getClassName());
        Robolectric.buildActivity(ContactUsAct.class, open).setup().get().findViewById(R.id.layoutCall).performClick();
        Intent dial = Flow.awaitStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Contact opens the dialler with the number filled in, not a direct call.
        assertEquals("tel:5550100", dial.getDataString());
    }

    @Test
    public void visitorsMineTabAsksToLogIn() throws Exception {
        // Starts from a logged-out state instead of calling openMine, which would log in.
        Flow.loggedOut();
        View mine = Flow.openTab(Flow.openHome(), 1, MineFragment.class);
        assertEquals(mine.getContext().getString(R.string.LR1), text(mine, R.id.tvNickName));
        assertEquals(View.GONE, mine.findViewById(R.id.layoutMemberLevel).getVisibility());
        // Protected entries such as coupons send a visitor to the login screen.
        mine.findViewById(R.id.layoutCoupon).performClick();
        assertEquals(LoginAct.class.getName(), Flow.awaitStarted().getComponent().getClassName());
    }
}
