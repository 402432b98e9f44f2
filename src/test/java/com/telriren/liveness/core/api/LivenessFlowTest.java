/*
 * Drives the liveness SDK's screens under Robolectric, from TDLiveness init and show through the
 * start page, the check page and the result page. startPage grants the camera, initialises and
 * shows the SDK with a callback that stores a success result in ok and an error code in error, and
 * then opens the start page for the given action. Each step reads the next started intent through
 * Flow.awaitStarted, so intents are consumed in the order the app starts them. The blink test
 * wraps the SDK's front-detect callback to catch the LiveInfo while still forwarding every event
 * to it.
 */
package com.telriren.liveness.core.api;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import com.telriren.liveness.cw.R;
import com.telriren.liveness.cw.libproject.Builder;
import com.telriren.liveness.cw.libproject.LiveActivity;
import com.telriren.liveness.cw.libproject.LiveResultActivity;
import com.telriren.liveness.cw.libproject.LiveStartActivity;
import com.telriren.liveness.cw.libproject.callback.FrontDetectCallback;
import com.telriren.liveness.cw.libproject.entity.ErrorInfo;
import com.telriren.liveness.cw.libproject.entity.LiveInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import java.util.concurrent.atomic.AtomicReference;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.weltafen.singa.Flow;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * From the SDK's entry on. The app's own way in (TDRisk -> LivenessLauncher) stops at reflective names
 * that are hidden (blank) in this tree, and so does the SDK's licence call (its address is hidden too),
 * whose answer startLiveness stands for here.
 */
@RunWith(RobolectricTestRunner.class)
public class LivenessFlowTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * ok receives the text passed to onSuccess and error the code passed to onError; JUnit builds
     * a fresh instance per test, so neither carries over.
     */
    private final AtomicReference<String> ok = new AtomicReference<>(), error = new AtomicReference<>();

    /**
     * Returns a set-up start page only after checking that showLiveness reached LivenessEntry and
     * that the first screen started is LiveStartActivity; either check failing ends the test here.
     */
    private LiveStartActivity startPage(String action) throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // started is static, so it is reset first; a true left over from an earlier test would let
        // the assertion below pass without showLiveness doing anything.
        LivenessEntry.started = false;
        TDLiveness.init(app, new TDLivenessOption.Builder().build());
        TDLiveness.showLiveness("token", new TDShowLivenessCallback() {
            public void onSuccess(String r) { ok.set(r); }
            public void onError(String code, String msg, String seq) { error.set(code); }
        });
        assertTrue(LivenessEntry.started);
        // The action chooses the check to run; the tests here pass "blink" and "left".
        LivenessEntry.startLiveness(app, action, "session-1", "flow", "scene");
        Intent start = Flow.awaitStarted();
        assertEquals(LiveStartActivity.class.getName(), start.getComponent().getClassName());
        return Robolectric.buildActivity(LiveStartActivity.class, start).setup().get();
    }

    @Test
    public void blinkCheckPassesAndTheResultReachesTheCallback() throws Exception {
        LiveStartActivity start = startPage("blink");
        AtomicReference<LiveInfo> passed = new AtomicReference<>();
        // The SDK's own callback is kept so the wrapper below can hand each event on; the test
        // only records the success on the way.
        FrontDetectCallback sdk = Builder.getCwLiveConfig().getFrontDetectCallback();
        Builder.getCwLiveConfig().frontDetectCallback(new FrontDetectCallback() {
            public void onLivenessSuccess(LiveInfo i) { passed.set(i); sdk.onLivenessSuccess(i); }
            public void onLivenessFail(ErrorInfo e) { sdk.onLivenessFail(e); }
            public void onLivenessCancel(int c) { sdk.onLivenessCancel(c); }
        });
        start.findViewById(R.id.cw_start_live_button).performClick();
        Intent live = Flow.awaitStarted();
        assertEquals(LiveActivity.class.getName(), live.getComponent().getClassName());
        ActivityController<LiveActivity> page = Robolectric.buildActivity(LiveActivity.class, live).setup();
        // Waits, within Flow.await's limit, for the check page to report success; a null here
        // fails the test before getBestFace is read.
        assertNotNull(Flow.await(passed::get));
        assertTrue(passed.get().getBestFace().length > 0);

        // Calling the handler directly must start the result page with code 618 and pass the same
        // JSON on to onSuccess, which the asserts below check.
        new ResultCallbackHandler().onSuccess("{}"); // the server's verdict on the check data
        Intent result = Flow.awaitStarted();
        assertEquals(LiveResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(618, result.getIntExtra(LiveResultActivity.KEY_RESULT_CODE, 0));
        assertEquals("{}", ok.get());
        page.pause().stop().destroy();
        LiveResultActivity shown = Robolectric.buildActivity(LiveResultActivity.class, result).setup().get();
        assertFalse(shown.isFinishing());
        assertEquals(View.VISIBLE, shown.findViewById(R.id.cw_live_result_pass).getVisibility());
    }

    @Test
    public void backOnTheStartPageReportsACancel() throws Exception {
        LiveStartActivity start = startPage("left");
        // Back on the start page must report code 20711 through onError and finish the page.
        start.onBackPressed();
        assertEquals("20711", error.get());
        assertTrue(start.isFinishing());
    }
}
