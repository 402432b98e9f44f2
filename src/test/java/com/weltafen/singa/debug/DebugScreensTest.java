/*
 * Tests the debug proxy screen and the server-switch dialog against a local server started by
 * Fixture. start records the four JVM proxy properties before any test changes them. stop undoes
 * everything the tests touch: the loading view, the saved proxy, the server choice, those
 * properties and the login. It then stops whichever servers are still running. cancelExit reaches
 * into DebugDialog's coroutine scope and cancels it, so that the scheduled exit never runs.
 */
package com.weltafen.singa.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weltafen.singa.Flow;
import com.weltafen.singa.R;
import com.weltafen.singa.buildnew.main.MainAct;
import com.weltafen.singa.buildnew.view.UILoading;
import com.weltafen.singa.howard.common.utils.AppJavaUtil;
import com.weltafen.singa.howard.common.utils.ServerUtil;
import com.weltafen.singa.howard.common.views.input.MyInputView;
import com.weltafen.singa.howard.dialogs.DebugDialog;
import com.weltafen.singa.howard.modules.debug.DebugModule;
import com.weltafen.singa.howard.modules.debug.SettingProxyAct;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import kotlin.Lazy;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import server.Fixture;
import server.LoanServer;

/** The debug screens; both end the process 300 ms after saving, so each test stops that before the clock gets there. */
@RunWith(RobolectricTestRunner.class)
public class DebugScreensTest {
    /**
     * System properties are process-wide, so any proxy values written during a test would leak
     * into later tests unless restored.
     */
    private static final String[] PROPS = {"http.proxyHost", "http.proxyPort", "https.proxyHost", "https.proxyPort"};
    /**
     * saved[i] holds the value of PROPS[i] from before the test; null means the property was
     * unset.
     */
    private final String[] saved = new String[PROPS.length];
    /**
     * Only the proxy test starts proxy, and that test stops and nulls server itself, so stop
     * checks both for null.
     */
    private LoanServer server, proxy;

    @Before
    public void start() throws Exception {
        for (int i = 0; i < PROPS.length; i++) saved[i] = System.getProperty(PROPS[i]);
        server = Fixture.start();
    }

    @After
    public void stop() {
        UILoading.dismiss();
        DebugModule.INSTANCE.deleteProxy();
        // Puts the server choice back to index 0, undoing the switch made by the server-switch
        // test.
        ServerUtil.INSTANCE.setServer(0);
        for (int i = 0; i < PROPS.length; i++) {
            // A null saved value is cleared rather than set, because System.setProperty throws on
            // a null value.
            if (saved[i] == null) System.clearProperty(PROPS[i]);
            else System.setProperty(PROPS[i], saved[i]);
        }
        Flow.loggedOut();
        if (server != null) server.stop();
        if (proxy != null) proxy.stop();
    }

    @Test
    public void savedProxyCarriesTheAppsRequests() throws Exception {
        // A second server acts as the proxy; its port is read back through getPort and typed into
        // the form.
        proxy = LoanServer.start(0);
        DebugModule.INSTANCE.toSettingProxy();
        Intent open = Flow.awaitStarted();
        assertEquals(SettingProxyAct.class.getName(), open.getComponent().getClassName());
        ActivityController<SettingProxyAct> c = Robolectric.buildActivity(SettingProxyAct.class, open).setup();
        SettingProxyAct act = c.get();
        ((MyInputView) act.findViewById(R.id.inputViewHost)).setText("127.0.0.1");
        ((MyInputView) act.findViewById(R.id.inputViewPort)).setText(String.valueOf(proxy.getPort()));
        // The save runs here, and the screen is destroyed right after it.
        act.findViewById(R.id.nextBtn).performClick();
        c.pause().stop().destroy();

        // The next start applies it, as HomeFragment does when the proxy is in use; the first server is gone by then.
        AppJavaUtil.setProxy();
        // With the first server stopped, the home page can fill its loan-limit text only through
        // the proxy, so the test takes non-empty text as proof that requests went through it.
        server.stop();
        server = null;
        // Logged out so the home page shows the not-logged-in limit view that the test reads.
        Flow.loggedOut();
        MainAct home = Flow.openHome();
        assertNotNull(Flow.await(() -> ((TextView) home.findViewById(R.id.tvTotalLoanLimitNotLogin)).getText().length() > 0));
    }

    /**
     * Reads the field behind DebugDialog's lazily created scope and cancels that scope, which
     * drops the pending exit. The field name follows Kotlin's naming for a by-lazy property, so
     * renaming the property breaks this lookup.
     */
    private static void cancelExit(DebugDialog dialog) throws Exception {
        Field f = DebugDialog.class.getDeclaredField("scope$delegate");
        f.setAccessible(true);
        CoroutineScopeKt.cancel((CoroutineScope) ((Lazy<?>) f.get(dialog)).getValue(), null);
    }

    @Test
    public void serverSwitchStoresTheChoiceAndCancelKeepsIt() throws Exception {
        MainAct home = Flow.openHome();
        DebugDialog dialog = new DebugDialog(home, () -> kotlin.Unit.INSTANCE);
        dialog.show();
        TextView info = dialog.getContentView().findViewById(R.id.tvServerInfo);
        assertEquals("current-test", info.getText().toString());

        // Opens the server list; its cancel button must leave both the label and the host
        // unchanged.
        dialog.getContentView().findViewById(R.id.layout1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvCancel).performClick();
        assertEquals("current-test", info.getText().toString());
        assertEquals("http://203.0.113.10:28000/", ServerUtil.INSTANCE.getServerHost());

        dialog.getContentView().findViewById(R.id.layout1).performClick();
        ViewGroup rows = ShadowDialog.getLatestDialog().findViewById(R.id.layoutContent);
        // Row 1 picks the second server and schedules the exit, so cancelExit has to run before
        // the looper advances.
        rows.getChildAt(1).performClick();
        cancelExit(dialog);
        assertEquals("current-release", info.getText().toString());
        assertEquals("https://api.app.example/", ServerUtil.INSTANCE.getServerHost());
    }
}
