/*
 * Robolectric tests of the lender side: switching from the borrower home to the Flutter lender
 * app, the lender web page and the bridge handlers it answers, and two Flutter plugins. Tests
 * reach screens through Flow.started and talk to Flutter through FlutterBoost's event bus. The
 * engine's DartExecutor lets a test dispatch calls as if they came from Dart and read back the
 * messages sent to Dart. The lender role and both tokens sit in the app's shared store, so stop()
 * resets them after each test.
 */
package com.weltafen.singa.lender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.PermissionRequest;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.idlefish.flutterboost.FlutterBoost;
import com.weltafen.singa.Flow;
import com.weltafen.singa.R;
import com.weltafen.singa.buildnew.main.MainAct;
import com.weltafen.singa.buildnew.splash.SplashAct;
import com.weltafen.singa.buildnew.view.UILoading;
import com.weltafen.singa.howard.common.utils.ShareContentUtil;
import com.weltafen.singa.howard.modules.login.LoginModule;
import com.weltafen.singa.howard.modules.loan.score.LoanAfterSignScoreAct;
import com.weltafen.singa.howard.modules.mine.MineFragment;
import com.weltafen.singa.howard.modules.mine.SettingsAct;
import com.weltafen.singa.lender.plugin.webview.MyWebviewPlugin;
import com.weltafen.singa.lender.util.LenderLoginUtil;
import com.weltafen.singa.lender.webview.LenderBridgeWebView;
import com.weltafen.singa.lender.webview.LenderCommonWebViewAct;
import com.weltafen.singa.lender.webview.LenderWebViewModule;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import cn.zenbedex.mobrisk.bridge.LivenessLauncher;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.platform.PlatformView;
import server.Fixture;
import server.LoanServer;

@RunWith(RobolectricTestRunner.class)
public class LenderFlowTest {
    private LoanServer server;
    /**
     * The lender web host, read from LenderServerUtil after the fixture server has started.
     */
    private String H5;

    @Before
    public void start() throws Exception {
        server = Fixture.start();
        H5 = LenderServerUtil.INSTANCE.getServerHostH5();
    }

    /** The role and tokens are kept in the app's store, which the next test would inherit. */
    @After
    public void stop() {
        // Closes any loading dialog a handler left open, so it does not carry into the next test.
        UILoading.dismiss();
        Flow.loggedOut();
        ShareContentUtil.INSTANCE.set("key_lender_role", false);
        LenderLoginUtil.INSTANCE.setLoginToken("");
        server.stop();
    }

    /** Taps "switch to lender" on the mine tab of the home the launcher opens. */
    private static MainAct switchToLender() throws InterruptedException {
        MainAct home = Flow.openHome();
        ViewGroup tabs = home.findViewById(R.id.myTabbar);
        // The last child of the tab bar is the mine tab.
        tabs.getChildAt(tabs.getChildCount() - 1).performClick();
        // vSwitch is reached through whichever MineFragment is attached once the mine tab is
        // selected.
        for (Fragment f : home.getSupportFragmentManager().getFragments())
            if (f instanceof MineFragment) f.getView().findViewById(R.id.vSwitch).performClick();
        return home;
    }

    @Test
    public void switchToLenderOpensTheLenderAppWithTheServersTokenAndTheNextLaunchGoesThere() throws Exception {
        Fixture.login(server, "081200001201");
        switchToLender();
        MyFlutterMaskActivity lender = Flow.started(MyFlutterMaskActivity.class).get();
        // The same token is asked of the server directly, so the token handed to the lender app
        // can be compared with it.
        String token = Fixture.call(server, "081200001201", "new/users/getLenderLoginToken", "{}").getAsJsonObject("data").get("token").getAsString();
        assertEquals("/", lender.getUrl());
        assertEquals(token, lender.getUrlParams().get("token"));

        // With the lender role saved, a fresh splash launch goes straight to the lender app with
        // the same token.
        Robolectric.buildActivity(SplashAct.class).setup();
        assertEquals(token, Flow.started(MyFlutterMaskActivity.class).get().getUrlParams().get("token"));
    }

    @Test
    public void visitorSwitchesWithoutTokenAndAnExpiredSessionStaysWithAnError() throws Exception {
        switchToLender();
        // A visitor with no login is switched over with an empty token.
        assertEquals("", Flow.started(MyFlutterMaskActivity.class).get().getUrlParams().get("token"));

        // The role is cleared so that the second switch runs the token request again.
        ShareContentUtil.INSTANCE.set("key_lender_role", false);
        Fixture.login(server, "081200001202");
        // The stored login token is overwritten, so the server rejects the token request with a
        // session error and nothing is started.
        ShareContentUtil.INSTANCE.set("key_login_token", "expired");
        switchToLender();
        assertEquals("Sesi berakhir, silakan masuk kembali", Flow.awaitToast("Sesi berakhir, silakan masuk kembali"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void logoutTellsTheLenderAppAndReturnsToTheBorrowerHome() throws Exception {
        Fixture.login(server, "081200001203");
        MainAct home = switchToLender();
        Flow.started(MyFlutterMaskActivity.class).get();
        List<String> events = new ArrayList<>();
        // The lender app's logout event is caught through a FlutterBoost listener.
        FlutterBoost.instance().addEventListener("singaLogout", (key, args) -> events.add(key));
        home.findViewById(R.id.vSetting).performClick();
        Activity settings = Flow.started(SettingsAct.class).get();
        settings.findViewById(R.id.tvLogout).performClick();
        // The logout asks for confirmation in a dialog, which is answered through its tvOk view.
        Dialog ask = Flow.await(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() ? d : null;
        });
        ask.findViewById(R.id.tvOk).performClick();
        assertNotNull(Flow.await(() -> events.isEmpty() ? null : events));
        Flow.started(MainAct.class).get();
        // After logout the lender token is empty, and the borrower session is logged out.
        assertEquals("", LenderLoginUtil.INSTANCE.getLoginToken());
        Flow.openHome();
        assertFalse(LoginModule.INSTANCE.isLogin());
    }

    private static LenderCommonWebViewAct openPage(String path) throws InterruptedException {
        LenderWebViewModule.INSTANCE.toH5WithPath(path, true);
        return Flow.started(LenderCommonWebViewAct.class).get();
    }

    private static WebView web(Activity page) {
        return page.findViewById(R.id.webView);
    }

    /** What the page's script does: a message through the interface object the app registers. */
    private static void fromPage(Activity page, String handler, String data) {
        // "nativeMethod" is the name under which the page's WebView exposes the bridge to scripts.
        LenderBridgeWebView bridge = (LenderBridgeWebView) shadowOf(web(page)).getJavascriptInterface("nativeMethod");
        // The bridge takes one JSON string of the form {"handlerName": ..., "data": ...}; data is
        // always passed as a string.
        bridge.h5ToApp(new Gson().toJson(Map.of("handlerName", handler, "data", data)));
        // Idling the main looper runs the handler work the bridge posts, before the test checks
        // the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void lenderPageLoadsTheH5HostWithTheLoginAndAnswersFlutterEvents() throws Exception {
        Fixture.login(server, "081200001204");
        LenderCommonWebViewAct page = openPage("/invest/confirm?id=9");
        Uri loaded = Uri.parse(shadowOf(web(page)).getLastLoadedUrl());
        // The path already has a query, so the app's own parameters follow an "&". They include
        // the stored login token and platform=android.
        assertTrue(loaded.toString().startsWith(H5 + "/invest/confirm?id=9&"));
        assertEquals(ShareContentUtil.INSTANCE.get("key_login_token", ""), loaded.getQueryParameter("token"));
        assertEquals("android", loaded.getQueryParameter("platform"));

        FlutterBoost.instance().sendEventToFlutter("callbackH5", Map.of("name", "paid", "data", "{\"ok\":1}"));
        // A callbackH5 event becomes a call to window.onAppMessage with the name quoted and the
        // data inserted as raw JSON, for example ("paid",{"ok":1}).
        assertEquals("javascript:window.onAppMessage(\"paid\",{\"ok\":1})", shadowOf(web(page)).getLastEvaluatedJavascript());

        // Back on this page opens the Flutter mask page with type 1 instead of closing it. The
        // page closes only when closeInvestConfirm arrives.
        page.onBackPressed();
        MyFlutterMaskActivity mask = Flow.started(MyFlutterMaskActivity.class).get();
        assertEquals("common_mask_page", mask.getUrl());
        assertEquals(1, mask.getUrlParams().get("type"));
        assertFalse(page.isFinishing());
        FlutterBoost.instance().sendEventToFlutter("closeInvestConfirm", Map.of());
        assertTrue(page.isFinishing());
    }

    @Test
    public void pageHandlersShowLoadingToastAndSignLayout() throws Exception {
        LenderCommonWebViewAct page = openPage("/product/detail?id=1");
        // A product page opens with its header hidden.
        assertEquals(View.GONE, page.findViewById(R.id.layoutHeader).getVisibility());
        View loading = page.findViewById(R.id.layoutLoading);
        fromPage(page, "showLoading", "false");
        assertEquals(View.GONE, loading.getVisibility());
        fromPage(page, "showLoading", "true");
        assertEquals(View.VISIBLE, loading.getVisibility());

        // showToast takes JSON whose message field is shown as the toast.
        fromPage(page, "showToast", "{\"type\":3,\"message\":\"Saldo kurang\"}");
        assertEquals("Saldo kurang", Flow.awaitToast("Saldo kurang"));

        fromPage(page, "startSign", "");
        // startSign turns the page to landscape and hides the top bar; endSign turns it back to
        // portrait and shows the bar again.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, page.getRequestedOrientation());
        assertEquals(View.GONE, page.findViewById(R.id.myTopBar).getVisibility());
        fromPage(page, "endSign", "");
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, page.getRequestedOrientation());
        assertEquals(View.VISIBLE, page.findViewById(R.id.myTopBar).getVisibility());
    }

    @Test
    public void pageHandlersOpenPagesBrowserServiceScoreAndGoBack() throws Exception {
        Fixture.login(server, "081200001205");
        LenderCommonWebViewAct page = openPage("/earn");
        fromPage(page, "openUrl", H5 + "/help");
        // An openUrl for the H5 host opens a new lender page, with the app's query appended.
        assertTrue(shadowOf(web(Flow.started(LenderCommonWebViewAct.class).get())).getLastLoadedUrl().startsWith(H5 + "/help?"));
        fromPage(page, "openBrowser", "https://example.com/terms");
        Intent browser = Flow.awaitStarted();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://example.com/terms", browser.getDataString());
        fromPage(page, "jumpKefu", "");
        // jumpKefu opens a page whose url carries the anti-fraud source.
        assertTrue(Flow.awaitStarted().getStringExtra("url").contains("cs.html?from=anti-fraud"));
        fromPage(page, "toScorePage", "77");
        // toScorePage passes its data on as the key_order_id extra.
        assertEquals("77", Flow.started(LoanAfterSignScoreAct.class).get().getIntent().getStringExtra("key_order_id"));
        assertFalse(page.isFinishing());
        fromPage(page, "navBack", "");
        assertTrue(page.isFinishing());

        LenderCommonWebViewAct earn = openPage("/earn");
        fromPage(earn, "openUrl", "app://tab_earn");
        assertTrue(earn.isFinishing());
    }

    @Test
    public void agreementPageAgreesOnlyAfterReadingToTheEnd() throws Exception {
        List<Object> agreed = new ArrayList<>();
        FlutterBoost.instance().addEventListener("app_flutter_agree_login_protocol", (key, args) -> agreed.add(args.get("value")));
        // show_agree_btn=1 shows the agreement bar. Its confirm button stays disabled until the
        // WebView has scrolled.
        LenderCommonWebViewAct page = openPage("/agreement?show_agree_btn=1");
        assertEquals(View.VISIBLE, page.findViewById(R.id.layoutProtocol).getVisibility());
        View confirm = page.findViewById(R.id.btnConfirm);
        assertFalse(confirm.isEnabled());
        web(page).scrollTo(0, 10);
        assertTrue(confirm.isEnabled());
        confirm.performClick();
        // Confirming sends a single agree event with value 1 and closes the page.
        assertEquals(List.of(1), agreed);
        assertTrue(page.isFinishing());
    }

    @Test
    public void oldSignClosesThePageAndAsksTheOneBelowToSign() throws Exception {
        LenderCommonWebViewAct below = openPage("/invest/list");
        LenderCommonWebViewAct sign = openPage("/sign/new");
        // showOldSign closes the sign page and sends a script with showOldSign to the page below
        // it.
        fromPage(sign, "showOldSign", "");
        assertTrue(sign.isFinishing());
        assertTrue(shadowOf(web(below)).getLastEvaluatedJavascript().contains("showOldSign"));
    }

    private static DartExecutor dart() {
        return FlutterBoost.instance().getEngine().getDartExecutor();
    }

    @Test
    public void livenessPluginHandsTheStartTokenToTheLivenessSdk() throws Exception {
        switchToLender();
        Flow.started(MyFlutterMaskActivity.class).get();
        Field last = LivenessLauncher.class.getDeclaredField("lastLaunchTime");
        last.setAccessible(true);
        last.setLong(null, 0L); // a start in an earlier test of this run is not this app's last start
        // Robolectric's SystemClock.sleep advances its paused clock, so elapsedRealtime has moved
        // on before the start is dispatched.
        SystemClock.sleep(2000);
        MethodChannel.Result none = new MethodChannel.Result() {
            public void success(Object r) { throw new AssertionError(r); }
            public void error(String c, String m, Object d) { throw new AssertionError(m); }
            public void notImplemented() { throw new AssertionError(); }
        };
        String[] failed = {null};
        MethodChannel.Result reply = new MethodChannel.Result() {
            public void success(Object r) { throw new AssertionError(r); }
            public void error(String c, String m, Object d) { failed[0] = c; }
            public void notImplemented() { throw new AssertionError(); }
        };
        // dispatchFromDart returns true when a handler on that channel took the call.
        assertTrue(dart().dispatchFromDart("flutter_td_liveness_plugin", new MethodCall("start", "license-1"), reply));
        // The start stamps lastLaunchTime with the current elapsedRealtime.
        assertEquals(SystemClock.elapsedRealtime(), last.getLong(null));
        // the SDK's liveness module is not in this build, so the start fails and the page hears of it
        assertEquals("-1", failed[0]);

        try {
            // A map where the license string is expected throws ClassCastException in the handler.
            // The none result fails the test if the call reaches any reply instead.
            dart().dispatchFromDart("flutter_td_liveness_plugin", new MethodCall("start", Map.of("token", "x")), none);
            throw new AssertionError("a start without a token string went on");
        } catch (ClassCastException expected) {
        }
    }

    @Test
    public void webviewPluginBuildsThePageViewThatReportsToItsChannelAndGrantsOnlyItsOrigin() throws Exception {
        switchToLender();
        MyFlutterMaskActivity lender = Flow.started(MyFlutterMaskActivity.class).get();
        // The webview plugin has to be registered on the shared engine before its view factory can
        // be used.
        assertTrue(FlutterBoost.instance().getEngine().getPlugins().has(MyWebviewPlugin.class));
        PlatformView view = FlutterBoost.instance().getEngine().getPlatformViewRegistry().getFactory("my_webview")
                .create(lender, 7, Map.of("url", H5 + "/agreement"));
        WebView web = (WebView) view.getView();
        assertEquals(H5 + "/agreement", shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getWebViewClient().onPageFinished(web, H5 + "/agreement");
        // The channel name ends in the view id, so each view reports on its own channel; a
        // finished load is sent as onDidFinish.
        DartExecutor.Message sent = dart().getSentToDart().get(dart().getSentToDart().size() - 1);
        assertEquals("flutter_my_webview_plugin_7", sent.channel);
        assertEquals("onDidFinish", sent.call.method);

        // A camera request from the page's own host is granted; one from any other origin is
        // denied.
        assertEquals("granted", ask(web, H5 + "/x"));
        assertEquals("denied", ask(web, "https://other.example/x"));
    }

    private static String ask(WebView web, String origin) {
        String[] answer = {null};
        shadowOf(web).getWebChromeClient().onPermissionRequest(new PermissionRequest() {
            public Uri getOrigin() { return Uri.parse(origin); }
            public String[] getResources() { return new String[] {RESOURCE_VIDEO_CAPTURE}; }
            public void grant(String[] resources) { answer[0] = "granted"; }
            public void deny() { answer[0] = "denied"; }
        });
        // Stays null if the chrome client neither grants nor denies.
        return answer[0];
    }
}
