/*
 * Runs whole loan journeys against a local loan server: listing orders, viewing a loan's detail,
 * changing a failed payout account, repaying through a virtual account, rolling a loan over and
 * settling a bill with a coupon. Each test seeds its state through Fixture calls, some of them
 * standing in for a second device, then drives the real screens. Every screen reached is taken
 * from the intent the previous tap recorded, through Flow.started. Results are checked both on
 * screen and in the server's order records, fetched through the same API the app uses.
 */
package com.weltafen.singa.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.weltafen.singa.Flow;
import com.weltafen.singa.R;
import com.weltafen.singa.buildnew.main.MainAct;
import com.weltafen.singa.buildnew.splash.SplashAct;
import com.weltafen.singa.buildnew.tools.sharep.ShareConstant;
import com.weltafen.singa.buildnew.view.UILoading;
import com.weltafen.singa.howard.common.base.webview.BridgeWebView;
import com.weltafen.singa.howard.common.utils.NotificationUtil;
import com.weltafen.singa.howard.common.views.input.MyInputCodeView;
import com.weltafen.singa.howard.common.views.input.MyInputView;
import com.weltafen.singa.howard.dialogs.RepaymentScheduleDialog;
import com.weltafen.singa.howard.dialogs.SelectBankDialog;
import com.weltafen.singa.howard.dialogs.SelectCouponDialog;
import com.weltafen.singa.howard.modules.home.HomeFragment;
import com.weltafen.singa.howard.modules.login.VerifyPhoneAct;
import com.weltafen.singa.howard.modules.mine.MineFragment;
import com.weltafen.singa.howard.modules.order.order.ChangeBankAct;
import com.weltafen.singa.howard.modules.order.order.ChangeBankReviewAct;
import com.weltafen.singa.howard.modules.order.order.InputOldBankNumberAct;
import com.weltafen.singa.howard.modules.order.order.LoanDetailAct;
import com.weltafen.singa.howard.modules.order.order.MyOrderAct;
import com.weltafen.singa.howard.modules.order.order.PaymentHistoryListAct;
import com.weltafen.singa.howard.modules.order.order.RepaymentHistoryDetailAct;
import com.weltafen.singa.howard.modules.order.repay.PayMethodAct;
import com.weltafen.singa.howard.modules.order.repay.RepayDetailAct;
import com.weltafen.singa.howard.modules.order.repay.RepaySuccessAct;
import com.weltafen.singa.howard.modules.order.repay.VADetailAct;
import com.weltafen.singa.howard.modules.order.repay.rollover.RolloverAct;
import com.weltafen.singa.howard.modules.order.repay.rollover.RolloverPreviewAct;
import com.weltafen.singa.howard.modules.webviews.AgreementWebViewAct;
import com.weltafen.singa.howard.modules.webviews.DownLoanAgreementPdfAct;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import server.Fixture;
import server.LoanServer;

@RunWith(RobolectricTestRunner.class)
public class OrderFlowTest {
    private LoanServer server;

    @Before
    public void start() throws Exception {
        server = Fixture.start();
    }

    /** The app's loading dialog and login are held in statics that the next test class would inherit. */
    @After
    public void stop() {
        // Dismisses the loading dialog and clears the login before the server is stopped.
        UILoading.dismiss();
        Flow.loggedOut();
        server.stop();
    }

    /**
     * Returns the first top-level fragment of the given class, or null, so callers can pass it to
     * Flow.await and keep polling until the fragment is added.
     */
    private static <T extends Fragment> T fragment(FragmentActivity act, Class<T> cls) {
        for (Fragment f : act.getSupportFragmentManager().getFragments()) if (cls.isInstance(f)) return cls.cast(f);
        return null;
    }

    /** Row `index` of a list once the list has that many rows. */
    private static View row(View root, int list, int index) throws InterruptedException {
        // Robolectric gives no real layout pass, so each poll measures and lays out the list
        // itself: 1080 wide exactly, up to 4000 high, enough room for the rows the tests read to
        // be bound. Null is returned until the list has more than index children.
        RecyclerView rv = root.findViewById(list);
        return Flow.await(() -> {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            rv.layout(0, 0, 1080, rv.getMeasuredHeight());
            return rv.getChildCount() > index ? rv.getChildAt(index) : null;
        });
    }

    private static void assertToast(String text) throws InterruptedException {
        assertEquals(text, Flow.awaitToast(text));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String awaitText(Activity a, int id) throws InterruptedException {
        // Polls until the view has text and returns it, as most fields fill only after a server
        // reply.
        return Flow.await(() -> text(a, id).isEmpty() ? null : text(a, id));
    }

    /** The logged-in home with its order rows. */
    private static MainAct home() throws InterruptedException {
        MainAct home = Flow.openHome();
        // Waits for the first order row, so callers get a home whose list is already bound.
        homeRow(home);
        return home;
    }

    private static View homeRow(MainAct home) throws InterruptedException {
        return row(fragment(home, HomeFragment.class).getView(), R.id.recyclerView, 0);
    }

    /** Orders an unpaid VA for the whole order (or the given instalments) from another device; gives its VA number. */
    private String va(String phone, String order, List<String> instalments) throws Exception {
        // An empty list becomes "[]" in the body and asks for a VA covering the whole order;
        // List.of("x") becomes ["x"] and covers only that instalment.
        JsonObject r = Fixture.call(server, phone, "new/order/getVirtualAccount", "{\"loanID\":\"" + order + "\",\"bankCode\":\"BCA\",\"stagingIdList\":"
                + new com.google.gson.Gson().toJson(instalments) + "}");
        return r.get("vaNumber").getAsString();
    }

    private JsonObject order(String phone, String id) throws Exception {
        // OrderDetail answers with an array under data.order; only its first entry is returned.
        JsonObject d = Fixture.call(server, phone, "new/order/OrderDetail", "{\"order_id\":\"" + id + "\"}").getAsJsonObject("data");
        return d.getAsJsonArray("order").get(0).getAsJsonObject();
    }

    @Test
    public void myOrdersListsTheLoanAndItsPaymentAndOpensBoth() throws Exception {
        firstInstalmentPaid("081200000801");
        MainAct home = home();
        ViewGroup tabs = home.findViewById(R.id.myTabbar);
        // The mine tab is the last child of the tab bar, which holds whatever the tab count is.
        tabs.getChildAt(tabs.getChildCount() - 1).performClick();
        fragment(home, MineFragment.class).getView().findViewById(R.id.layoutMyorders).performClick();
        MyOrderAct orders = Flow.started(MyOrderAct.class).get();

        // The first page of the order screen lists loans, the second lists payments.
        row(orders.getMFragmentList().get(0).getView(), R.id.recyclerView, 0).findViewById(R.id.layoutContent).performClick();
        LoanDetailAct detail = Flow.started(LoanDetailAct.class).get();
        assertEquals("2.000.000", awaitText(detail, R.id.tvMoney));
        // The payout bank shown is the one chosen by Fixture.apply.
        assertEquals("Bank Central Asia (BCA)", ((TextView) detail.findViewById(R.id.vBankAccount).findViewById(R.id.tvValue2)).getText().toString());

        orders.findViewById(R.id.selectTab2).performClick();
        View payment = row(orders.getMFragmentList().get(1).getView(), R.id.recyclerView, 0);
        String amount = ((TextView) payment.findViewById(R.id.tvMoney)).getText().toString();
        payment.findViewById(R.id.layoutContent).performClick();
        RepaymentHistoryDetailAct history = Flow.started(RepaymentHistoryDetailAct.class).get();
        // The list row carries an "Rp " prefix that the history detail omits, so it is added
        // before comparing.
        assertEquals(amount, "Rp " + awaitText(history, R.id.tvRepaymentAmount));
    }

    /** A disbursed loan of three instalments whose first one is paid; gives the order id. */
    private String firstInstalmentPaid(String phone) throws Exception {
        Fixture.login(server, phone);
        // The account number passed here decides how the payout goes; this one yields a disbursed
        // loan, unlike the one in the failed-payout test.
        String id = Fixture.apply(server, phone, "1234567890");
        // The first child of the order is its first instalment; a VA for just that one is paid,
        // leaving two unpaid.
        String first = order(phone, id).getAsJsonArray("child").get(0).getAsJsonObject().get("id").getAsString();
        Fixture.pay(server, va(phone, id, List.of(first)));
        return id;
    }

    @Test
    public void loanDetailShowsTheScheduleTheAgreementAndThePayments() throws Exception {
        String id = firstInstalmentPaid("081200000808");
        MainAct home = home();
        homeRow(home).findViewById(R.id.layoutContent).performClick();
        LoanDetailAct detail = Flow.started(LoanDetailAct.class).get();
        awaitText(detail, R.id.tvStatus);
        // With money still owed, the main button reads as repay.
        assertEquals(detail.getString(R.string.OH33), text(detail, R.id.btnRepayNow));

        View screen = detail.getWindow().getDecorView();
        Flow.tap(screen, detail.getString(R.string.OH407));
        RepaymentScheduleDialog schedule = Flow.await(() -> fragment(detail, RepaymentScheduleDialog.class));
        assertNotNull(schedule);
        // One schedule row per instalment, three for this loan.
        assertEquals(3, ((ViewGroup) Flow.await(schedule::getView).findViewById(R.id.layoutContainer)).getChildCount());
        schedule.dismiss();

        Flow.tap(screen, detail.getString(R.string.LA37));
        Intent pdf = Flow.awaitStarted();
        assertEquals(DownLoanAgreementPdfAct.class.getName(), pdf.getComponent().getClassName());
        // The agreement link is tied to the order id.
        assertTrue(pdf.getStringExtra("url").endsWith("/agreement/loan/" + id + ".pdf"));
        // The PDF view's first child holds the drawn pages; at least one must appear.
        ViewGroup pages = (ViewGroup) ((ViewGroup) Robolectric.buildActivity(DownLoanAgreementPdfAct.class, pdf).setup().get().findViewById(R.id.pdfView)).getChildAt(0);
        assertNotNull("agreement page drawn", Flow.await(() -> pages.getChildCount() > 0 ? pages : null));

        Flow.tap(screen, detail.getString(R.string.OH3));
        PaymentHistoryListAct payments = Flow.started(PaymentHistoryListAct.class).get();
        row(payments.findViewById(R.id.layoutContainer), R.id.recyclerView, 0);
        // Only the first instalment was paid, so exactly one payment is listed.
        assertEquals(1, ((RecyclerView) payments.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void aLoanDetailOpenedUnderReviewOffersRepaymentOnceARefreshFindsTheLoanDisbursed() throws Exception {
        Fixture.login(server, "081200000809");
        String id = Fixture.apply(server, "081200000809", "1234567890");
        // The loan is set to status 1 before the detail opens, which hides the repayment buttons.
        Fixture.status(server, "081200000809", id, 1);
        MainAct home = home();
        homeRow(home).findViewById(R.id.layoutContent).performClick();
        LoanDetailAct detail = Flow.started(LoanDetailAct.class).get();
        awaitText(detail, R.id.tvStatus);
        assertEquals(View.GONE, detail.findViewById(R.id.layoutNextStep).getVisibility());

        Fixture.status(server, "081200000809", id, 2);
        // Raising this notification makes the open detail reload; the new status set just before
        // makes the button row appear.
        NotificationUtil.instance.call("update_ktp_success");
        assertNotNull("button row shown", Flow.await(() -> detail.findViewById(R.id.layoutNextStep).getVisibility() == View.VISIBLE));
        Flow.tap(detail.getWindow().getDecorView(), detail.getString(R.string.OH33));
        Flow.started(RepayDetailAct.class);
    }

    @Test
    public void aFailedDisbursementAccountIsChangedFromTheLoanDetailForReview() throws Exception {
        Fixture.login(server, "081200000802");
        // This shorter account number leads to a failed disbursement, shown with the OH13 status
        // and a button to change the account.
        String id = Fixture.apply(server, "081200000802", "123456");
        MainAct home = home();
        homeRow(home).findViewById(R.id.layoutContent).performClick();
        LoanDetailAct detail = Flow.started(LoanDetailAct.class).get();
        assertEquals(detail.getString(R.string.OH13), awaitText(detail, R.id.tvStatus));
        assertEquals(detail.getString(R.string.OH25), text(detail, R.id.btnRepayNow));
        detail.findViewById(R.id.btnRepayNow).performClick();
        InputOldBankNumberAct old = Flow.started(InputOldBankNumberAct.class).get();
        // The old-account form is used only after its loading view is gone.
        Flow.await(() -> old.findViewById(R.id.vLoadingView).getVisibility() == View.GONE);
        MyInputView oldNumber = old.findViewById(R.id.inputViewBankNum2);
        oldNumber.getEdit().setText("654321");
        old.findViewById(R.id.btnOk).performClick();
        assertToast("Nomor rekening yang Anda masukkan tidak cocok dengan rekening sebelumnya. Periksa dan coba lagi.");
        oldNumber.getEdit().setText("123456");
        // Waits 400 ms before the second tap on the same button, so the repeat tap is not dropped.
        Thread.sleep(400);
        old.findViewById(R.id.btnOk).performClick();

        VerifyPhoneAct otp = Flow.started(VerifyPhoneAct.class).get();
        // The code the server sent for this phone is polled and pasted, which moves on to the bank
        // change.
        String code = Flow.await(() -> server.lastCode("081200000802"));
        otp.<MyInputCodeView>findViewById(R.id.inputCodeView).pasteData(code);
        ChangeBankAct change = Flow.started(ChangeBankAct.class).get();
        MyInputView bank = change.findViewById(R.id.inputViewName);
        // Keeps tapping the bank field until the picker fragment is present, since early taps may
        // come before the screen is ready.
        SelectBankDialog banks = Flow.await(() -> {
            bank.findViewById(R.id.tvShow).performClick();
            return fragment(change, SelectBankDialog.class);
        });
        // Row 1 of the picker is the second bank in its list, the one asserted next.
        row(Flow.await(banks::getView), R.id.rv, 1).findViewById(R.id.rl).performClick();
        assertEquals("Bank Rakyat Indonesia (BRI)", bank.getText());
        change.<MyInputView>findViewById(R.id.inputViewBankNum).getEdit().setText("9876543210");
        change.<MyInputView>findViewById(R.id.inputViewBankNum2).getEdit().setText("9876543210");
        change.findViewById(R.id.btnOk).performClick();
        Flow.started(ChangeBankReviewAct.class);

        // Submitting the new account puts the order back to status 2 on the server.
        assertEquals(2, order("081200000802", id).get("display_status").getAsInt());
    }

    @Test
    public void repayingTheWholeLoanThroughAVaSettlesItAndFreesTheLimit() throws Exception {
        Fixture.login(server, "081200000803");
        String id = Fixture.apply(server, "081200000803", "1234567890");
        // Clears the first-launch flag so the splash screen goes on to the home screen, whose
        // controller is kept for the pause and resume below.
        ShareConstant.setFirstTimeLaunch(false);
        Robolectric.buildActivity(SplashAct.class).setup();
        ActivityController<MainAct> homeCtl = Flow.started(MainAct.class);
        MainAct home = homeCtl.get();
        View row = homeRow(home);
        assertEquals(home.getString(R.string.OH33), ((TextView) row.findViewById(R.id.btnOk)).getText().toString());
        row.findViewById(R.id.btnOk).performClick();

        RepayDetailAct repay = Flow.started(RepayDetailAct.class).get();
        String total = awaitText(repay, R.id.tvTotalRepayment);
        repay.findViewById(R.id.btnNext).performClick();
        PayMethodAct method = Flow.started(PayMethodAct.class).get();
        assertEquals(total, awaitText(method, R.id.tvTotalRepayment));
        ImageView logo = method.findViewById(R.id.layoutRepaymentDetail).findViewById(R.id.ivBankLogo);
        assertNotNull(Flow.await(logo::getDrawable));
        method.findViewById(R.id.btnNext).performClick();
        VADetailAct va = Flow.started(VADetailAct.class).get();
        assertEquals(total, awaitText(va, R.id.tvPaymentAmount));
        String number = awaitText(va, R.id.tvVACode);
        // The VA number issued by the fixture server begins with 88.
        assertTrue(number.startsWith("88"));

        // asking is not paying: the VA counts paid once the bank has taken the money
        va.findViewById(R.id.btnHavePaid).performClick();
        assertToast("Sistem sedang menunggu hasil pembayaran, silakan periksa kembali nanti.");
        // Waits before tapping the same button again after paying the VA.
        Thread.sleep(400);
        Fixture.pay(server, number);
        va.findViewById(R.id.btnHavePaid).performClick();
        LoanDetailAct detail = Flow.started(LoanDetailAct.class).get();
        // Once paid in full, the detail shows the OH12 status and the paid-off panel.
        assertEquals(detail.getString(R.string.OH12), awaitText(detail, R.id.tvStatus));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layoutPaidOff).getVisibility());

        // Pausing and resuming the home makes it refresh; with the loan settled, the merchant icon
        // switches to its updating image.
        homeCtl.pause().resume();
        ImageView merchant = fragment(home, HomeFragment.class).getView().findViewById(R.id.merchant1).findViewById(R.id.ivProcess);
        assertTrue(Flow.await(() -> shadowOf(merchant.getDrawable()).getCreatedFromResId() == R.mipmap.ic_merchant_updating));
    }

    @Test
    public void rolloverSignsItsAgreementPaysItsVaAndMovesThePrincipalToANewOrder() throws Exception {
        Fixture.login(server, "081200000804");
        String id = Fixture.apply(server, "081200000804", "1234567890");
        MainAct home = home();
        homeRow(home).findViewById(R.id.btnRollover).performClick();

        RolloverPreviewAct preview = Flow.started(RolloverPreviewAct.class).get();
        ViewGroup reasons = preview.findViewById(R.id.layoutRollReason);
        // Next stays disabled until one of the three reasons is chosen.
        Flow.await(() -> reasons.getChildCount() == 3);
        assertFalse(preview.findViewById(R.id.btnNext).isEnabled());
        reasons.getChildAt(1).performClick();
        preview.findViewById(R.id.btnNext).performClick();

        RolloverAct rollover = Flow.started(RolloverAct.class).get();
        String total = awaitText(rollover, R.id.tvTotalRollAmount);
        rollover.findViewById(R.id.btnNext).performClick();
        PayMethodAct method = Flow.started(PayMethodAct.class).get();
        // The rollover total is carried unchanged to the payment-method screen.
        assertEquals(total, awaitText(method, R.id.tvTotalRepayment));
        method.findViewById(R.id.btnNext).performClick();

        AgreementWebViewAct page = Flow.started(AgreementWebViewAct.class).get();
        BridgeWebView web = page.findViewById(R.id.web_view);
        String url = Flow.await(() -> shadowOf(web).getLastLoadedUrl());
        // The agreement page is addressed by the old order's id.
        assertTrue(url, url.contains("protocol4?order_id=" + id));
        // the page the server serves there (its own host here): the old order, the new one and the fees
        URI at = URI.create(url);
        // The path and query are kept, but the page is fetched from the local server's own host
        // and port with no proxy.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.getPort() + at.getRawPath() + "?" + at.getRawQuery()).openConnection(Proxy.NO_PROXY);
        String html = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(html, html.contains("Pesanan lama: " + order("081200000804", id).get("order_num").getAsString()) && html.contains("Pesanan baru: pokok Rp 2.000.000"));
        // Before signing, no VA exists for the order.
        assertEquals(0, order("081200000804", id).getAsJsonObject("va_info").size());

        // Sends the page's signatureSuccess message as the web content would, which creates the
        // VA, opens its screen and closes the agreement page.
        web.h5ToApp("{\"handlerName\":\"signatureSuccess\",\"data\":\"\"}");
        VADetailAct va = Flow.started(VADetailAct.class).get();
        assertEquals(total, awaitText(va, R.id.tvPaymentAmount));
        assertTrue(Flow.await(page::isFinishing));
        Fixture.pay(server, awaitText(va, R.id.tvVACode));
        va.findViewById(R.id.btnHavePaid).performClick();

        Flow.started(LoanDetailAct.class);
        List<JsonObject> orders = Fixture.orders(server, "081200000804");
        // After payment the old order moves to status 5, and a second order records it as its
        // before_order_id, with status 2.
        assertEquals(5, orders.get(0).get("display_status").getAsInt());
        JsonObject next = orders.get(1);
        assertEquals(id, next.get("before_order_id").getAsString());
        assertEquals(2, next.get("display_status").getAsInt());
    }

    @Test
    public void aCouponPickedInTheDialogCoveringTheBillIsTriedAndSettlesWithoutPayment() throws Exception {
        Fixture.login(server, "081200000805");
        String id = Fixture.apply(server, "081200000805", "1234567890");
        // A coupon of 5000000 is more than the whole bill, so applying it brings the total to
        // zero.
        Fixture.coupon(server, "081200000805", "CPN805", "C", "5000000");
        // the dialog lists the soonest-expiring first, unlike the server's order; that one is applied at first
        Fixture.coupon(server, "081200000805", "CPN805B", "C", "1000", "2098-12-31 23:59:59");
        MainAct home = home();
        homeRow(home).findViewById(R.id.btnOk).performClick();

        RepayDetailAct repay = Flow.started(RepayDetailAct.class).get();
        awaitText(repay, R.id.tvTotalRepayment);
        repay.findViewById(R.id.vCoupon).findViewById(R.id.vClick).performClick();
        SelectCouponDialog coupons = Flow.await(() -> fragment(repay, SelectCouponDialog.class));
        ViewGroup rows = Flow.await(coupons::getView).findViewById(R.id.layoutUserContainer);
        // Row 1 is the large coupon, because the dialog puts the sooner-expiring small one first.
        View picked = rows.getChildAt(1);
        assertEquals("Kupon CPN805", ((TextView) picked.findViewById(R.id.tvCounponName)).getText().toString());
        picked.findViewById(R.id.vClick).performClick();
        assertEquals("Rp 0", Flow.await(() -> "Rp 0".equals(text(repay, R.id.tvTotalRepayment)) ? "Rp 0" : null));
        assertEquals(View.VISIBLE, repay.findViewById(R.id.layoutCouponReductionAmout).getVisibility());
        // With nothing to pay, next goes straight to the success screen without any VA.
        repay.findViewById(R.id.btnNext).performClick();
        Flow.started(RepaySuccessAct.class);
        // The server marks the coupon-settled order with status 6.
        assertEquals(6, order("081200000805", id).get("display_status").getAsInt());
    }

    @Test
    public void aReplacedVaIsNotCountedPaidAndShowsAsExpired() throws Exception {
        Fixture.login(server, "081200000806");
        String id = Fixture.apply(server, "081200000806", "1234567890");
        // A VA requested before home opens makes the row's button read OH34 and go straight to
        // that VA's screen.
        String first = va("081200000806", id, List.of());
        MainAct home = home();
        View row = homeRow(home);
        assertEquals(home.getString(R.string.OH34), ((TextView) row.findViewById(R.id.btnOk)).getText().toString());
        row.findViewById(R.id.btnOk).performClick();
        ActivityController<VADetailAct> ctl = Flow.started(VADetailAct.class);
        assertEquals(first, awaitText(ctl.get(), R.id.tvVACode));

        // A second request for the whole order replaces the first VA.
        va("081200000806", id, List.of());
        // The replaced VA can no longer be paid: the server answers code 400 and the order stays
        // at status 2.
        assertEquals(400, Fixture.pay(server, first).get("code").getAsInt());
        ctl.get().findViewById(R.id.btnHavePaid).performClick();
        assertToast("Sistem sedang menunggu hasil pembayaran, silakan periksa kembali nanti.");
        assertEquals(2, order("081200000806", id).get("display_status").getAsInt());

        // Recreating the screen reloads the VA, which is now shown as expired; confirming that
        // dialog finishes the screen.
        ctl.recreate();
        Dialog expired = Flow.awaitDialog(ctl.get().getString(R.string.OH37));
        expired.findViewById(R.id.tvOk).performClick();
        assertTrue(ctl.get().isFinishing());
    }

    @Test
    public void aVaTheServerRefusesShowsItsMessageAndOpensNothing() throws Exception {
        Fixture.login(server, "081200000807");
        String id = Fixture.apply(server, "081200000807", "1234567890");
        MainAct home = home();
        homeRow(home).findViewById(R.id.btnOk).performClick();
        RepayDetailAct repay = Flow.started(RepayDetailAct.class).get();
        awaitText(repay, R.id.tvTotalRepayment);
        repay.findViewById(R.id.btnNext).performClick();
        PayMethodAct method = Flow.started(PayMethodAct.class).get();
        awaitText(method, R.id.tvTotalRepayment);

        // The bill is paid from another device while the payment-method screen is open, so the
        // server refuses a new VA for it.
        Fixture.pay(server, va("081200000807", id, List.of()));
        method.findViewById(R.id.btnNext).performClick();
        assertToast("Pesanan ini tidak memiliki tagihan");
        // The refusal only shows a toast; no screen is started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
