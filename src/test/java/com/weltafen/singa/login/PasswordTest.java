/*
 * Robolectric tests of the two password flows against the fake server: resetting a forgotten
 * password through an OTP, reached from the login screen that LoginFlowTest.openLogin() opens, and
 * changing it from the settings screen, which requires the old password. Success is checked on the
 * server side with Fixture.hasPassword, which shows that the new password is stored and the old
 * one no longer matches.
 */
package com.weltafen.singa.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.weltafen.singa.Flow;
import com.weltafen.singa.R;
import com.weltafen.singa.howard.common.define.ShareContentDefine;
import com.weltafen.singa.howard.common.utils.ShareContentUtil;
import com.weltafen.singa.howard.common.views.input.MyInputCodeView;
import com.weltafen.singa.howard.common.views.input.MyInputView;
import com.weltafen.singa.howard.modules.login.ChangePwdAct;
import com.weltafen.singa.howard.modules.login.InputPwdAct;
import com.weltafen.singa.howard.modules.login.SettingPwdAct;
import com.weltafen.singa.howard.modules.login.VerifyPhoneAct;
import com.weltafen.singa.howard.modules.mine.MineModule;
import com.weltafen.singa.howard.modules.mine.SettingsAct;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Fixture;
import server.LoanServer;

@RunWith(RobolectricTestRunner.class)
public class PasswordTest {
    private LoanServer server;

    @Before
    public void start() throws Exception {
        server = Fixture.start();
        Flow.loggedOut();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void forgottenPasswordIsResetWithAnOtp() throws Exception {
        Fixture.register(server, "081322223333", "lama1234");
        // The number is already registered, so the login button leads to the password screen
        // instead of the OTP page.
        LoginFlowTest.openLogin("081322223333").findViewById(R.id.loginButton).performClick();
        InputPwdAct input = Flow.next(InputPwdAct.class);
        // Taps the forgot-password link by its shown text.
        Flow.tap(input.getWindow().getDecorView(), input.getString(R.string.LR204));
        VerifyPhoneAct verify = Flow.next(VerifyPhoneAct.class);
        String code = Flow.await(() -> server.lastCode("081322223333"));
        verify.<MyInputCodeView>findViewById(R.id.inputCodeView).pasteData(code);
        SettingPwdAct reset = Flow.next(SettingPwdAct.class);
        reset.<MyInputView>findViewById(R.id.inputView).getEdit().setText("baru5678");
        reset.findViewById(R.id.btnOk).performClick();

        assertTrue(Flow.await(() -> Fixture.hasPassword(server, "081322223333", "baru5678")));
        // Shows that the reset replaced the old password instead of adding a second one.
        assertFalse(Fixture.hasPassword(server, "081322223333", "lama1234"));
    }

    @Test
    public void changePasswordNeedsTheOldOne() throws Exception {
        Fixture.register(server, "081344445555", "lama1234");
        Fixture.login(server, "081344445555");
        // Stored before settings opens; the test then expects the change-password row to open
        // ChangePwdAct.
        ShareContentUtil.INSTANCE.set(ShareContentDefine.INSTANCE.getUserPasswordStatus(), 1);
        MineModule.INSTANCE.toSettingAct();
        Flow.next(SettingsAct.class).findViewById(R.id.vChangePwd).performClick();
        ChangePwdAct change = Flow.next(ChangePwdAct.class);
        MyInputView old = change.findViewById(R.id.inputView1), fresh = change.findViewById(R.id.inputView2);

        old.getEdit().setText("salah000");
        fresh.getEdit().setText("baru5678");
        change.findViewById(R.id.btnNext).performClick();
        // A wrong old password keeps the screen open and leaves the stored password unchanged, as
        // the next two assertions check.
        assertEquals("Kata sandi lama salah", Flow.awaitToast("Kata sandi lama salah"));
        assertFalse(change.isFinishing());
        assertTrue(Fixture.hasPassword(server, "081344445555", "lama1234"));

        old.getEdit().setText("lama1234");
        // Waiting past the 300 ms window makes sure the second tap is handled rather than dropped.
        Thread.sleep(400); // the button drops a second tap within 300 ms
        change.findViewById(R.id.btnNext).performClick();
        assertTrue(Flow.await(change::isFinishing));
        assertTrue(Fixture.hasPassword(server, "081344445555", "baru5678"));
    }
}
