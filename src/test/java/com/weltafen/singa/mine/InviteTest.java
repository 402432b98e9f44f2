/*
 * Robolectric tests of the invite tab and of withdrawing its bonus. Each user is logged in with
 * one invited friend who has a loan, which gives a Rp 100.000 bonus, and the tab is opened on the
 * home. A withdrawal goes from the bonus row to a web page whose goWithdraw call is played by the
 * test; its has_bank and amount fields decide whether the withdraw form or phone verification
 * opens next. The server's reward balance is the final check of whether money left the account.
 */
package com.weltafen.singa.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.weltafen.singa.Flow;
import com.weltafen.singa.R;
import com.weltafen.singa.buildnew.main.MainAct;
import com.weltafen.singa.howard.common.base.webview.BridgeWebView;
import com.weltafen.singa.howard.common.views.input.MyInputCodeView;
import com.weltafen.singa.howard.common.views.input.MyInputView;
import com.weltafen.singa.howard.dialogs.RewardRuleDialog;
import com.weltafen.singa.howard.modules.invite.InviteFragment;
import com.weltafen.singa.howard.modules.login.VerifyPhoneAct;
import com.weltafen.singa.howard.modules.webviews.WithDrawWebViewAct;
import com.weltafen.singa.howard.modules.withdraw.WithDrawAct;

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
public class InviteTest {
    private LoanServer server;
    /**
     * Set by openInvite(), and read afterwards to find the rule dialog fragment and the clipboard.
     */
    private MainAct home;

    @Before
    public void start() throws Exception {
        server = Fixture.start();
        // Turns on the invite feature for every test in this class.
        Fixture.setting(server, "old_lead_new_users_switch", "open");
    }

    @After
    public void stop() {
        server.stop();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * The activity overload reads from the decor view, so it also finds views outside the content
     * layout.
     */
    private static String text(android.app.Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** The invite tab of a user whose one invited friend has repaid a loan: Rp 100.000 bonus by the server's rule. */
    private View openInvite(String phone, String friend) throws Exception {
        Fixture.login(server, phone);
        Fixture.invitee(server, phone, friend);
        Fixture.loan(server, friend, 6);
        home = Flow.openHome();
        View invite = Flow.openTab(home, 1, InviteFragment.class);
        // Waits until both the bonus and the record title are filled, since both come from server
        // data that loads separately.
        assertNotNull(Flow.await(() -> "Rp 100.000".equals(text(invite, R.id.tvMyBonus)) && text(invite, R.id.tvInviteRecordTitle).length() > 0));
        return invite;
    }

    /** From the bonus row to the bonus page, whose script then calls goWithdraw with `data`. */
    private Intent withdrawFromPage(View invite, String data) throws Exception {
        invite.findViewById(R.id.layoutMyBonus).performClick();
        Intent page = Flow.awaitStarted();
        assertEquals(WithDrawWebViewAct.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").contains("mgm/bonus"));
        WithDrawWebViewAct web = Robolectric.buildActivity(WithDrawWebViewAct.class, page).setup().get();
        // the page's script calls nativeMethod.h5ToApp
        ((BridgeWebView) web.findViewById(R.id.web_view)).h5ToApp("{\"handlerName\":\"goWithdraw\",\"data\":\"" + data.replace("\"", "\\\"") + "\"}");
        return Flow.awaitStarted();
    }

    private WithDrawAct openWithdraw(Intent open) throws Exception {
        assertEquals(WithDrawAct.class.getName(), open.getComponent().getClassName());
        WithDrawAct w = Robolectric.buildActivity(WithDrawAct.class, open).setup().get();
        // The form is only ready once its loading view is gone, which means the account data has
        // loaded.
        assertNotNull(Flow.await(() -> w.findViewById(R.id.vLoadingView).getVisibility() == View.GONE));
        return w;
    }

    /**
     * Returns the withdrawal confirmation only once it is showing and titled, so an older or
     * closed dialog is not mistaken for it.
     */
    private static Dialog awaitConfirm() throws InterruptedException {
        return Flow.await(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && "Konfirmasi penarikan".equals(text(d.getWindow().getDecorView(), R.id.tvTitle)) ? d : null;
        });
    }

    @Test
    public void inviteTabShowsRecordsBonusAndRules() throws Exception {
        View invite = openInvite("081200008001", "081200008002");
        assertEquals("Catatan undangan (1)", text(invite, R.id.tvInviteRecordTitle));
        View row = ((ViewGroup) invite.findViewById(R.id.layoutInviteRecordSubContainer)).getChildAt(0);
        // The list masks the friend's number, keeping the first four and last four digits.
        assertEquals("0812****8002", text(row, R.id.tvPhone));
        assertEquals("Lunas", text(row, R.id.tvStatus));
        invite.findViewById(R.id.tvViewRewardRule).performClick();
        assertNotNull(Flow.await(() -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof RewardRuleDialog && f.isVisible()) return f;
            return null;
        }));
    }

    @Test
    public void withdrawSendsTheBonusToTheSavedAccount() throws Exception {
        Fixture.login(server, "081200008003");
        Fixture.bank(server, "081200008003", "Budi Santoso", "1", "1234567890");
        WithDrawAct w = openWithdraw(withdrawFromPage(openInvite("081200008003", "081200008004"), "{\"has_bank\":true,\"amount\":100000}"));
        // Bank code "1" is shown as this bank name with only the last four digits of the account.
        assertEquals("Bank Central Asia (BCA), **** 7890", text(w, R.id.tvBankInfo));
        w.findViewById(R.id.nextBtn).performClick();
        Dialog confirm = awaitConfirm();
        assertNotNull(confirm);
        // From the 100.000 balance, the dialog shows 97.000 as the amount received.
        assertEquals("Rp 97.000", text(confirm.getWindow().getDecorView(), R.id.tvReceivedAmount));
        confirm.findViewById(R.id.tvOk).performClick();
        // The reward balance reaching 0 shows the server paid out the whole bonus.
        assertNotNull(Flow.await(() -> Fixture.rewards(server, "081200008003") == 0));
        assertTrue(Flow.await(w::isFinishing));
        assertEquals("Pengajuan penarikan berhasil", Flow.awaitToast("Pengajuan penarikan berhasil"));
    }

    /** More than the balance: the screen stops an amount above the page's balance, the server one above its own. */
    @Test
    public void withdrawOverTheBalanceIsRefused() throws Exception {
        Fixture.login(server, "081200008005");
        Fixture.bank(server, "081200008005", "Budi Santoso", "1", "1234567890");
        View invite = openInvite("081200008005", "081200008006");
        WithDrawAct w = openWithdraw(withdrawFromPage(invite, "{\"has_bank\":true,\"amount\":100000}"));
        MyInputView amount = w.findViewById(R.id.inputViewWithdrawAmount1);
        // 150000 exceeds the 100000 the page passed as the amount, so the form refuses it locally
        // and no confirmation opens.
        amount.getEdit().setText("150000");
        w.findViewById(R.id.nextBtn).performClick();
        assertEquals("Maksimal penarikan Rp 100.000", text(amount, R.id.tvError));
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());

        Thread.sleep(400); // the bonus row drops a second tap within 300 ms
        // The page now claims 300000, so the form passes it, but the server checks its own balance
        // and refuses with the same message, leaving 100000.
        WithDrawAct stale = openWithdraw(withdrawFromPage(invite, "{\"has_bank\":true,\"amount\":300000}"));
        stale.findViewById(R.id.nextBtn).performClick();
        awaitConfirm().findViewById(R.id.tvOk).performClick();
        assertEquals("Maksimal penarikan Rp 100.000", Flow.awaitToast("Maksimal penarikan Rp 100.000"));
        assertFalse(stale.isFinishing());
        assertEquals(100_000, Fixture.rewards(server, "081200008005"));
    }

    /** Without a saved account the page sends the user to verify the phone, then the form asks for the account. */
    @Test
    public void withdrawWithoutAnAccountVerifiesThePhoneAndAsksForIt() throws Exception {
        // has_bank false sends the user to phone verification before the form.
        Intent verify = withdrawFromPage(openInvite("081200008007", "081200008008"), "{\"has_bank\":false,\"amount\":100000}");
        assertEquals(VerifyPhoneAct.class.getName(), verify.getComponent().getClassName());
        VerifyPhoneAct otpPage = Robolectric.buildActivity(VerifyPhoneAct.class, verify).setup().get();
        String code = Flow.await(() -> server.lastCode("081200008007"));
        assertNotNull(code);
        otpPage.<MyInputCodeView>findViewById(R.id.inputCodeView).pasteData(code);
        WithDrawAct w = openWithdraw(Flow.awaitStarted());
        assertEquals(View.VISIBLE, w.findViewById(R.id.layoutNotBankView).getVisibility());
        w.findViewById(R.id.nextBtn).performClick();
        // An empty submit marks both required bank fields and opens no confirmation.
        assertEquals("Silakan pilih nama bank", text(w.findViewById(R.id.inputViewBankName), R.id.tvError));
        assertEquals("Silakan masukkan nomor rekening", text(w.findViewById(R.id.inputViewBankNum), R.id.tvError));
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());

        // the bank name field opens the bank list; the account is typed twice
        ((MyInputView) w.findViewById(R.id.inputViewName)).getEdit().setText("Budi Santoso");
        w.findViewById(R.id.inputViewBankName).findViewById(R.id.tvShow).performClick();
        Flow.tapInDialog("Bank Central Asia (BCA)");
        assertEquals("Bank Central Asia (BCA)", ((MyInputView) w.findViewById(R.id.inputViewBankName)).getText());
        ((MyInputView) w.findViewById(R.id.inputViewBankNum)).getEdit().setText("1234567890");
        ((MyInputView) w.findViewById(R.id.inputViewBankNum2)).getEdit().setText("1234567890");
        Thread.sleep(400); // the button drops a second tap within 300 ms
        w.findViewById(R.id.nextBtn).performClick();
        awaitConfirm().findViewById(R.id.tvOk).performClick();
        assertNotNull(Flow.await(() -> Fixture.rewards(server, "081200008007") == 0));
    }

    /** The copy button builds the invite link for the user's referral code through AppsFlyer and copies the share text with it. */
    @Test
    public void copyLinkCopiesTheShareTextWithTheReferralLink() throws Exception {
        View invite = openInvite("081200008009", "081200008010");
        invite.findViewById(R.id.btnCopyMyExclusiveLink).performClick();
        ClipboardManager clip = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
        // Polls until the clipboard holds text, since the link is built asynchronously before
        // copying.
        String copied = Flow.await(() -> clip.hasPrimaryClip() ? clip.getPrimaryClip().getItemAt(0).getText().toString() : null);
        assertNotNull(copied);
        assertTrue(copied.contains("kupon pembayaran kembali Rp 20.000"));
        // The link carries the user's referral code as af_referrer_customer_id.
        assertTrue(copied.contains("af_referrer_customer_id=" + Fixture.referralCode(server, "081200008009")));
        assertEquals("Tautan berhasil disalin", Flow.awaitToast("Tautan berhasil disalin"));
    }
}
