/*
 * Tests the app's web screens and their JavaScript bridges against the local loan server,
 * dismissing the loading overlay and logging out after each test. page runs a bridge call on its
 * own thread, rethrows any exception it raised and then drains the main looper, so UI work the
 * call posted is done when page returns. mine switches to the last bottom tab and returns its
 * MineFragment; popUp waits for a showing dialog with a given text, and toast waits for any toast.
 * The tests cover the customer service page, the settings terms page, the customer policy page's
 * tel: links, agreement signing in HtmlProtrolAct and the DigisignAct signing flow.
 */
package com.weltafen.singa.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.weltafen.singa.Flow;
import com.weltafen.singa.R;
import com.weltafen.singa.buildnew.main.MainAct;
import com.weltafen.singa.buildnew.tools.sharep.ShareConstant;
import com.weltafen.singa.buildnew.view.UILoading;
import com.weltafen.singa.buildnew.webview.HtmlCustomerPolicy;
import com.weltafen.singa.buildnew.webview.HtmlProtrolAct;
import com.weltafen.singa.buildnew.webview.MineContactUsAct;
import com.weltafen.singa.howard.common.base.webview.BridgeWebView;
import com.weltafen.singa.buildnew.login.LoginAct;
import com.weltafen.singa.howard.modules.mine.MineFragment;
import com.weltafen.singa.howard.modules.mine.SettingsAct;
import com.weltafen.singa.buildnew.webview.MineErrorAct;
import com.weltafen.singa.howard.modules.webviews.CommonWebViewAct;
import com.weltafen.singa.pushnotification.DigisignAct;
import com.weltafen.singa.pushnotification.WebAppInterface;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import server.Fixture;
import server.LoanServer;

/** Web pages and their JS bridges; the pages' calls are made as the page's script would, on a thread of their own. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
    private LoanServer server;

    @Before
    public void start() throws Exception {
        server = Fixture.start();
    }

    @After
    public void stop() {
        // The loading overlay and the logged-out state are reset before the server stops, so the
        // next test starts without them.
        UILoading.dismiss();
        Flow.loggedOut();
        server.stop();
    }

    /** Calls into the app as the page's script does, from the WebView's bridge thread, and gives the answer. */
    private static <T> T page(Callable<T> call) throws Exception {
        // One-element arrays let the lambda, which may only capture effectively final locals, hand
        // a result or an error back from the thread.
        Object[] out = {null};
        Exception[] err = {null};
        Thread t = new Thread(() -> {
            try {
                out[0] = call.call();
            } catch (Exception e) {
                err[0] = e;
            }
        }, "JavaBridge");
        t.start();
        // join waits for the call to finish, and it also makes the thread's writes to out and err
        // visible to this thread.
        t.join();
        // An exception from the page call is rethrown here, so the test fails with the real cause.
        if (err[0] != null) throw err[0];
        // Bridge calls post their UI work to the main looper; idling runs that work before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        @SuppressWarnings("unchecked") T v = (T) out[0];
        return v;
    }

    private static MineFragment mine(MainAct home) {
        ViewGroup tabs = home.findViewById(R.id.myTabbar);
        // The mine tab is taken to be the last child of the tab bar; the method returns the first
        // MineFragment found, or null if the click added none.
        tabs.getChildAt(tabs.getChildCount() - 1).performClick();
        for (Object f : home.getSupportFragmentManager().getFragments()) if (f instanceof MineFragment) return (MineFragment) f;
        return null;
    }

    private static Dialog popUp(String content) throws InterruptedException {
        return Flow.await(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            // The lambda gives null when there is no dialog, the dialog is hidden or it has no
            // tv_content view; it matches only an exact text.
            TextView t = d == null || !d.isShowing() ? null : d.findViewById(R.id.tv_content);
            return t != null && content.equals(t.getText().toString()) ? d : null;
        });
    }

    private static String toast() throws InterruptedException {
        // ShadowToast gives null until a toast has been shown, so this waits for the first one.
        return Flow.await(() -> ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void customerServicePageRunsThePagesBridgeCalls() throws Exception {
        String uid = Fixture.login(server, "081200001001");
        MainAct home = Flow.openHome();
        mine(home).getView().findViewById(R.id.vKefu).performClick();

        CommonWebViewAct cs = Flow.started(CommonWebViewAct.class).get();
        BridgeWebView web = cs.findViewById(R.id.web_view);
        String url = Flow.await(() -> shadowOf(web).getLastLoadedUrl());
        // The page URL must carry from=userHome, the user id and the current login token as query
        // parameters.
        assertTrue(url, url.startsWith("http://h5-test.app.example/cs.html?from=userHome&user_id="));
        assertTrue(url, url.contains("&userId=" + uid) && url.contains("&token=" + ShareConstant.getLoginToken()));
        String resumed = shadowOf(web).getLastEvaluatedJavascript();
        // On resume the app sends the page an onResume message through
        // JSBridge._handleMessageFromApp; the quotes are escaped because the JSON is embedded as a
        // string in the script.
        assertTrue(resumed, resumed.startsWith("javascript:JSBridge._handleMessageFromApp(") && resumed.contains("\\\"handlerName\\\":\\\"onResume\\\""));

        // The object registered under "nativeMethod" is the BridgeWebView itself.
        BridgeWebView bridge = (BridgeWebView) shadowOf(web).getJavascriptInterface("nativeMethod");
        page(() -> {
            // The envelope holds handlerName, data as a JSON string with its own escaped quotes,
            // and a callbackId.
            bridge.h5ToApp("{\"handlerName\":\"showToast\",\"data\":\"{\\\"message\\\":\\\"Tersalin\\\",\\\"type\\\":1}\",\"callbackId\":\"cb_1\"}");
            return null;
        });
        assertEquals("Tersalin", Flow.awaitToast("Tersalin"));
        page(() -> {
            // openUrl opens another CommonWebViewAct, whose loaded URL has a versionName parameter
            // added.
            bridge.h5ToApp("{\"handlerName\":\"openUrl\",\"data\":\"https://company.example/faq\"}");
            return null;
        });
        CommonWebViewAct faq = Flow.started(CommonWebViewAct.class).get();
        String faqUrl = Flow.await(() -> shadowOf((WebView) faq.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertTrue(faqUrl, faqUrl.startsWith("https://company.example/faq?versionName="));
        page(() -> {
            // openBrowser hands the URL to an outside ACTION_VIEW intent instead of loading it in
            // the app.
            bridge.h5ToApp("{\"handlerName\":\"openBrowser\",\"data\":\"https://company.example/ojk\"}");
            return null;
        });
        Intent browser = Flow.awaitStarted();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://company.example/ojk", browser.getDataString());
        page(() -> {
            // navBack finishes the customer service screen.
            bridge.h5ToApp("{\"handlerName\":\"navBack\",\"data\":\"\"}");
            return null;
        });
        assertTrue(cs.isFinishing());
    }

    @Test
    public void visitorAskingCustomerServiceIsSentToLogin() throws Exception {
        Flow.loggedOut();
        MainAct home = Flow.openHome();
        mine(home).getView().findViewById(R.id.vKefu).performClick();
        Intent login = Flow.awaitStarted();
        assertEquals(LoginAct.class.getName(), login.getComponent().getClassName());
        // Only the login screen is started, so the customer service page is not opened for a
        // visitor as well.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void settingsTermsOpenTheServersPageWithoutAppParamsAndRiskItsOwnPage() throws Exception {
        Fixture.login(server, "081200001006");
        MainAct home = Flow.openHome();
        mine(home).getView().findViewById(R.id.vSetting).performClick();
        SettingsAct settings = Flow.started(SettingsAct.class).get();
        settings.findViewById(R.id.vTerms).performClick();
        CommonWebViewAct terms = Flow.started(CommonWebViewAct.class).get();
        // The terms URL is loaded exactly as given, with no app query parameters added, unlike the
        // FAQ page above.
        assertEquals("http://203.0.113.10:28000/protocol2", Flow.await(() -> shadowOf((WebView) terms.findViewById(R.id.web_view)).getLastLoadedUrl()));
        settings.findViewById(R.id.vRisk).performClick();
        // The risk item opens MineErrorAct, not a web page.
        Flow.started(MineErrorAct.class).get();
    }

    @Test
    public void customerPolicyPageHandsAPhoneLinkToThePhoneApp() throws Exception {
        Fixture.login(server, "081200001007");
        MineContactUsAct contact = Robolectric.buildActivity(MineContactUsAct.class).setup().get();
        contact.findViewById(R.id.layoutService).performClick();
        HtmlCustomerPolicy policy = Flow.next(HtmlCustomerPolicy.class);
        WebView web = policy.findViewById(R.id.webView);
        assertEquals("https://www.loanapp.example/kebijakan-pelanggan", shadowOf(web).getLastLoadedUrl());

        // Returning true means the WebView does not load the tel: link itself; an ACTION_VIEW
        // intent takes it instead, and the loaded URL stays the same.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "tel:02150001234"));
        Intent dial = Flow.awaitStarted();
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        assertEquals("tel:02150001234", dial.getDataString());
        assertEquals("https://www.loanapp.example/kebijakan-pelanggan", shadowOf(web).getLastLoadedUrl());
    }

    /**
     * Builds HtmlProtrolAct with its type, sign switch and order id as extras, and runs it to the
     * resumed state.
     */
    private static ActivityController<HtmlProtrolAct> agreement(String type, String signSwitch, String orderId) {
        Bundle extras = new Bundle();
        extras.putString("web_type", type);
        extras.putString("web_orderId", orderId);
        extras.putString("sign_switch", signSwitch);
        return Robolectric.buildActivity(HtmlProtrolAct.class, new Intent(RuntimeEnvironment.getApplication(), HtmlProtrolAct.class).putExtras(extras)).setup();
    }

    @Test
    public void signedAgreementReturnsItsProtocolToTheCaller() throws Exception {
        String uid = Fixture.login(server, "081200001002");
        HtmlProtrolAct act = agreement("4", "on", "55").get();
        WebView web = act.findViewById(R.id.web_view);
        // Type "4" selects protocol4, and the token, sign_switch and order_id are added; with type
        // "2" and the switch off, the URL has no query at all.
        assertEquals("https://api.loanapp.example/protocol4?token=" + ShareConstant.getLoginToken() + "&sign_switch=on&order_id=55", shadowOf(web).getLastLoadedUrl());

        HtmlProtrolAct.JavaNativeMethod js = (HtmlProtrolAct.JavaNativeMethod) shadowOf(web).getJavascriptInterface("nativeMethod");
        // The bridge getters, called from the bridge thread, must give the logged-in user's id and
        // token.
        assertEquals(uid, page(js::getUserId));
        assertEquals(ShareConstant.getLoginToken(), page(js::getToken));

        // Confirming before any signature only shows a toast and leaves the screen open.
        act.findViewById(R.id.confirm).performClick();
        assertEquals("Silahkan lanjutkan dengan tanda tangan anda", toast());
        assertFalse(act.isFinishing());

        page(() -> {
            // A successful signature records protocol id 7701, so the next confirm finishes with
            // RESULT_OK and returns that id and the loaded URL.
            js.signatureSuccess(true, "7701");
            return null;
        });
        act.findViewById(R.id.confirm).performClick();
        assertTrue(act.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(act).getResultCode());
        assertEquals("7701", shadowOf(act).getResultIntent().getStringExtra("protrolId"));
        assertEquals(shadowOf(web).getLastLoadedUrl(), shadowOf(act).getResultIntent().getStringExtra("protrolUrl"));
    }

    @Test
    public void failedSignatureKeepsThePageAndSwitchOffNeedsNone() throws Exception {
        Fixture.login(server, "081200001003");
        HtmlProtrolAct act = agreement("4", "on", "56").get();
        HtmlProtrolAct.JavaNativeMethod js = (HtmlProtrolAct.JavaNativeMethod) shadowOf((WebView) act.findViewById(R.id.web_view)).getJavascriptInterface("nativeMethod");
        page(() -> {
            // The one-argument call with false records no success, so confirm is still refused.
            js.signatureSuccess(false);
            return null;
        });
        act.findViewById(R.id.confirm).performClick();
        assertEquals("Silahkan lanjutkan dengan tanda tangan anda", toast());
        assertFalse(act.isFinishing());

        // With the switch off, confirm needs no signature and finishes at once with RESULT_OK and
        // no result intent.
        HtmlProtrolAct off = agreement("2", "off", "").get();
        assertEquals("https://api.loanapp.example/protocol2", shadowOf((WebView) off.findViewById(R.id.web_view)).getLastLoadedUrl());
        off.findViewById(R.id.confirm).performClick();
        assertTrue(off.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(off).getResultCode());
        assertNull(shadowOf(off).getResultIntent());
    }

    private JsonObject order(String phone, String id) throws Exception {
        // Reads the order through a server call and returns the first entry of data.order.
        JsonObject d = Fixture.call(server, phone, "new/order/OrderDetail", "{\"order_id\":\"" + id + "\"}").getAsJsonObject("data");
        return d.getAsJsonArray("order").get(0).getAsJsonObject();
    }

    @Test
    public void digisignShowsTheDocumentToSignAndClosesWhenSigned() throws Exception {
        String uid = Fixture.login(server, "081200001004");
        String id = Fixture.apply(server, "081200001004", "1234567890", false);
        // The display_status read before and after opening the screen shows that loading the
        // document changes the order at the server, from 11 to 2.
        assertEquals(11, order("081200001004", id).get("display_status").getAsInt());

        DigisignAct act = Robolectric.buildActivity(DigisignAct.class).setup().get();
        WebView web = act.findViewById(R.id.digisignWebview);
        // The document arrives through loadDataWithBaseURL; the lambda gives null until a load has
        // happened.
        String html = Flow.await(() -> shadowOf(web).getLastLoadDataWithBaseURL() == null ? null : shadowOf(web).getLastLoadDataWithBaseURL().data);
        assertTrue(html, html.startsWith("<html><body><h3>Perjanjian Pinjaman</h3>"));
        assertEquals(2, order("081200001004", id).get("display_status").getAsInt());

        // In this screen the bridge is registered under the name "parent".
        WebAppInterface parent = (WebAppInterface) shadowOf(web).getJavascriptInterface("parent");
        assertEquals(uid, page(parent::getUserId));
        assertEquals(ShareConstant.getLoginToken(), page(parent::getToken));
        page(() -> {
            parent.signatureSuccess(false);
            return null;
        });
        // A failed signature keeps the screen open; only a successful one finishes it, as checked
        // below.
        assertFalse(act.isFinishing());
        page(() -> {
            parent.signatureSuccess(true);
            return null;
        });
        assertTrue(act.isFinishing());
    }

    @Test
    public void digisignWithNothingToSignSaysSoAndGoesHome() throws Exception {
        Fixture.login(server, "081200001005");
        DigisignAct act = Robolectric.buildActivity(DigisignAct.class).setup().get();
        // A user with no order gets a dialog with this exact text, and no document is loaded.
        Dialog none = popUp("Tidak ada dokumen yang perlu ditandatangani");
        assertNotNull(none);
        assertNull(shadowOf((WebView) act.findViewById(R.id.digisignWebview)).getLastLoadDataWithBaseURL());
        // The dialog's OK button sends the user to MainAct.
        none.findViewById(R.id.btn_ok).performClick();
        Intent home = Flow.awaitStarted();
        assertEquals(MainAct.class.getName(), home.getComponent().getClassName());
    }
}
