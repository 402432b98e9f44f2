/*
 * Robolectric tests that drive a loan application from the home's apply button through the H5
 * apply page, the agreement pages, the face check and the signature, then check what the fake loan
 * server recorded. The H5 pages are played by page(), which hands the app's bridge the same JSON
 * message a page script would post. Each test starts a fresh server in start() and grants a front
 * camera, so the selfie screen can open, and stops the server afterwards. The helpers chain in
 * order: applyPage() reaches the apply page, applyFromHome() submits PRODUCTS on it, and selfie()
 * completes the in-app photo step wherever a face check opens it.
 */
package com.weltafen.singa.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.hardware.Camera;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.zenbedex.mobrisk.bridge.LivenessLauncher;

import com.google.gson.JsonObject;
import com.weltafen.singa.Flow;
import com.weltafen.singa.R;
import com.weltafen.singa.buildnew.main.MainAct;
import com.weltafen.singa.howard.common.base.webview.BridgeWebView;
import com.weltafen.singa.howard.common.utils.ServerUtil;
import com.weltafen.singa.howard.modules.common.FaceDetectFailAct;
import com.weltafen.singa.howard.modules.common.TakeFacePhotoAct;
import com.weltafen.singa.howard.modules.loan.LoanScoreAct;
import com.weltafen.singa.howard.modules.loan.score.LoanNoSignScoreAct;
import com.weltafen.singa.howard.modules.webviews.CommonWebViewAct;
import com.weltafen.singa.howard.modules.webviews.LoanAgreementWebViewAct;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;

import java.lang.reflect.Field;
import java.util.List;

import server.Fixture;
import server.LoanServer;

@RunWith(RobolectricTestRunner.class)
public class LoanApplyTest {
    /**
     * Quotes are escaped twice so that, placed inside the quoted data field of page()'s envelope,
     * the array stays a valid JSON string value, which the bridge then unwraps. It holds one
     * product for merchant 1 with an agreement URL.
     */
    private static final String PRODUCTS = "[{\\\"merchant_id\\\":\\\"1\\\",\\\"amount\\\":1500000,\\\"duration\\\":91,\\\"protocol_url\\\":\\\"/protocol/loan?merchant=1\\\"}]";
    /**
     * Merchant 2 has its own protocol_url, so the test can check that the second agreement page
     * loads that URL.
     */
    private static final String TWO_PRODUCTS = "[{\\\"merchant_id\\\":\\\"1\\\",\\\"amount\\\":1500000,\\\"duration\\\":91,\\\"protocol_url\\\":\\\"/protocol/loan?merchant=1\\\"},"
            + "{\\\"merchant_id\\\":\\\"2\\\",\\\"amount\\\":3000000,\\\"duration\\\":91,\\\"protocol_url\\\":\\\"/protocol/loan?merchant=2\\\"}]";
    /**
     * Replaced in start() for every test, so no recorded orders or settings carry over between
     * tests.
     */
    private LoanServer server;

    @Before
    public void start() throws Exception {
        server = Fixture.start();
        camera();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Grants the permission and registers camera 0 as front-facing; needs no server, so it is
     * static.
     */
    public static void camera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
    }

    /** What the H5 page does: posts a message to the app's bridge. */
    static void page(Activity a, String handler, String data) {
        // The data is put between quotes without escaping, so callers must pass text that is
        // already escaped, like PRODUCTS, or that holds no quote.
        a.<BridgeWebView>findViewById(R.id.web_view).h5ToApp("{\"handlerName\":\"" + handler + "\",\"data\":\"" + data + "\"}");
    }

    /** The home's apply button, for a user whose profile is complete, opens the apply page for the next merchant. */
    private CommonWebViewAct applyPage() throws Exception {
        MainAct home = Flow.openHome();
        // the new-user card or, once a merchant is open, the loan card: its button acts when the home's data (the limit) is in
        View go = Flow.await(() -> {
            TextView fresh = home.findViewById(R.id.tvTotalLoanLimitNotLogin), known = home.findViewById(R.id.tvTotalLoanLimit);
            if (fresh != null && fresh.isShown() && fresh.getText().length() > 0) return home.findViewById(R.id.tvGoLoanNotLogin);
            return known != null && known.isShown() && known.getText().length() > 0 ? home.findViewById(R.id.tvGoLoan) : null;
        });
        assertNotNull(go);
        go.performClick();
        CommonWebViewAct apply = Flow.next(CommonWebViewAct.class);
        // Passing the URL as the message makes a failure show what was opened; only the prefix is
        // checked, so extra query parameters after merchantId=1 still pass.
        assertTrue(apply.getIntent().getStringExtra("url"), apply.getIntent().getStringExtra("url").startsWith(ServerUtil.INSTANCE.getServerHostH5() + "apply3?merchantId=1"));
        return apply;
    }

    /** From the home's apply button to the agreement page that the apply page opens for the products chosen. */
    private LoanAgreementWebViewAct applyFromHome() throws Exception {
        page(applyPage(), "submitLoan", PRODUCTS);
        return Flow.next(LoanAgreementWebViewAct.class);
    }

    @Test
    public void applyOfTwoProductsTakesTheSelfieSignsAndSubmitsEachWithItsAgreement() throws Exception {
        String phone = "081366600001";
        // Turns on the app-list upload checked after the submit.
        Fixture.setting(server, "applist_switch", "1");
        Fixture.login(server, phone);
        Fixture.profile(server, phone);
        Fixture.levelUp(server, phone, 1);
        page(applyPage(), "submitLoan", TWO_PRODUCTS);
        LoanAgreementWebViewAct agreement = Flow.next(LoanAgreementWebViewAct.class);
        // the first agreement is read and its id kept; the second opens beside it and goes on to the signature
        page(agreement, "nextAgreement", "5001");
        BridgeWebView second = agreement.findViewById(R.id.web_view2);
        assertTrue(shadowOf(second).getLastLoadedUrl(), shadowOf(second).getLastLoadedUrl().contains("protocol/loan?merchant=2"));
        // The second agreement lives in web_view2, so its goSign is sent to that view directly
        // rather than through page().
        second.h5ToApp("{\"handlerName\":\"goSign\",\"data\":\"" + ServerUtil.INSTANCE.getServerHostH5() + "sign/loan\"}");

        selfie();
        CommonWebViewAct sign = Flow.next(CommonWebViewAct.class);
        assertEquals(ServerUtil.INSTANCE.getServerHostH5() + "sign/loan", sign.getIntent().getStringExtra("url"));
        assertNotNull(Fixture.part(server, phone, "face"));
        page(sign, "signatureSuccess", "5002");

        LoanScoreAct score = Flow.next(LoanScoreAct.class);
        // with the switch open, the submit sends the installed apps too
        assertTrue(Flow.await(() -> Fixture.reports(server, "new/users/submitAppList").toString().contains("com.weltafen.singa")));
        List<JsonObject> orders = Fixture.orders(server, phone);
        assertEquals(2, orders.size());
        for (int i = 0; i < 2; i++) {
            // For i = 0 this expects "5001", for i = 1 "5002": each order carries the id of its
            // own agreement in submit order. Status 2 is what signed orders get, in contrast to 11
            // for the unsigned case below.
            assertEquals("500" + (i + 1), orders.get(i).get("protocol_id").getAsString());
            assertEquals(2, orders.get(i).get("display_status").getAsInt());
        }

        // Picks the fourth rating icon and adds a comment; after submitting, the app returns home
        // and the server credits 50 growth points.
        score.findViewById(R.id.ivScore4).performClick();
        ((EditText) score.findViewById(R.id.etComment)).setText("Cepat cair");
        score.findViewById(R.id.btnSubmitComment).performClick();
        Flow.next(MainAct.class);
        assertEquals(50, Fixture.growth(server, phone));
    }

    /** The in-app selfie screen that the face check opens: take the photo and send it. */
    public static TakeFacePhotoAct selfie() throws Exception {
        TakeFacePhotoAct selfie = Flow.next(TakeFacePhotoAct.class);
        View result = selfie.findViewById(R.id.layoutResult);
        View take = selfie.findViewById(R.id.btnTake);
        assertNotNull(Flow.await(take::isShown));
        take.performClick();
        assertNotNull(Flow.await(() -> result.getVisibility() == View.VISIBLE));
        selfie.findViewById(R.id.btnUpload).performClick();
        return selfie;
    }

    @Test
    public void faceCheckRules() throws Exception {
        String phone = "081366600002";
        Fixture.login(server, phone);
        Fixture.profile(server, phone);
        // With this setting at 0 the selfie ends on the failure screen and no face is stored; at
        // 30 the retry leads on to the signature.
        Fixture.setting(server, "face_token_minutes", "0");
        page(applyFromHome(), "goSign", ServerUtil.INSTANCE.getServerHostH5() + "sign/loan");

        selfie();
        FaceDetectFailAct fail = Flow.next(FaceDetectFailAct.class);
        assertNull(Fixture.part(server, phone, "face"));

        Fixture.setting(server, "face_token_minutes", "30");
        fail.findViewById(R.id.btnRetry).performClick();
        selfie();
        assertEquals(ServerUtil.INSTANCE.getServerHostH5() + "sign/loan", Flow.next(CommonWebViewAct.class).getIntent().getStringExtra("url"));

        // once a face has passed, the next application goes to its signature without a new selfie
        page(applyFromHome(), "goSign", ServerUtil.INSTANCE.getServerHostH5() + "sign/loan2");
        assertEquals(ServerUtil.INSTANCE.getServerHostH5() + "sign/loan2", Flow.next(CommonWebViewAct.class).getIntent().getStringExtra("url"));
    }

    @Test
    public void aLivenessSdkThatCannotStartTellsTheUserAndTheRetryTakesTheSelfie() throws Exception {
        String phone = "081366600004";
        Fixture.login(server, phone);
        Fixture.profile(server, phone);
        Fixture.setting(server, "liveness_type", "tdlive");
        LoanAgreementWebViewAct agreement = applyFromHome();
        // The launcher keeps its last start time in a static field, which outlives a single test
        // within the same run, so it is reset by reflection before the sleep.
        Field last = LivenessLauncher.class.getDeclaredField("lastLaunchTime");
        last.setAccessible(true);
        last.setLong(null, 0L); // a start in an earlier test of this run is not this app's last start
        SystemClock.sleep(2000); // the launcher ignores a start within a second of the last one
        page(agreement, "goSign", ServerUtil.INSTANCE.getServerHostH5() + "sign/loan");

        // With the tdlive type set above, the SDK cannot start here: the user sees this toast, and
        // the call is logged to the server with resp_code -1.
        assertEquals("Gagal deteksi wajah. Silahkan coba lagi.", Flow.awaitToast("Gagal deteksi wajah. Silahkan coba lagi."));
        assertNotNull(Flow.await(() -> Fixture.reports(server, "new/users/logLivenessCall").isEmpty() ? null : true));
        assertEquals("-1", Fixture.reports(server, "new/users/logLivenessCall").get(0).getAsJsonObject().get("resp_code").getAsString());

        // A second goSign now opens the in-app selfie instead of the SDK.
        page(agreement, "goSign", ServerUtil.INSTANCE.getServerHostH5() + "sign/loan");
        selfie();
        assertEquals(ServerUtil.INSTANCE.getServerHostH5() + "sign/loan", Flow.next(CommonWebViewAct.class).getIntent().getStringExtra("url"));
    }

    @Test
    public void productsWithoutAnAgreementAreSubmittedUnsigned() throws Exception {
        String phone = "081366600003";
        Fixture.login(server, phone);
        Fixture.profile(server, phone);
        // A product without protocol_url needs no agreement, so the app skips signing, opens the
        // no-sign score screen, and the order gets status 11.
        page(applyPage(), "submitLoan", "[{\\\"merchant_id\\\":\\\"1\\\",\\\"amount\\\":1000000,\\\"duration\\\":91}]");

        Flow.next(LoanNoSignScoreAct.class);
        assertEquals(11, Fixture.orders(server, phone).get(0).get("display_status").getAsInt());
    }
}
