/*
 * Robolectric tests of the phone login that the home's apply button opens for a logged-out user:
 * registration of a new number with an OTP and a password, login to a known number with a wrong
 * and then a right password, and rejection of a malformed number. Started activities are read as
 * intents through Flow.awaitStarted and then built with Robolectric.buildActivity, so each test
 * walks the screens one at a time. openLogin() is package-visible and static, and PasswordTest
 * also starts from it.
 */
package com.weltafen.singa.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.weltafen.singa.Flow;
import com.weltafen.singa.R;
import com.weltafen.singa.buildnew.login.LoginAct;
import com.weltafen.singa.buildnew.main.MainAct;
import com.weltafen.singa.buildnew.webview.HtmlLoginProtrolAct;
import com.weltafen.singa.howard.common.views.input.MyInputCodeView;
import com.weltafen.singa.howard.common.views.input.MyInputView;
import com.weltafen.singa.howard.modules.login.InputPwdAct;
import com.weltafen.singa.howard.modules.login.LoginModule;
import com.weltafen.singa.howard.modules.login.SettingPwdAct;
import com.weltafen.singa.howard.modules.login.VerifyPhoneAct;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.Fixture;
import server.LoanServer;

@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {
    private LoanServer server;

    @Before
    public void start() throws Exception {
        server = Fixture.start();
        // Without this the home would show the logged-in card instead of the not-logged-in limit
        // and button that openLogin() waits for.
        Flow.loggedOut();
    }

    @After
    public void stop() {
        server.stop();
    }

    /** From the home's apply button to the phone screen, with both agreements read and ticked. */
    static LoginAct openLogin(String phone) throws Exception {
        MainAct home = Flow.openHome();
        // Tapping before the limit text arrives could find the button not ready, so the test waits
        // for the text first.
        Flow.await(() -> home.findViewById(R.id.tvTotalLoanLimitNotLogin) != null
                && ((TextView) home.findViewById(R.id.tvTotalLoanLimitNotLogin)).getText().length() > 0);
        Flow.tap(home.getWindow().getDecorView(), home.getString(R.string.HP201));
        Intent open = Flow.awaitStarted();
        assertEquals(LoginAct.class.getName(), open.getComponent().getClassName());
        LoginAct login = Robolectric.buildActivity(LoginAct.class, open).setup().get();
        ((EditText) login.findViewById(R.id.phoneEditTextLogin)).setText(phone);
        // Each pair maps the link text to the checkbox that the agreement page ticks when it is
        // confirmed.
        int[][] links = {{R.string.LR200, R.id.checkboxTermsOfUse}, {R.string.LR201, R.id.checkboxStatement}};
        for (int[] link : links) {
            Flow.tap(login.getWindow().getDecorView(), login.getString(link[0]));
            Intent page = shadowOf(login).getNextStartedActivity();
            assertEquals(HtmlLoginProtrolAct.class.getName(), page.getComponent().getClassName());
            Activity agreement = Robolectric.buildActivity(HtmlLoginProtrolAct.class, page).setup().get();
            agreement.findViewById(R.id.btnConfirm).performClick();
            assertTrue(agreement.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(agreement).getResultCode());
            // Robolectric does not pass a result back to the caller by itself, so RESULT_OK is
            // delivered by hand; that result is what ticks the checkbox asserted next.
            shadowOf(login).receiveResult(page, Activity.RESULT_OK, null);
            assertTrue(((CheckBox) login.findViewById(link[1])).isChecked());
        }
        return login;
    }

    @Test
    public void newPhoneRegistersWithOtpAndPassword() throws Exception {
        LoginAct login = openLogin("081234567890");
        login.findViewById(R.id.loginButton).performClick();
        Intent verify = Flow.awaitStarted();
        assertEquals(VerifyPhoneAct.class.getName(), verify.getComponent().getClassName());
        VerifyPhoneAct otpPage = Robolectric.buildActivity(VerifyPhoneAct.class, verify).setup().get();
        // lastCode stays null until the server has sent an OTP to this number, and Flow.await
        // polls until the code appears.
        String code = Flow.await(() -> server.lastCode("081234567890"));
        assertNotNull(code);
        otpPage.<MyInputCodeView>findViewById(R.id.inputCodeView).pasteData(code);

        Intent setPwd = Flow.awaitStarted();
        assertEquals(SettingPwdAct.class.getName(), setPwd.getComponent().getClassName());
        SettingPwdAct pwdPage = Robolectric.buildActivity(SettingPwdAct.class, setPwd).setup().get();
        pwdPage.<MyInputView>findViewById(R.id.inputView).getEdit().setText("rahasia1");
        pwdPage.findViewById(R.id.btnOk).performClick();

        // Login finishes asynchronously after the password request, so the test polls instead of
        // asserting at once.
        assertTrue(Flow.await(LoginModule.INSTANCE::isLogin));
        assertEquals("081234567890", LoginModule.INSTANCE.getUserPhone());
    }

    @Test
    public void knownPhoneGoesToItsPasswordAndAWrongOneIsRefused() throws Exception {
        Fixture.register(server, "081311112222", "kunci123");
        LoginAct login = openLogin("081311112222");
        login.findViewById(R.id.loginButton).performClick();
        Intent input = Flow.awaitStarted();
        assertEquals(InputPwdAct.class.getName(), input.getComponent().getClassName());
        InputPwdAct pwdPage = Robolectric.buildActivity(InputPwdAct.class, input).setup().get();
        MyInputView pwd = pwdPage.findViewById(R.id.inputView);

        pwd.getEdit().setText("salah999");
        pwdPage.findViewById(R.id.btnLogin).performClick();
        TextView error = pwd.findViewById(R.id.tvError);
        // A wrong password shows the error inside the input view and leaves the user logged out.
        assertEquals("Kata sandi salah", Flow.await(() -> error.getVisibility() == View.VISIBLE ? error.getText().toString() : null));
        assertFalse(LoginModule.INSTANCE.isLogin());

        pwd.getEdit().setText("kunci123");
        Thread.sleep(400); // the button drops a second tap within 300 ms
        pwdPage.findViewById(R.id.btnLogin).performClick();
        assertTrue(Flow.await(LoginModule.INSTANCE::isLogin));
        // A successful login closes both the password screen and the phone screen.
        assertTrue(pwdPage.isFinishing());
        assertTrue(login.isFinishing());
    }

    @Test
    public void invalidNumberIsStoppedBeforeAnyRequest() throws Exception {
        LoginAct login = openLogin("12ab");
        login.findViewById(R.id.loginButton).performClick();
        // A null intent shows that no next screen was started; the format check refuses the number
        // locally.
        assertNull(Flow.awaitStarted());
        assertEquals(login.getString(R.string.phone_wrong_format), ShadowToast.getTextOfLatestToast());
    }
}
