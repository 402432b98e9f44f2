package com.weltafen.singa.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.weltafen.singa.Flow;
import com.weltafen.singa.R;
import com.weltafen.singa.buildnew.main.MainAct;
import com.weltafen.singa.buildnew.webview.HomeRateAct;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.Fixture;
import server.LoanServer;

@RunWith(RobolectricTestRunner.class)
public class HomeUpdateTest {
    private static final String NEWS = "Versi 9.9 memperbaiki pembayaran.";
    private LoanServer server;

    @Before
    public void start() throws Exception {
        server = Fixture.start();
        Fixture.setting(server, "latest_version_code", "99");
        Fixture.setting(server, "latest_version_name", "9.9");
        Fixture.setting(server, "update_content", NEWS);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void mandatoryUpdateOpensTheStoreAndClosesTheApp() throws Exception {
        Fixture.setting(server, "min_version_code", "99");
        // The skip flag of a version stays in the app's store, so this test asks with a version of its own.
        Fixture.setting(server, "latest_version_name", "9.8");
        MainAct home = Flow.openHome();
        Dialog update = Flow.awaitDialog(NEWS);
        assertNotNull(update);
        assertEquals(View.GONE, update.findViewById(R.id.tvCancel).getVisibility());
        update.findViewById(R.id.tvOk).performClick();

        Intent store = Flow.awaitStarted();
        assertEquals("market://details?id=com.weltafen.singa", store.getDataString());
        assertTrue(Flow.await(home::isFinishing));
    }

    @Test
    public void optionalUpdateSkippedIsNotAskedAgainForThatVersion() throws Exception {
        Flow.openHome();
        Dialog update = Flow.awaitDialog(NEWS);
        assertNotNull(update);
        update.findViewById(R.id.tvCancel).performClick();
        assertFalse(update.isShowing());

        MainAct again = Flow.openHome();
        assertNotNull(Flow.await(() -> {
            TextView limit = again.findViewById(R.id.tvTotalLoanLimitNotLogin);
            return limit.getText().length() > 0;
        }));
        Dialog latest = ShadowDialog.getLatestDialog();
        assertTrue(latest == update || !latest.isShowing()
                || !NEWS.equals(((TextView) latest.findViewById(R.id.tvContent)).getText().toString()));
    }

    @Test
    public void tkbFlipperOpensTheRatePage() throws Exception {
        Fixture.setting(server, "latest_version_code", "0");
        MainAct home = Flow.openHome();
        Flow.await(() -> home.findViewById(R.id.vfTKB));
        home.findViewById(R.id.vfTKB).performClick();
        Intent rate = Flow.awaitStarted();
        assertEquals(HomeRateAct.class.getName(), rate.getComponent().getClassName());
        org.robolectric.Robolectric.buildActivity(HomeRateAct.class, rate).setup();
    }
}
