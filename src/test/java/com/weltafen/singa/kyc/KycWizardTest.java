/*
 * Robolectric tests that drive the sign-up screens end to end against a LoanServer fixture and
 * then read back what the server stored. Each test logs a phone number in through Fixture and may
 * prefill some profile parts. It then taps from the home screen through the upload, personal,
 * work, contacts and bank screens, or through the extra-info form reached from the mine tab. The
 * helpers share the application shadow's queue of started activities: next() pops the next
 * explicit intent and builds that screen, so each step has to be awaited in the order the screens
 * open. The nested Contacts provider and FrameCamera shadow play the phone's contacts app and
 * camera, so pickers and photos hand real data back.
 */
package com.weltafen.singa.kyc;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.weltafen.singa.Flow;
import com.weltafen.singa.R;
import com.weltafen.singa.buildnew.main.MainAct;
import com.weltafen.singa.loan.LoanApplyTest;
import com.weltafen.singa.buildnew.verify.user_info.TakePhotoAct;
import com.weltafen.singa.howard.common.views.input.MyInputView;
import com.weltafen.singa.howard.modules.userinfo.BankInfoAct;
import com.weltafen.singa.howard.modules.webviews.CommonWebViewAct;
import com.weltafen.singa.howard.modules.userinfo.EditAdditionalInfoAct;
import com.weltafen.singa.howard.modules.userinfo.EditUserCardAct;
import com.weltafen.singa.howard.modules.userinfo.EmergencyContactInfoAct;
import com.weltafen.singa.howard.modules.userinfo.KTPAlreadyRegisterAct;
import com.weltafen.singa.howard.modules.userinfo.MobileNumberUpdatedAct;
import com.weltafen.singa.howard.modules.userinfo.UploadUserCardAct;
import com.weltafen.singa.howard.modules.userinfo.UserInfoModule;
import com.weltafen.singa.howard.modules.userinfo.WorkInfoAct;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

import server.Fixture;
import server.LoanServer;

/**
 * Each test logs in under its own phone number and reads its saved profile parts back by that
 * number through Fixture.part.
 */
@RunWith(RobolectricTestRunner.class)
public class KycWizardTest {
    /**
     * Started in start() and stopped in stop(); every Fixture call in a test goes through it.
     */
    private LoanServer server;

    @Before
    public void start() throws Exception {
        server = Fixture.start();
        // the picker's last choice is kept in memory, which a fresh start of the app would not have
        UserInfoModule.INSTANCE.resetAddressInfo();
        // The location permissions are granted before any screen starts, so permission checks in
        // the flow pass without a runtime request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** The phone's contacts, as the picker hands a chosen one back: name and number ride on the uri. */
    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        /**
         * Builds a single row from the uri's own name and number parameters. With no name
         * parameter it returns null, which is how pickContact(a, row, null, null) yields a contact
         * the app cannot read.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            if (uri.getQueryParameter("name") == null) return null;
            MatrixCursor c = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME});
            // The values go in the same order as the two columns declared above: number first,
            // then display name.
            c.addRow(new Object[]{uri.getQueryParameter("number"), uri.getQueryParameter("name")});
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * Writes are not supported: insert returns null, and delete and update report zero rows.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Opens a row's contact picker by its name field and returns the picked contact (a null name: a uri the phone can't read). */
    private static void pickContact(Activity a, View row, String name, String number) {
        // A MyInputView opens its picker through its inner tvShow view, not through the row
        // itself.
        row.findViewById(R.id.inputViewName).findViewById(R.id.tvShow).performClick();
        // The click has to have started the picker for a result; if it started nothing, the
        // assertion fails here rather than at the result.
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertNotNull(pick);
        // The com.android.contacts authority routes the app's query to Contacts, so contactsApp()
        // has to have registered that provider first.
        Uri.Builder uri = Uri.parse("content://com.android.contacts/data/phones/1").buildUpon();
        if (name != null) uri.appendQueryParameter("name", name).appendQueryParameter("number", number);
        // Hands the uri back as an OK result for the picker intent, which reaches the activity's
        // onActivityResult.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri.build()));
    }

    /**
     * Taps a MyInputView's tvShow, which opens that row's picker or dialog.
     */
    private static void button(Activity a, int id) {
        a.findViewById(id).findViewById(R.id.tvShow).performClick();
    }


    @After
    public void stop() {
        server.stop();
    }

    /** Home's apply button for a user without a KTP photo opens the upload screen. */
    static Activity applyFromHome() throws Exception {
        tapApply();
        return next(UploadUserCardAct.class);
    }

    private static void tapApply() throws Exception {
        // Clears intents queued by earlier steps, so that next() only sees what this tap starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        MainAct home = Flow.openHome();
        // the new-user card or, once a merchant is open, the loan card: its button acts when the home's data (the limit) is in
        View go = Flow.await(() -> {
            TextView fresh = home.findViewById(R.id.tvTotalLoanLimitNotLogin), known = home.findViewById(R.id.tvTotalLoanLimit);
            // The not-logged-in card is preferred when its limit text is filled. A null result
            // means neither card has its limit yet.
            if (fresh != null && fresh.isShown() && fresh.getText().length() > 0) return home.findViewById(R.id.tvGoLoanNotLogin);
            return known != null && known.isShown() && known.getText().length() > 0 ? home.findViewById(R.id.tvGoLoan) : null;
        });
        assertNotNull(go);
        go.performClick();
    }

    static <T extends Activity> T next(Class<T> cls) throws Exception {
        Intent open = Flow.await(() -> {
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // An intent without a component, such as an implicit picker, is popped and dropped by
            // returning null. Only an explicit intent ends the wait.
            return i == null || i.getComponent() != null ? i : null;
        });
        // The assertion message names the expected screen, so a timeout says which step never
        // opened.
        assertNotNull(cls.getSimpleName(), open);
        // Compares class names, so a different screen opening instead fails here.
        assertEquals(cls.getName(), open.getComponent().getClassName());
        // setup() runs create, start and resume on the intent that was actually sent, so the
        // screen sees the app's own extras.
        return Robolectric.buildActivity(cls, open).setup().get();
    }

    private static void type(Activity a, int id, String text) {
        // Sets the text on the EditText inside the MyInputView with that id.
        a.<MyInputView>findViewById(id).getEdit().setText(text);
    }

    /** The personal form reached by skipping the KTP photo, filled as a user would; the RT/RW is left to the caller. */
    private EditUserCardAct personalForm(String name, String nik) throws Exception {
        // tvSkipIt on the upload screen moves past the KTP photo to the personal form.
        applyFromHome().findViewById(R.id.tvSkipIt).performClick();
        EditUserCardAct form = next(EditUserCardAct.class);
        type(form, R.id.inputViewName, name);
        type(form, R.id.inputViewKtpNumber, nik);
        type(form, R.id.inputViewBirthAddress, "Jakarta");
        type(form, R.id.inputViewAddress, "Jl. Senayan 1");
        button(form, R.id.inputViewBirthDay);
        Flow.pick(1990, form.getString(R.string.C37));
        Flow.tap(form.findViewById(R.id.abvSex), "Laki-laki");
        Flow.tap(form.findViewById(R.id.abvHouseSituation), "Milik sendiri");
        Flow.tap(form.findViewById(R.id.abvEducation), "SMA / SMK");
        Flow.tap(form.findViewById(R.id.abvMarriagegStatus), "Belum menikah");
        button(form, R.id.inputViewRegion);
        // Each tap in the region dialog picks one level and offers the next, from province down to
        // village.
        for (String place : new String[]{"DKI JAKARTA", "KOTA JAKARTA SELATAN", "KEBAYORAN BARU", "SENAYAN"}) Flow.tapInDialog(place);
        // The field shows the picked levels from the smallest to the largest, joined by ", ".
        assertEquals("SENAYAN, KEBAYORAN BARU, KOTA JAKARTA SELATAN, DKI JAKARTA",
                form.<MyInputView>findViewById(R.id.inputViewRegion).getText());
        return form;
    }

    @Test
    public void personalInfoIsSavedWithThePickedAddressAndOpensWorkInfo() throws Exception {
        Fixture.login(server, "081355500001");
        EditUserCardAct form = personalForm("Budi Ma'ruf", "3171010101900001");
        type(form, R.id.inputViewRT, "001/002");
        form.findViewById(R.id.nextBtn).performClick();

        // Waiting for the work screen confirms that the save finished before the server is read.
        next(WorkInfoAct.class);
        JsonObject basic = Fixture.part(server, "081355500001", "user_basic_info");
        assertEquals("Budi Ma'ruf", basic.get("name").getAsString());
        assertEquals("45010101", basic.get("ref_residential_addr_village_id").getAsString());
        // The option "Laki-laki" tapped in personalForm is stored as gender "1".
        assertEquals("1", basic.get("gender").getAsString());
        // Only the year is compared, because the test sets only the year in the date picker.
        assertEquals("1990", basic.get("birthday").getAsString().substring(0, 4));
    }

    @Test
    public void personalInfoRules() throws Exception {
        Fixture.login(server, "081355500002");
        // The second account gets a basic profile whose KTP number is then reused by the first.
        // Logging the first account in again makes it the active user.
        Fixture.login(server, "081355500003");
        Fixture.profile(server, "081355500003", "user_basic_info");
        String taken = Fixture.part(server, "081355500003", "user_basic_info").get("ktp_number").getAsString();
        Fixture.login(server, "081355500002");
        EditUserCardAct form = personalForm("Budi Santoso", taken);

        // With RT/RW still empty, the save is refused with a toast and no basic info reaches the
        // server.
        form.findViewById(R.id.nextBtn).performClick();
        assertEquals("RT/RW wajib diisi", Flow.awaitToast("RT/RW wajib diisi"));
        assertNull(Fixture.part(server, "081355500002", "user_basic_info"));

        type(form, R.id.inputViewRT, "001/002");
        Thread.sleep(400);
        form.findViewById(R.id.nextBtn).performClick();
        // The NIK already held by another account opens KTPAlreadyRegisterAct, which carries the
        // NIK as the "ktp" extra.
        KTPAlreadyRegisterAct owner = next(KTPAlreadyRegisterAct.class);
        assertEquals(taken, owner.getIntent().getStringExtra("ktp"));
        TextView phone = owner.findViewById(R.id.tvPhone);
        // The owner's number arrives after a load and is shown masked.
        assertEquals("0813*****003", Flow.await(() -> phone.getText().length() > 0 ? phone.getText().toString() : null));

        LoanApplyTest.camera();
        // Updating the mobile number goes through a selfie; after it, a face part is stored for
        // the account that asked.
        owner.findViewById(R.id.btnUpdateMobile).performClick();
        LoanApplyTest.selfie();
        next(MobileNumberUpdatedAct.class);
        assertNotNull(Fixture.part(server, "081355500002", "face"));
    }

    @Test
    public void workContactsAndBankAreSavedInTurn() throws Exception {
        String phone = "081355500011";
        Fixture.login(server, phone);
        // With basic info already on the server, skipping the photo lands on the work screen.
        Fixture.profile(server, phone, "user_basic_info");
        // The contacts picker and provider have to be in place before the contacts screen tries to
        // open them.
        contactsApp();
        applyFromHome().findViewById(R.id.tvSkipIt).performClick();

        WorkInfoAct work = next(WorkInfoAct.class);
        type(work, R.id.inputViewName, "PT Maju & Co");
        type(work, R.id.inputViewCompanyTel, "0215550101");
        type(work, R.id.inputViewAddress, "Jl. Tebet 2");
        type(work, R.id.inputViewIncome, "8000000");
        type(work, R.id.inputViewWorkYear, "3");
        button(work, R.id.inputViewJob);
        Flow.pick(0, work.getString(R.string.C37));
        button(work, R.id.inputViewRegion);
        for (String place : new String[]{"DKI JAKARTA", "KOTA JAKARTA SELATAN", "TEBET", "MANGGARAI"}) Flow.tapInDialog(place);
        // the phone knows where it is: saving the work place reports it
        shadowOf(work.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager gps = (LocationManager) work.getSystemService(Context.LOCATION_SERVICE);
        // Enables the GPS provider and posts a fix, which the LocationManager shadow hands to the
        // app's listeners and returns as the last known location.
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(-6.2241);
        here.setLongitude(106.8531);
        here.setTime(System.currentTimeMillis());
        shadowOf(gps).simulateLocation(here);
        work.findViewById(R.id.nextBtn).performClick();

        EmergencyContactInfoAct contacts = next(EmergencyContactInfoAct.class);
        // The server's log of geo reports must hold the latitude posted above.
        assertTrue(Flow.await(() -> Fixture.reports(server, "new/users/saveGeoLocation").toString().contains("-6.2241")));
        String[][] people = {{"Siti Aminah", "081299990001"}, {"Andi Wijaya", "081299990002"}};
        int[] rows = {R.id.layout1, R.id.layout2};
        // Each row picks its own contact, which the provider returns from the uri's name and
        // number.
        for (int i = 0; i < 2; i++) {
            View row = contacts.findViewById(rows[i]);
            pickContact(contacts, row, people[i][0], people[i][1]);
        }
        contacts.findViewById(R.id.layout1).findViewById(R.id.inputViewRelationship).findViewById(R.id.tvShow).performClick();
        Flow.pick(0, work.getString(R.string.C37));
        contacts.findViewById(R.id.layout2).findViewById(R.id.inputViewRelationship).findViewById(R.id.tvShow).performClick();
        // The second row picks the option at index 4, which the server stores as
        // ref_relationship_id "5", as checked below.
        Flow.pick(4, work.getString(R.string.C37));
        contacts.findViewById(R.id.nextBtn).performClick();

        BankInfoAct bank = next(BankInfoAct.class);
        button(bank, R.id.inputViewName);
        Flow.tapInDialog("Bank Central Asia (BCA)");
        type(bank, R.id.inputViewBankNum, "1234567890");
        // The account number is entered twice, once in the confirmation field.
        type(bank, R.id.inputViewBankNum2, "1234567890");
        bank.findViewById(R.id.nextBtn).performClick();

        // The photo was skipped earlier, so after the bank step the flow comes back to the KTP
        // upload screen.
        next(UploadUserCardAct.class);
        assertEquals("45010203", Fixture.part(server, phone, "user_work_info").get("ref_company_addr_village_id").getAsString());
        assertEquals("PT Maju & Co", Fixture.part(server, phone, "user_work_info").get("company_name").getAsString());
        // Index 1 of the data array is the second row, layout2.
        JsonObject c2 = Fixture.part(server, phone, "user_contacts_info").getAsJsonArray("data").get(1).getAsJsonObject();
        assertEquals("Andi Wijaya", c2.get("name").getAsString());
        assertEquals("5", c2.get("ref_relationship_id").getAsString());
        assertEquals("1234567890", Fixture.part(server, phone, "user_bank_card_info").get("account_number").getAsString());
    }

    /** The phone's contacts app: its picker and its provider. */
    private static void contactsApp() {
        // Without a resolver, the phone-contacts ACTION_PICK intent has no activity to start under
        // Robolectric.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_PICK).setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE), picker());
        // Registers Contacts under the authority that pickContact's uris use.
        Robolectric.setupContentProvider(Contacts.class, "com.android.contacts");
    }

    /**
     * A ResolveInfo with only a package and an activity name is enough for the package manager
     * shadow to match. It is used for both the contacts and image pickers.
     */
    private static ResolveInfo picker() {
        ResolveInfo r = new ResolveInfo();
        r.activityInfo = new ActivityInfo();
        r.activityInfo.packageName = "com.android.contacts";
        r.activityInfo.name = "com.android.contacts.Picker";
        return r;
    }

    /** Robolectric's camera, giving a real JPEG frame where the shadow gives an empty one. */
    @Implements(Camera.class)
    public static class FrameCamera extends ShadowCamera {
        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                // A blank 320 by 200 RGB image, encoded as JPEG bytes in memory.
                ImageIO.write(new BufferedImage(320, 200, BufferedImage.TYPE_INT_RGB), "jpg", out);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            // Only the jpeg callback is called; the shutter and raw callbacks are ignored.
            if (jpeg != null) jpeg.onPictureTaken(out.toByteArray(), null);
        }
    }

    /** The KTP card photo taken in the app's camera and confirmed (the camera is Robolectric's). */
    private static TakePhotoAct ktpPhoto(Activity upload) throws Exception {
        // The camera permission and a camera at index 0 let the app's camera screen open a camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        upload.findViewById(R.id.layoutUploadCardBg).performClick();
        TakePhotoAct camera = next(TakePhotoAct.class);
        camera.findViewById(R.id.take_photo_button).performClick();
        View confirm = camera.findViewById(R.id.confirm_result_container);
        // The confirm panel shows once FrameCamera's JPEG reaches the app.
        assertNotNull(Flow.await(() -> confirm.getVisibility() == View.VISIBLE));
        confirm.findViewById(R.id.confirm_button).performClick();
        // The camera screen is returned so the caller can check whether it closed.
        return camera;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = FrameCamera.class)
    public void ktpPhotoCompletesTheProfileAndOpensTheApplyPage() throws Exception {
        String phone = "081355500021";
        Fixture.login(server, phone);
        // All the other profile parts are prefilled, so the photo is the last thing missing.
        Fixture.profile(server, phone, "user_basic_info", "user_work_info", "user_contacts_info", "user_bank_card_info");
        ktpPhoto(applyFromHome());

        // Once the profile is complete, the next screen is the web apply page for the open
        // merchant.
        Intent apply = Flow.awaitStarted();
        assertNotNull(apply);
        assertEquals(CommonWebViewAct.class.getName(), apply.getComponent().getClassName());
        assertTrue(apply.getStringExtra("url").contains("apply3?merchantId="));
        assertTrue(Fixture.part(server, phone, "ktp").get("ktp_image_url").getAsString().contains("/files/"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = FrameCamera.class)
    public void ktpOfANikHeldByAnotherAccountIsRefused() throws Exception {
        Fixture.login(server, "081355500032");
        Fixture.profile(server, "081355500032", "user_basic_info");
        String nik = Fixture.part(server, "081355500032", "user_basic_info").get("ktp_number").getAsString();
        Fixture.login(server, "081355500031");
        Fixture.profile(server, "081355500031", "user_basic_info");
        // The second account's NIK is set to the first account's through the fixture, so the photo
        // step meets a NIK held by another account.
        Fixture.nik(server, "081355500031", nik);
        TakePhotoAct camera = ktpPhoto(applyFromHome());

        assertEquals("NIK ini sudah terdaftar di akun lain", Flow.awaitToast("NIK ini sudah terdaftar di akun lain"));
        // The refused photo stores no ktp part, and the camera screen stays open.
        assertNull(Fixture.part(server, "081355500031", "ktp"));
        assertFalse(camera.isFinishing());
    }

    /** Mine tab -> my profile -> the extra-info row of its sheet. */
    private static EditAdditionalInfoAct additionalInfo() throws Exception {
        MainAct home = Flow.openHome();
        Flow.tap(home.getWindow().getDecorView(), home.getString(R.string.string_tab_mine));
        // Waits until the logged-in profile view on the mine tab is shown.
        View profile = Flow.await(() -> {
            View v = home.findViewById(R.id.vLogin);
            return v != null && v.isShown() ? v : null;
        });
        profile.performClick();
        Flow.tapInDialog("Informasi Tambahan");
        EditAdditionalInfoAct form = next(EditAdditionalInfoAct.class);
        View loading = form.findViewById(R.id.vLoadingView);
        // The form's loading view going away means its data has arrived.
        assertNotNull(Flow.await(() -> loading.getVisibility() == View.GONE));
        return form;
    }

    @Test
    public void additionalInfoIsSavedWithItsScreenshot() throws Exception {
        String phone = "081355500041";
        Fixture.login(server, phone);
        Fixture.profile(server, phone);
        // The screenshot picker's ACTION_PICK for images resolves to the same picker entry.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_PICK).setType("image/*"), picker());
        EditAdditionalInfoAct form = additionalInfo();
        type(form, R.id.input1, "1234567890123");
        // ivSameKtp copies the KTP number into the tax number, which is checked against basic info
        // below.
        form.findViewById(R.id.ivSameKtp).performClick();
        View row = form.findViewById(R.id.layoutItemAdditionalInfoViewContainer);
        row.<MyInputView>findViewById(R.id.input1).getEdit().setText("Kredivo");
        row.<MyInputView>findViewById(R.id.input2).getEdit().setText("500000");
        row.findViewById(R.id.layoutChooseImage).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        // A 40 by 40 PNG is written to the cache directory, and its file uri is returned as the
        // picked screenshot.
        File shot = new File(form.getCacheDir(), "lunas.png");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(shot)));
        // layoutHasPhoto becoming visible shows that the app accepted the picked image.
        assertNotNull(Flow.await(() -> form.findViewById(R.id.layoutHasPhoto) != null && form.findViewById(R.id.layoutHasPhoto).getVisibility() == View.VISIBLE));
        form.findViewById(R.id.nextBtn).performClick();

        // The form closes itself once the save is done.
        assertNotNull(Flow.await(form::isFinishing));
        JsonObject saved = Fixture.part(server, phone, "additional");
        assertEquals("1234567890123", saved.get("bpjs_kesehatan_number").getAsString());
        assertEquals(Fixture.part(server, phone, "user_basic_info").get("ktp_number").getAsString(), saved.get("nomor_pokok_wajib_pajak").getAsString());
        // settlement_certificate is stored as one string that holds the typed entry.
        assertTrue(saved.get("settlement_certificate").getAsString().contains("Kredivo"));
    }

    @Test
    public void additionalInfoRules() throws Exception {
        Fixture.login(server, "081355500042");
        Fixture.profile(server, "081355500042");
        EditAdditionalInfoAct form = additionalInfo();
        // Twelve digits are refused with an inline error; thirteen are accepted below.
        type(form, R.id.input1, "123456789012");
        form.findViewById(R.id.nextBtn).performClick();
        TextView error = form.findViewById(R.id.input1).findViewById(R.id.tvError);
        assertEquals("Masukkan nomor dengan benar", error.getText().toString());

        type(form, R.id.input1, "1234567890123");
        View row = form.findViewById(R.id.layoutItemAdditionalInfoViewContainer);
        row.<MyInputView>findViewById(R.id.input1).getEdit().setText("Kredivo");
        row.<MyInputView>findViewById(R.id.input2).getEdit().setText("500000");
        Thread.sleep(400);
        form.findViewById(R.id.nextBtn).performClick();
        // Everything but the screenshot is filled, so the save stops at a toast and no additional
        // part is stored.
        assertEquals("Harap unggah tangkapan layar", Flow.awaitToast("Harap unggah tangkapan layar"));
        assertNull(Fixture.part(server, "081355500042", "additional"));
    }

    @Test
    public void contactRules() throws Exception {
        String phone = "081355500051";
        Fixture.login(server, phone);
        // With basic and work info already stored, skipping the photo lands straight on the
        // contacts screen.
        Fixture.profile(server, phone, "user_basic_info", "user_work_info");
        contactsApp();
        applyFromHome().findViewById(R.id.tvSkipIt).performClick();
        EmergencyContactInfoAct contacts = next(EmergencyContactInfoAct.class);
        View row1 = contacts.findViewById(R.id.layout1), row2 = contacts.findViewById(R.id.layout2);

        // a contact the phone hands back unreadable: the rows take typed names and numbers
        pickContact(contacts, row1, null, null);
        // After an unreadable pick, the name field turns into an editable text field.
        assertEquals(View.VISIBLE, row1.<MyInputView>findViewById(R.id.inputViewName).getEdit().getVisibility());
        row1.<MyInputView>findViewById(R.id.inputViewName).getEdit().setText("Siti Aminah");
        row1.<MyInputView>findViewById(R.id.inputViewNumber).getEdit().setText("081299990001");
        // Both rows get the same name and number, which the save refuses with the C123 toast.
        row2.<MyInputView>findViewById(R.id.inputViewName).getEdit().setText("Siti Aminah");
        row2.<MyInputView>findViewById(R.id.inputViewNumber).getEdit().setText("081299990001");
        for (View row : new View[]{row1, row2}) {
            row.findViewById(R.id.inputViewRelationship).findViewById(R.id.tvShow).performClick();
            Flow.pick(0, contacts.getString(R.string.C37));
        }
        contacts.findViewById(R.id.nextBtn).performClick();
        assertEquals(contacts.getString(R.string.C123), Flow.awaitToast(contacts.getString(R.string.C123)));
        assertNull(Fixture.part(server, phone, "user_contacts_info"));

        // the server keeps the phone model, so the next visit (the photo step skipped before) starts with typed entry
        contacts.finish();
        // The apply tap is repeated for a new visit, and typed entry has to be offered from the
        // start.
        tapApply();
        EmergencyContactInfoAct again = next(EmergencyContactInfoAct.class);
        View name = again.findViewById(R.id.layout1).<MyInputView>findViewById(R.id.inputViewName).getEdit();
        assertNotNull(Flow.await(() -> name.getVisibility() == View.VISIBLE));
    }
}
