/*
 * Reads and writes the device calendar through the CalendarContract content provider.
 * addCalendarEvent first resolves a calendar id through getCalendarAccount, which takes the first
 * existing calendar or else creates a local one. It then fills event values with setupEvent, which
 * completes recurrence rules through getFullRRuleForRRule, and inserts an optional reminder row.
 * queryAccountEvent reads every event of one calendar together with its reminders, and hasEvent
 * checks event instances in a time window by title. Failures come back as -1 or null, and a
 * missing calendar permission on API 23 and later as -2 or null.
 */
package com.weltafen.singa.howard.common.utils;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.CalendarContract;
import android.provider.CalendarContract.Instances;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/**
 * function: 日历工具类
 */

public class CalendarUtil {
    /**
     * Name, account name and display name used when this class creates its own local calendar.
     */
    private final static String CALENDARS_NAME = "singa";
    private final static String CALENDARS_ACCOUNT_NAME = "singa";
    private final static String CALENDARS_DISPLAY_NAME = "singa";

    /**
     * Shared across calls of getFullRRuleForRRule, which empties it before each use.
     */
    private final static StringBuilder builder = new StringBuilder();
    /**
     * Columns requested by hasEvent from the instances table. The comment indices give each
     * column's position in the result.
     */
    public static final String[] INSTANCE_PROJECTION = new String[]{
            Instances.EVENT_ID,      // 0
            Instances.BEGIN,         // 1
            Instances.TITLE          // 2
    };

    /**
     * Returns the id of an existing calendar if there is one, otherwise creates the local calendar
     * and returns its id. Any negative result from creation, including -2 for a missing
     * permission, is returned as -1.
     */
    public static long getCalendarAccount(Context context) {
        long result = checkCalenderAccount(context);
        if (result >= 0) {
            return result;
        }
        long addResult = addCalenderAccount(context);
        if (addResult >= 0) {
            return addResult;
        } else {
            return -1;
        }
    }

    /**
     * Queries all calendars with no filter and returns the id of the first row, whichever calendar
     * that is. It returns -1 when the cursor is null or empty. The try-with-resources block closes
     * the cursor on every path.
     */
    private static long checkCalenderAccount(Context context) {
        try (Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI, null,
                null, null, null)) {
            if (cursor == null) {
                return -1;
            }
            int count = cursor.getCount();
            if (count > 0) {
                cursor.moveToFirst();
                return cursor.getInt(cursor.getColumnIndex(CalendarContract.Calendars._ID));
            } else {
                return -1;
            }
        }
    }

    /**
     * Creates a local calendar owned by CALENDARS_ACCOUNT_NAME with root access and visible,
     * syncing settings. It returns the new row id, -1 when the provider returns no URI, or -2 when
     * WRITE_CALENDAR is not granted on API 23 and later.
     */
    private static long addCalenderAccount(Context context) {
        Uri calenderUri = CalendarContract.Calendars.CONTENT_URI;
        ContentValues contentValues = new ContentValues();
        contentValues.put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
        contentValues.put(CalendarContract.Calendars.NAME, CALENDARS_NAME);
        contentValues.put(CalendarContract.Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME);
        contentValues.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CALENDARS_DISPLAY_NAME);
        contentValues.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.parseColor("#515bd4"));
        contentValues.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_ROOT);
        contentValues.put(CalendarContract.Calendars.VISIBLE, 1);
        contentValues.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());
        contentValues.put(CalendarContract.Calendars.CAN_MODIFY_TIME_ZONE, 1);
        contentValues.put(CalendarContract.Calendars.SYNC_EVENTS, 1);  //ACCOUNT SYNC
        contentValues.put(CalendarContract.Calendars.OWNER_ACCOUNT, CALENDARS_ACCOUNT_NAME);
        contentValues.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 1);
        contentValues.put(CalendarContract.Calendars.MAX_REMINDERS, 8);
        contentValues.put(CalendarContract.Calendars.ALLOWED_REMINDERS, "0,1,2,3,4");
        contentValues.put(CalendarContract.Calendars.ALLOWED_AVAILABILITY, "0,1,2");
        contentValues.put(CalendarContract.Calendars.ALLOWED_ATTENDEE_TYPES, "0,1,2");
        // The provider accepts new calendar rows only from a sync adapter, so the URI carries
        // CALLER_IS_SYNCADAPTER together with the account name and type it applies to.
        Uri uri = calenderUri.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
                .build();
        Uri insertUri;
        // Runtime permissions exist from API 23. Below that the permission is granted at install
        // and the insert runs directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (context.checkSelfPermission(Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                return -2;
            }
            insertUri = context.getContentResolver().insert(uri, contentValues);
        } else {
            insertUri = context.getContentResolver().insert(uri, contentValues);
        }
        return insertUri == null ? -1 : ContentUris.parseId(insertUri);
    }

    /**
     * Returns 0 on success, -1 on any failure and -2 when WRITE_CALENDAR is missing on API 23 and
     * later. The calendar lookup, which may create a calendar, runs before the permission check.
     */
    public static int addCalendarEvent(Context context, CalendarEvent calendarEvent) {
        // 获取日历账户ID
        long calID = getCalendarAccount(context);
        // 添加日历事件
        long eventID;
        Uri newEvent = CalendarContract.Events.CONTENT_URI;
        Uri newReminder = CalendarContract.Reminders.CONTENT_URI;
        ContentValues mEventValues = new ContentValues();
        mEventValues.put(CalendarContract.Events.CALENDAR_ID, calID);
        // Event fields are filled into the same values object that already holds the calendar id.
        setupEvent(calendarEvent, mEventValues);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (context.checkSelfPermission(Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                return -2;
            }
            // A negative id means no calendar could be found or created, so nothing is inserted.
            if (calID < 0) {
                return -1;
            }
            uri = context.getContentResolver().insert(newEvent, mEventValues);
        } else {
            if (calID < 0) {
                return -1;
            }
            uri = context.getContentResolver().insert(newEvent, mEventValues);
        }
        if (uri == null) {
            return -1;
        } else {
            // -2 表示不设置提醒
            if (-2 != calendarEvent.getAdvanceTime()) {
                eventID = ContentUris.parseId(uri);
                ContentValues reminderValues = new ContentValues();
                reminderValues.put(CalendarContract.Reminders.EVENT_ID, eventID);
                // Reminder minutes count back from the event start, so -540 fires nine hours after
                // the start of the all-day event (09:00 if the day starts at midnight). With an
                // advance time the same offset is shifted back, so ONE_HOUR gives 60 - 540 = -480
                // (08:00) and ONE_DAY gives 1440 - 540 = 900 (15:00 the day before).
                if (calendarEvent.isOnTimeAlert) {
                    reminderValues.put(CalendarContract.Reminders.MINUTES, -9 * 60);
                } else {
                    reminderValues.put(CalendarContract.Reminders.MINUTES, calendarEvent.getAdvanceTime() - 9 * 60);
                }
                reminderValues.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
                uri = context.getContentResolver().insert(newReminder, reminderValues);
                // If the reminder insert fails, the method returns -1 even though the event row is
                // already stored.
                if (uri == null) {
                    return -1;
                }
            }
        }
        return 0;
    }

    /**
     * Copies the event's start, end, text fields and recurrence into the values to insert. Every
     * event is marked all-day with an alarm.
     */
    private static void setupEvent(CalendarEvent calendarEvent, ContentValues mEventValues) {
        mEventValues.put(CalendarContract.Events.DTSTART, calendarEvent.getStart());
        // An end of 0 means no end was set, so a zero duration is stored instead of DTEND.
        if (calendarEvent.getEnd() != 0) {
            mEventValues.put(CalendarContract.Events.DTEND, calendarEvent.getEnd());
        } else {
            mEventValues.put(CalendarContract.Events.DURATION, "PT0H");
        }
        mEventValues.put(CalendarContract.Events.ALL_DAY, 1);
        mEventValues.put(CalendarContract.Events.TITLE, calendarEvent.getTitle());
        mEventValues.put(CalendarContract.Events.DESCRIPTION, calendarEvent.getDescription());
        mEventValues.put(CalendarContract.Events.EVENT_LOCATION, calendarEvent.getEventLocation());
        mEventValues.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        // Zero values are ACCESS_DEFAULT, STATUS_TENTATIVE and AVAILABILITY_BUSY in that order.
        mEventValues.put(CalendarContract.Events.ACCESS_LEVEL, 0);
        mEventValues.put(CalendarContract.Events.STATUS, 0);
        mEventValues.put(CalendarContract.Events.HAS_ALARM, 1);
        mEventValues.put(CalendarContract.Events.AVAILABILITY, 0);
        // A non-null rule is completed with date parts taken from the start and end before it is
        // stored.
        if (null != calendarEvent.getRRule()) {
            mEventValues.put(CalendarContract.Events.RRULE, getFullRRuleForRRule(calendarEvent.getRRule(), calendarEvent.getStart(), calendarEvent.getEnd()));
        }
    }

    /**
     * Matches the rule against fixed template strings, with exact spacing and case, and appends
     * the parts each template leaves open. Any other rule is returned unchanged.
     */
    private static String getFullRRuleForRRule(String rRule, long begin, long end) {
        // Empties the shared builder so text from an earlier call is not carried over.
        builder.delete(0, builder.length());
        switch (rRule) {
            case "FREQ=WEEKLY;INTERVAL=2;WKST=SU;BYMONTHDAY =":
                // Appends the value Util.getDayOfMonth gives for begin, then an UNTIL clause built
                // by Util.getFinalRRuleMode from end.
                return builder.append(rRule).append(Util.getDayOfMonth(begin)).append(";UNTIL=").append(Util.getFinalRRuleMode(end)).toString();
            case "FREQ=WEEKLY;INTERVAL=1;WKST=SU;BYDAY=":
                // Appends the value Util.getWeekForDate gives for begin, then the UNTIL clause
                // from end.
                return builder.append(rRule).append(Util.getWeekForDate(begin)).append(";UNTIL=").append(Util.getFinalRRuleMode(end)).toString();
            // These templates already end in "UNTIL=", so only the value built from end is
            // appended.
            case "FREQ=WEEKLY;INTERVAL=1;WKST=MO;BYDAY=TH;UNTIL=":
            case "FREQ=WEEKLY;INTERVAL=1;WKST=MO;BYDAY=TU;UNTIL=":
            case "FREQ=WEEKLY;INTERVAL=1;WKST=MO;BYDAY=WE;UNTIL=":
            case "FREQ=WEEKLY;INTERVAL=1;WKST=MO;BYDAY=SA;UNTIL=":
            case "FREQ=WEEKLY;INTERVAL=1;WKST=MO;BYDAY=SU;UNTIL=":
            case "FREQ=WEEKLY;INTERVAL=1;WKST=MO;BYDAY=MO;UNTIL=":
            case "FREQ=WEEKLY;INTERVAL=1;WKST=MO;BYDAY=FR;UNTIL=":
                return builder.append(rRule).append(Util.getFinalRRuleMode(end)).toString();
            default:
                return rRule;
        }
    }

    /**
     * 查询日历账户中某一账户下的事件
     */
    public static List<CalendarEvent> queryAccountEvent(Context context, long accountId) {
        // Columns read for each event. Each setter below looks up its column by name, so the order
        // here does not matter.
        String calendersColumns[] = new String[]{
                CalendarContract.Events.CALENDAR_ID,
                CalendarContract.Events.TITLE,
                CalendarContract.Events.DESCRIPTION,
                CalendarContract.Events.EVENT_LOCATION,
                CalendarContract.Events.DISPLAY_COLOR,
                CalendarContract.Events.STATUS,
                CalendarContract.Events.DTSTART,
                CalendarContract.Events.DTEND,
                CalendarContract.Events.DURATION,
                CalendarContract.Events.EVENT_TIMEZONE,
                CalendarContract.Events.EVENT_END_TIMEZONE,
                CalendarContract.Events.ALL_DAY,
                CalendarContract.Events.ACCESS_LEVEL,
                CalendarContract.Events.AVAILABILITY,
                CalendarContract.Events.HAS_ALARM,
                CalendarContract.Events.RRULE,
                CalendarContract.Events.RDATE,
                CalendarContract.Events.HAS_ATTENDEE_DATA,
                CalendarContract.Events.LAST_DATE,
                CalendarContract.Events.ORGANIZER,
                CalendarContract.Events.IS_ORGANIZER,
                CalendarContract.Events._ID};

        Uri eventUri = CalendarContract.Events.CONTENT_URI;
        Uri reminderUri = CalendarContract.Reminders.CONTENT_URI;
        // The calendar id is bound as a selection argument rather than joined into the SQL text.
        String selection = "(" + CalendarContract.Events.CALENDAR_ID + " = ?" + ")";
        String[] selectionArgs = new String[]{String.valueOf(accountId)};

        Cursor eventCursor;
        // Without READ_CALENDAR on API 23 and later, the method returns null, as it does for a
        // null cursor, not an empty list.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (context.checkSelfPermission(Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                return null;
            }
            eventCursor = context.getContentResolver().query(eventUri, calendersColumns, selection, selectionArgs, null);
        } else {
            eventCursor = context.getContentResolver().query(eventUri, calendersColumns, selection, selectionArgs, null);
        }
        if (eventCursor == null) {
            return null;
        }
        List<CalendarEvent> events = new ArrayList<>();
        // Each row becomes one CalendarEvent. An empty result yields an empty list.
        if (eventCursor.moveToFirst()) {
            do {
                CalendarEvent event = new CalendarEvent();
                events.add(event);

                event.setId(eventCursor.getLong(eventCursor.getColumnIndex(CalendarContract.Events._ID)));
                event.setCalID(eventCursor.getLong(eventCursor.getColumnIndex(CalendarContract.Events.CALENDAR_ID)));
                event.setTitle(eventCursor.getString(eventCursor.getColumnIndex(CalendarContract.Events.TITLE)));
                event.setDescription(eventCursor.getString(eventCursor.getColumnIndex(CalendarContract.Events.DESCRIPTION)));
                event.setEventLocation(eventCursor.getString(eventCursor.getColumnIndex(CalendarContract.Events.EVENT_LOCATION)));
                event.setDisplayColor(eventCursor.getInt(eventCursor.getColumnIndex(CalendarContract.Events.DISPLAY_COLOR)));
                event.setStatus(eventCursor.getInt(eventCursor.getColumnIndex(CalendarContract.Events.STATUS)));
                event.setStart(eventCursor.getLong(eventCursor.getColumnIndex(CalendarContract.Events.DTSTART)));
                event.setEnd(eventCursor.getLong(eventCursor.getColumnIndex(CalendarContract.Events.DTEND)));
                event.setDuration(eventCursor.getString(eventCursor.getColumnIndex(CalendarContract.Events.DURATION)));
                event.setEventTimeZone(eventCursor.getString(eventCursor.getColumnIndex(CalendarContract.Events.EVENT_TIMEZONE)));
                event.setEventEndTimeZone(eventCursor.getString(eventCursor.getColumnIndex(CalendarContract.Events.EVENT_END_TIMEZONE)));
                event.setAllDay(eventCursor.getInt(eventCursor.getColumnIndex(CalendarContract.Events.ALL_DAY)));
                event.setAccessLevel(eventCursor.getInt(eventCursor.getColumnIndex(CalendarContract.Events.ACCESS_LEVEL)));
                event.setAvailability(eventCursor.getInt(eventCursor.getColumnIndex(CalendarContract.Events.AVAILABILITY)));
                event.setHasAlarm(eventCursor.getInt(eventCursor.getColumnIndex(CalendarContract.Events.HAS_ALARM)));
                event.setRRule(eventCursor.getString(eventCursor.getColumnIndex(CalendarContract.Events.RRULE)));
                event.setRDate(eventCursor.getString(eventCursor.getColumnIndex(CalendarContract.Events.RDATE)));
                event.setHasAttendeeData(eventCursor.getInt(eventCursor.getColumnIndex(CalendarContract.Events.HAS_ATTENDEE_DATA)));
                event.setLastDate(eventCursor.getLong(eventCursor.getColumnIndex(CalendarContract.Events.LAST_DATE)));
                event.setOrganizer(eventCursor.getString(eventCursor.getColumnIndex(CalendarContract.Events.ORGANIZER)));
                event.setIsOrganizer(eventCursor.getString(eventCursor.getColumnIndex(CalendarContract.Events.IS_ORGANIZER)));

                //这里每一层级Cursor都要关闭
                try (Cursor reminderCursor = context.getContentResolver().query(reminderUri, new String[]{CalendarContract.Reminders._ID,
                                CalendarContract.Reminders.EVENT_ID,
                                CalendarContract.Reminders.MINUTES,
                                CalendarContract.Reminders.METHOD}, "(" + CalendarContract.Reminders.EVENT_ID + " = ?" + ")",
                        new String[]{String.valueOf(event.getId())}, null)) {
                    // Reminders are queried per event by its id. The list is set only when at
                    // least one reminder row exists, so events without reminders keep whatever
                    // default CalendarEvent has.
                    if (reminderCursor != null) {
                        if (reminderCursor.moveToFirst()) {
                            List<CalendarEvent.EventReminders> eventReminders = new ArrayList<>();
                            do {
                                CalendarEvent.EventReminders reminders = new CalendarEvent.EventReminders();
                                eventReminders.add(reminders);
                                reminders.setReminderId(reminderCursor.getLong(reminderCursor.getColumnIndex(CalendarContract.Reminders._ID)));
                                reminders.setReminderEventID(reminderCursor.getLong(reminderCursor.getColumnIndex(CalendarContract.Reminders.EVENT_ID)));
                                reminders.setReminderMinute(reminderCursor.getInt(reminderCursor.getColumnIndex(CalendarContract.Reminders.MINUTES)));
                                reminders.setReminderMethod(reminderCursor.getInt(reminderCursor.getColumnIndex(CalendarContract.Reminders.METHOD)));
                            } while (reminderCursor.moveToNext());
                            event.setReminders(eventReminders);
                        }
                    }
                }
            } while (eventCursor.moveToNext());
        }
        // The event cursor is closed by hand because it is not opened in a try-with-resources
        // block.
        eventCursor.close();
        return events;
    }

    /**
     * 查询是否已经存在该 时间段和标题 的日历名称
     */
    public static boolean hasEvent(Context context, long begin, long end, String title) {
        ContentResolver cr = context.getContentResolver();
        // The title must match exactly.
        String selection = "title = ?";
        String[] selectionArgs = new String[]{title};

        // The instances URI takes the begin and end of the window as path segments, and the
        // provider returns occurrences in that window, so repeating events are matched by each
        // occurrence.
        Uri.Builder builder = Instances.CONTENT_URI.buildUpon();
        ContentUris.appendId(builder, begin);
        ContentUris.appendId(builder, end);

        Cursor eventCursor = cr.query(builder.build(),
                INSTANCE_PROJECTION,
                selection,
                selectionArgs,
                null);
        // Any single matching row is enough to count as found.
        boolean found = (eventCursor != null && eventCursor.moveToNext());
        if (eventCursor != null) {
            eventCursor.close();
        }
        return found;
    }

}
