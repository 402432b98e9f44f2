/*
 * Opens the borrower home through Flow with the local server either running or stopped. With the
 * server up, the visitor's total limit must appear formatted with dots as thousand separators.
 * With the server down, the home must still open and show the visitor's limit view.
 */
package com.weltafen.singa.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.weltafen.singa.Flow;
import com.weltafen.singa.R;
import com.weltafen.singa.buildnew.main.MainAct;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Fixture;
import server.LoanServer;

@RunWith(RobolectricTestRunner.class)
public class StartToHomeTest {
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
    public void splashFetchesSettingsThenOpensBorrowerHome() throws Exception {
        MainAct home = Flow.openHome();
        TextView totalLimit = home.findViewById(R.id.tvTotalLoanLimitNotLogin);
        // The return value of await is not used; the assertion below relies on the text being
        // filled by the time it returns.
        Flow.await(() -> totalLimit.getText().length() > 0);
        // The four merchant limits that new/index/index offers a visitor: 2 + 3 + 5 + 8 million.
        assertEquals("18.000.000", totalLimit.getText().toString());
    }

    @Test
    public void splashOpensBorrowerHomeWhenSettingsCannotBeFetched() throws Exception {
        // The server is stopped before the app starts, so the settings fetch fails and the home
        // must open without it.
        server.stop();
        MainAct home = Flow.openHome();
        // Only visibility is checked here, since no limit data could be loaded.
        assertTrue(home.findViewById(R.id.tvTotalLoanLimitNotLogin).isShown());
    }
}
