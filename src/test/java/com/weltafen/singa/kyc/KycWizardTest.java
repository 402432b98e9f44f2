package com.weltafen.singa.kyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.weltafen.singa.Flow;
import com.weltafen.singa.R;
import com.weltafen.singa.buildnew.main.MainAct;
import com.weltafen.singa.howard.common.views.input.MyInputView;
import com.weltafen.singa.howard.modules.userinfo.EditUserCardAct;
import com.weltafen.singa.howard.modules.userinfo.KTPAlreadyRegisterAct;
import com.weltafen.singa.howard.modules.userinfo.UploadUserCardAct;
import com.weltafen.singa.howard.modules.userinfo.WorkInfoAct;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.Fixture;
import server.LoanServer;

@RunWith(RobolectricTestRunner.class)
public class KycWizardTest {
    private LoanServer server;

    @Before
    public void start() throws Exception {
        server = Fixture.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Home's apply button for a user without a KTP photo opens the upload screen. */
    static Activity applyFromHome() throws Exception {
        MainAct home = Flow.openHome();
        View go = Flow.await(() -> home.findViewById(R.id.tvGoLoan).getVisibility() == View.VISIBLE ? home.findViewById(R.id.tvGoLoan) : null);
        assertNotNull(go);
        go.performClick();
        return next(UploadUserCardAct.class);
    }

    static <T extends Activity> T next(Class<T> cls) throws Exception {
        Intent open = Flow.awaitStarted();
        assertNotNull(cls.getSimpleName(), open);
        assertEquals(cls.getName(), open.getComponent().getClassName());
        return Robolectric.buildActivity(cls, open).setup().get();
    }

    private static void type(Activity a, int id, String text) {
        a.<MyInputView>findViewById(id).getEdit().setText(text);
    }

    /** The personal form reached by skipping the KTP photo, filled as a user would; the RT/RW is left to the caller. */
    private EditUserCardAct personalForm(String name, String nik) throws Exception {
        applyFromHome().findViewById(R.id.tvSkipIt).performClick();
        EditUserCardAct form = next(EditUserCardAct.class);
        type(form, R.id.inputViewName, name);
        type(form, R.id.inputViewKtpNumber, nik);
        type(form, R.id.inputViewBirthAddress, "Jakarta");
        type(form, R.id.inputViewAddress, "Jl. Senayan 1");
        form.findViewById(R.id.inputViewBirthDay).findViewById(R.id.tvShow).performClick();
        Flow.pick(1990, form.getString(R.string.C37));
        Flow.tap(form.findViewById(R.id.abvSex), "Laki-laki");
        Flow.tap(form.findViewById(R.id.abvHouseSituation), "Milik sendiri");
        Flow.tap(form.findViewById(R.id.abvEducation), "SMA / SMK");
        Flow.tap(form.findViewById(R.id.abvMarriagegStatus), "Belum menikah");
        form.findViewById(R.id.inputViewRegion).findViewById(R.id.tvShow).performClick();
        View sheet = Flow.await(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() ? d.getWindow().getDecorView() : null;
        });
        for (String place : new String[]{"DKI JAKARTA", "KOTA JAKARTA SELATAN", "KEBAYORAN BARU", "SENAYAN"}) Flow.tap(sheet, place);
        assertEquals("SENAYAN, KEBAYORAN BARU, KOTA JAKARTA SELATAN, DKI JAKARTA",
                form.<MyInputView>findViewById(R.id.inputViewRegion).getText());
        return form;
    }

    @Test
    public void personalInfoIsSavedWithThePickedAddressAndOpensWorkInfo() throws Exception {
        Fixture.login(server, "081355500001");
        EditUserCardAct form = personalForm("Budi Santoso", "3171010101900001");
        type(form, R.id.inputViewRT, "001/002");
        form.findViewById(R.id.nextBtn).performClick();

        next(WorkInfoAct.class);
        JsonObject basic = Fixture.part(server, "081355500001", "user_basic_info");
        assertEquals("Budi Santoso", basic.get("name").getAsString());
        assertEquals("45010101", basic.get("ref_residential_addr_village_id").getAsString());
        assertEquals("1", basic.get("gender").getAsString());
        assertEquals("1990", basic.get("birthday").getAsString().substring(0, 4));
    }

    @Test
    public void personalInfoRules() throws Exception {
        Fixture.login(server, "081355500002");
        Fixture.login(server, "081355500003");
        Fixture.profile(server, "081355500003", "user_basic_info");
        String taken = Fixture.part(server, "081355500003", "user_basic_info").get("ktp_number").getAsString();
        Fixture.login(server, "081355500002");
        EditUserCardAct form = personalForm("Budi Santoso", taken);

        form.findViewById(R.id.nextBtn).performClick();
        assertEquals("RT/RW wajib diisi", Flow.await(() -> "RT/RW wajib diisi".equals(Flow.toast()) ? Flow.toast() : null));
        assertNull(Fixture.part(server, "081355500002", "user_basic_info"));

        type(form, R.id.inputViewRT, "001/002");
        Thread.sleep(400);
        form.findViewById(R.id.nextBtn).performClick();
        KTPAlreadyRegisterAct owner = next(KTPAlreadyRegisterAct.class);
        assertEquals(taken, owner.getIntent().getStringExtra("ktp"));
        TextView phone = owner.findViewById(R.id.tvPhone);
        assertEquals("0813*****003", Flow.await(() -> phone.getText().length() > 0 ? phone.getText().toString() : null));
    }
}
