/*
 * Parses server time strings with the full pattern, then a date-only one, in the device time zone.
 * From the parsed time it derives a shifted time, an hh:mm:ss countdown or a whole-day distance
 * from the device clock. Unparsable input gives the input back, a zero countdown or "0".
 */
package com.zennorix.base.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date-text helpers; server times are "yyyy-MM-dd HH:mm:ss" (a date alone is accepted too).
 */
public class UITimeUtil {

    private static final String FULL = "yyyy-MM-dd HH:mm:ss";
    private static final long DAY = 24L * 60 * 60 * 1000;

    public static String millisecondDateFormat(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date(millis));
    }

    private static Date parse(String time) {
        if (time == null) return null;
        try {
            return new SimpleDateFormat(FULL, Locale.US).parse(time);
        } catch (ParseException e) {
            try {
                return new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(time);
            } catch (ParseException e2) {
                return null;
            }
        }
    }

    public static String getNextTime(String time, int days) {
        Date date = parse(time);
        if (date == null) return time;
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // The result always has the full pattern, so a date-only input comes back at 00:00:00.
        c.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat(FULL, Locale.US).format(c.getTime());
    }

    public static String getTimeoutNoSubWithDate(String time) {
        Date date = parse(time);
        long left = date == null ? 0 : Math.max(0, date.getTime() - System.currentTimeMillis());
        long s = left / 1000;
        // Hours are not wrapped at 24. 3725 seconds left gives "01:02:05", and a past time gives
        // "00:00:00".
        return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, (s / 60) % 60, s % 60);
    }

    public static String getTimeoutWithDateDistanceSystem(String time) {
        Date date = parse(time);
        if (date == null) return "0";
        long diff = date.getTime() - System.currentTimeMillis();
        // Future differences round down and past ones round away from zero, so 36 hours ahead
        // gives 1 and 1 ms behind gives -1.
        long days = diff >= 0 ? diff / DAY : -((-diff + DAY - 1) / DAY);
        return String.valueOf(days);
    }
}
