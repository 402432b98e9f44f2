package com.weltafen.singa.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import com.weltafen.singa.R;
import com.weltafen.singa.buildnew.main.MainAct;
import com.weltafen.singa.buildnew.splash.SplashAct;
import com.weltafen.singa.buildnew.tools.sharep.ShareConstant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.LoanServer;

@RunWith(RobolectricTestRunner.class)
public class StartToHomeTest {
    private LoanServer server;

    @Before
    public void start() throws Exception {
        server = LoanServer.start(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void splashFetchesSettingsThenOpensBorrowerHome() throws Exception {
        ShareConstant.setFirstTimeLaunch(false);
        Robolectric.buildActivity(SplashAct.class).setup();
        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(MainAct.class.getName(), next.getComponent().getClassName());

        MainAct home = Robolectric.buildActivity(MainAct.class, next).setup().get();
        TextView totalLimit = null;
        for (int i = 0; i < 200 && (totalLimit == null || totalLimit.getText().length() == 0); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            totalLimit = home.findViewById(R.id.tvTotalLoanLimitNotLogin);
        }
        // The four merchant limits that new/index/index offers a visitor: 2 + 3 + 5 + 8 million.
        assertEquals("18.000.000", totalLimit.getText().toString());
    }
}
