/*
 * Turns epoch milliseconds into the RRULE pieces: a day of the month, a weekday code and a UTC end
 * stamp.
 */
package com.weltafen.singa.howard.common.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Calendar helpers for the RRULE parts that CalendarUtil builds.
 */
public class Util {

    private static final String[] WEEK_DAYS = {"SU", "MO", "TU", "WE", "TH", "FR", "SA"};

    public static int getDayOfMonth(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        return c.get(Calendar.DAY_OF_MONTH);
    }

    public static String getWeekForDate(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes
        // WEEK_DAYS. Sunday gives "SU". This uses the device's default time zone.
        return WEEK_DAYS[c.get(Calendar.DAY_OF_WEEK) - 1];
    }

    public static String getFinalRRuleMode(long time) {
        // The basic UTC form used for UNTIL values, for example 0 ms formats as 19700101T000000Z.
        // The US locale keeps the digits ASCII.
        SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(time));
    }
}
