/*
 * Exercises the app's push handling under Robolectric against a local loan server that is started
 * before and stopped after each test. The service helper finds the service that the manifest
 * registers for the MESSAGING_EVENT action and creates it, so the tests call onMessageReceived and
 * onNewToken directly. One test checks that a data message becomes a notification whose tap intent
 * opens SplashAct, and that opening it removes the notification. The other two check that a new
 * token is stored under "clientId" and sent to new/users/registerFirebaseId: with the user's id
 * when logged in, and first without one when logged out, then again with one after a full login
 * through the home, login and password screens.
 */
package com.weltafen.singa.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.weltafen.singa.Flow;
import com.weltafen.singa.R;
import com.weltafen.singa.buildnew.login.LoginAct;
import com.weltafen.singa.buildnew.main.MainAct;
import com.weltafen.singa.howard.common.views.input.MyInputView;
import com.weltafen.singa.howard.modules.login.InputPwdAct;
import com.weltafen.singa.buildnew.splash.SplashAct;
import com.weltafen.singa.buildnew.tools.sharep.MMKVUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import server.Fixture;
import server.LoanServer;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private LoanServer server;

    @Before
    public void start() throws Exception {
        server = Fixture.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    /** The service that the manifest names for Firebase's MESSAGING_EVENT, created as Firebase has Android create it. */
    private static FirebaseMessagingService service() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The query is limited to the app's own package, so only services declared in its manifest
        // count.
        List<ResolveInfo> found = app.getPackageManager().queryIntentServices(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0);
        // Exactly one match is required; none means no push service is declared, and more than one
        // would leave the test unsure which to drive.
        assertEquals(1, found.size());
        // The class comes from the manifest entry rather than a direct reference, so the test
        // follows whichever class is registered; asSubclass fails at once if it is not a Service.
        Class<? extends Service> cls = Class.forName(found.get(0).serviceInfo.name).asSubclass(Service.class);
        // create() runs onCreate before any message is delivered; the cast fails if the registered
        // service does not extend FirebaseMessagingService.
        return (FirebaseMessagingService) Robolectric.buildService(cls).create().get();
    }

    private static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void dataMessageShowsANotificationThatOpensTheAppWhichClearsIt() throws Exception {
        // The message carries only data and no notification payload, so any notification shown
        // must be built by the app's own handler; user_id is expected back on the tap intent.
        service().onMessageReceived(new RemoteMessage.Builder("singa@fcm.googleapis.com").addData("title", "Tagihan jatuh tempo")
                .addData("content", "Bayar sebelum pukul 23.59 hari ini").addData("user_id", "10001").build());

        List<Notification> shown = shadowOf(notifications()).getAllNotifications();
        assertEquals(1, shown.size());
        Notification n = shown.get(0);
        assertEquals("Tagihan jatuh tempo", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Bayar sebelum pukul 23.59 hari ini", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // getSavedIntent unwraps the PendingIntent to the Intent that a tap would start.
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(SplashAct.class.getName(), open.getComponent().getClassName());
        assertEquals("10001", open.getStringExtra("user_id"));

        // setup() runs create, start and resume on SplashAct with the tap intent, after which no
        // notification may remain.
        Robolectric.buildActivity(SplashAct.class, open).setup();
        assertEquals(0, shadowOf(notifications()).getAllNotifications().size());
    }

    @Test
    public void newTokenIsKeptAndRegisteredWithTheServer() throws Exception {
        // Logging in at the server before the token arrives means the registration must carry this
        // user's id.
        String userId = Fixture.login(server, "081200007001");
        service().onNewToken("fcm-token-7001");

        // This is checked as soon as onNewToken returns, with no waiting, while the server report
        // below is polled.
        assertEquals("fcm-token-7001", MMKVUtil.getDefaultKV().decodeString("clientId"));
        // The lambda gives null while the server has recorded no registration, and the first
        // recorded body once one exists.
        JsonObject sent = Flow.await(() -> Fixture.reports(server, "new/users/registerFirebaseId").isEmpty() ? null
                : Fixture.reports(server, "new/users/registerFirebaseId").get(0).getAsJsonObject());
        assertNotNull(sent);
        assertEquals("fcm-token-7001", sent.get("clientKey").getAsString());
        assertEquals(userId, sent.get("_user_id").getAsString());
    }

    /** A token that came while logged out is registered for the user once they log in. */
    @Test
    public void tokenFromBeforeLoginIsRegisteredForTheUserAfterLogin() throws Exception {
        Flow.loggedOut();
        service().onNewToken("fcm-token-7002");
        assertNotNull(Flow.await(() -> !Fixture.reports(server, "new/users/registerFirebaseId").isEmpty()));
        // JsonObject.get returns null for an absent member, so this asserts that the logged-out
        // registration has no "_user_id" field at all.
        assertTrue(Fixture.reports(server, "new/users/registerFirebaseId").get(0).getAsJsonObject().get("_user_id") == null);

        // The account is created with a password so that the password step at the end can succeed.
        Fixture.register(server, "081200007002", "kunci123");
        MainAct home = Flow.openHome();
        // A filled visitor limit shows that the home has loaded before its button is clicked.
        assertNotNull(Flow.await(() -> ((TextView) home.findViewById(R.id.tvTotalLoanLimitNotLogin)).getText().length() > 0));
        home.findViewById(R.id.tvGoLoanNotLogin).performClick();
        Intent open = Flow.awaitStarted();
        LoginAct login = Robolectric.buildActivity(LoginAct.class, open).setup().get();
        ((EditText) login.findViewById(R.id.phoneEditTextLogin)).setText("081200007002");
        // Each link starts a screen; its started intent is answered with RESULT_OK as though that
        // screen was closed normally.
        for (int link : new int[]{R.id.textTermsOfUse, R.id.textStatement}) {
            Thread.sleep(600); // the app drops a second screen start within 500 ms
            login.findViewById(link).performClick();
            shadowOf(login).receiveResult(shadowOf(login).getNextStartedActivity(), android.app.Activity.RESULT_OK, null);
        }
        login.findViewById(R.id.loginButton).performClick();
        Intent input = Flow.awaitStarted();
        assertEquals(InputPwdAct.class.getName(), input.getComponent().getClassName());
        InputPwdAct pwd = Robolectric.buildActivity(InputPwdAct.class, input).setup().get();
        // MyInputView exposes its inner EditText through getEdit.
        pwd.<MyInputView>findViewById(R.id.inputView).getEdit().setText("kunci123");
        pwd.findViewById(R.id.btnLogin).performClick();

        // The logged-out registration stays first in the list, so the last report is checked and
        // the wait lasts until it has "_user_id"; for example, with [{clientKey}, {clientKey,
        // _user_id}] the lambda returns the second.
        JsonObject sent = Flow.await(() -> {
            List<com.google.gson.JsonElement> all = Fixture.reports(server, "new/users/registerFirebaseId");
            JsonObject last = all.get(all.size() - 1).getAsJsonObject();
            return last.has("_user_id") ? last : null;
        });
        assertNotNull(sent);
        // The token received while logged out is sent again, now tied to the user.
        assertEquals("fcm-token-7002", sent.get("clientKey").getAsString());
    }
}
