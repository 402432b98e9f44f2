/*
 * Checks two reports the app sends to the local loan server: device details to the DEVICE path and
 * a tracking event to the BURY path. awaitReport polls the bodies the server recorded for a path
 * and returns the first. openHomeLoaded opens the home and waits until its visitor limit text is
 * filled, which marks the home as loaded. Device details must be sent only once a user is logged
 * in, and the phone field's focus event only on its first focus.
 */
package com.weltafen.singa.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.weltafen.singa.Flow;
import com.weltafen.singa.R;
import com.weltafen.singa.application.SingaApplication;
import com.weltafen.singa.buildnew.login.LoginAct;
import com.weltafen.singa.buildnew.main.MainAct;
import com.weltafen.singa.buildnew.tools.sharep.ShareConstant;
import com.weltafen.singa.utils.DeviceInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.Fixture;
import server.LoanServer;

@RunWith(RobolectricTestRunner.class)
public class ReportsTest {
    /**
     * The server paths whose recorded request bodies are inspected.
     */
    private static final String DEVICE = "new/users/uploadDeviceInfo", BURY = "new/public/buryPoint";
    private LoanServer server;

    @Before
    public void start() throws Exception {
        server = Fixture.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    private JsonObject awaitReport(String path) throws InterruptedException {
        // The lambda gives null until a body is recorded for the path, and the first body after
        // that.
        return Flow.await(() -> Fixture.reports(server, path).isEmpty() ? null : Fixture.reports(server, path).get(0).getAsJsonObject());
    }

    private MainAct openHomeLoaded() throws InterruptedException {
        MainAct home = Flow.openHome();
        // Waiting for the limit text keeps a later emptiness check from passing just because
        // loading had not finished.
        assertNotNull(Flow.await(() -> ((TextView) home.findViewById(R.id.tvTotalLoanLimitNotLogin)).getText().length() > 0));
        return home;
    }

    /** A visitor's device is not reported; once logged in, the app reports it for that user. */
    @Test
    public void deviceInfoIsReportedForALoggedInUserOnly() throws Exception {
        Flow.loggedOut();
        openHomeLoaded();
        // The home has fully loaded for a visitor, so no device report should exist at this point.
        assertTrue(Fixture.reports(server, DEVICE).isEmpty());

        String userId = Fixture.login(server, "081200006001");
        // Opening the home again as the logged-in user is what should trigger the upload.
        Flow.openHome();
        JsonObject sent = awaitReport(DEVICE);
        assertNotNull(sent);
        assertEquals(userId, sent.get("_user_id").getAsString());
        assertEquals(SingaApplication.gaid, sent.get("gaid").getAsString());
        assertEquals(Build.MODEL, sent.get("model").getAsString());
        assertEquals(DeviceInfo.getVersionName(), sent.get("app_version").getAsString());
        // The screen width is only checked to be positive, because its exact value depends on the
        // Robolectric device configuration.
        assertTrue(sent.get("screen_width").getAsInt() > 0);
    }

    /** The login screen reports the first time the phone field is focused, and only that time. */
    @Test
    public void phoneFieldFocusIsReportedOnce() throws Exception {
        Flow.loggedOut();
        // Clears the app's stored flag for this event, so the first focus in this test counts as
        // the first.
        ShareConstant.setEventInputPhone(false);
        MainAct home = openHomeLoaded();
        home.findViewById(R.id.tvGoLoanNotLogin).performClick();
        Intent open = Flow.awaitStarted();
        assertEquals(LoginAct.class.getName(), open.getComponent().getClassName());
        LoginAct login = Robolectric.buildActivity(LoginAct.class, open).setup().get();
        EditText phone = login.findViewById(R.id.phoneEditTextLogin);
        phone.requestFocus();
        JsonObject sent = awaitReport(BURY);
        assertNotNull(sent);
        assertEquals("input_phone_number", sent.getAsJsonObject("param").get("event").getAsString());
        // The event's uuid carries the same gaid as the application.
        assertEquals(SingaApplication.gaid, sent.getAsJsonObject("param").get("uuid").getAsString());

        phone.clearFocus();
        phone.requestFocus();
        // The sleep and the looper idle give a second report time to reach the server, so a count
        // of 1 shows that the second focus sent nothing.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, Fixture.reports(server, BURY).size());
    }
}
