/*
 * Checks that a user with every application rejected sees a reapply note on the home page carrying
 * the given date. Tapping the note's link must ask for permissions with request code 1001. Once
 * those are granted, the app must write an event with the expected title into the calendar
 * provider. DeviceCalendar is registered under the calendar authority, so the app's inserts land
 * in its tables map, where the test reads them.
 */
package com.weltafen.singa.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.provider.CalendarContract;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.weltafen.singa.Flow;
import com.weltafen.singa.R;
import com.weltafen.singa.buildnew.main.MainAct;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.List;

import server.Fixture;
import server.LoanServer;

@RunWith(RobolectricTestRunner.class)
public class CalendarReminderTest {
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
    public void rejectedUserAddsTheReapplyReminderToTheCalendar() throws Exception {
        // Registered before the home page opens, so that every calendar insert the app makes
        // reaches this provider.
        DeviceCalendar calendar = Robolectric.setupContentProvider(DeviceCalendar.class, "com.android.calendar");
        Fixture.login(server, "081366667777");
        Fixture.rejectAll(server, "081366667777", "2026-12-01");
        MainAct home = Flow.openHome();
        TextView des = home.findViewById(R.id.tvLoanDes);
        ClickableSpan add = Flow.await(() -> {
            CharSequence text = des.getText();
            ClickableSpan[] spans = text instanceof Spanned ? ((Spanned) text).getSpans(0, text.length(), ClickableSpan.class) : null;
            // Takes the last clickable span in the text and treats it as the add-to-calendar link;
            // null until the text is a Spanned that has one.
            return spans != null && spans.length > 0 ? spans[spans.length - 1] : null;
        });
        assertNotNull(add);
        assertTrue(des.getText().toString().contains("2026-12-01"));
        add.onClick(des);

        ShadowActivity.PermissionsRequest ask = shadowOf(home).getLastRequestedPermission();
        assertEquals(1001, ask.requestCode);
        // Every requested permission is marked granted, both in the shadow application and in the
        // array passed to the handler, so the app sees them granted through either route.
        int[] granted = new int[ask.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        shadowOf(home.getApplication()).grantPermissions(ask.requestedPermissions);
        home.onRequestPermissionsResult(1001, ask.requestedPermissions, granted);

        // Waits until the events table has a row and takes the first one.
        ContentValues event = Flow.await(() -> {
            List<ContentValues> events = calendar.tables.get("events");
            return events == null || events.isEmpty() ? null : events.get(0);
        });
        assertNotNull(event);
        assertEquals("Pengingat Singa: Anda sudah bisa mengajukan pinjaman lagi di aplikasi Singa.",
                event.getAsString(CalendarContract.Events.TITLE));
    }
}
