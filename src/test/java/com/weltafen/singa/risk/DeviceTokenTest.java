/*
 * Opens the home and runs the main looper two seconds ahead so that the home's timed work runs. It
 * then asks TDHelper for its black-box token through a callback, which passes the token back
 * through an AtomicReference and releases a latch. The token must be Base64 of UTF-8 JSON with
 * more than five fields, including the device model.
 */
package com.weltafen.singa.risk;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Build;
import android.os.Looper;
import android.util.Base64;

import com.weltafen.singa.Flow;
import com.weltafen.singa.basesdk.thirdlib.zenbedex.TDHelper;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import server.Fixture;
import server.LoanServer;

@RunWith(RobolectricTestRunner.class)
public class DeviceTokenTest {
    private LoanServer server;

    @Before
    public void start() throws Exception {
        server = Fixture.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void homeStartsTheSdkAndItsTokenCarriesWhatTheDeviceReports() throws Exception {
        Flow.openHome();
        // the home starts the SDK one second after it shows
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The callback may run off the test thread, so the token is handed over through an
        // AtomicReference and a latch.
        AtomicReference<String> token = new AtomicReference<>();
        CountDownLatch got = new CountDownLatch(1);
        TDHelper.INSTANCE.getBlackBox(t -> {
            token.set(t);
            got.countDown();
            // The callback is a Kotlin function type returning Unit, so the Java lambda must
            // return Unit.INSTANCE.
            return kotlin.Unit.INSTANCE;
        });
        // await returns false after 20 seconds without a token, which fails the test instead of
        // leaving it hanging.
        assertTrue(got.await(20, TimeUnit.SECONDS));
        String report = new String(Base64.decode(token.get(), Base64.DEFAULT), StandardCharsets.UTF_8);
        // The JSONObject constructor throws if the decoded text is not a JSON object; the key
        // count must then exceed 5.
        assertTrue(new JSONObject(report).length() > 5);
        assertTrue(report.contains(Build.MODEL));
    }
}
