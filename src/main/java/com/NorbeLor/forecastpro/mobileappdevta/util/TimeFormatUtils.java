/*
 * Formats epoch-millisecond times as day names, hour-minute text and AM/PM markers for a given or
 * default time zone. getDayOfWeekName, formatTime and formatAmPm reuse one static Calendar and one
 * static SimpleDateFormat, so each of them sets the zone and pattern before formatting and no
 * earlier call's settings carry over. formatWithPattern and formatMonthDay build a fresh formatter
 * on every call instead, and leave the device default zone in place when timeZone is null.
 */
package com.NorbeLor.forecastpro.mobileappdevta.util;

import android.provider.Settings;

import com.NorbeLor.forecastpro.mobileappdevta.App;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class TimeFormatUtils {

    public static final String PATTERN_HOUR_MINUTE_24 = "HH:mm";
    public static final String PATTERN_HOUR_MINUTE_12 = "h:mm";
    public static final String PATTERN_TIME_AM_PM = "h:mm a";
    public static final String PATTERN_HOUR = "h";
    public static final String PATTERN_HOUR_AM_PM = "hh a";
    public static final String PATTERN_MONTH_DAY = "M/dd";
    public static final String PATTERN_AM_PM = "a";

    /**
     * Shared mutable state used by getDayOfWeekName.
     */
    private static Calendar calendar = Calendar.getInstance();
    /**
     * Shared by formatTime and formatAmPm; starts with an empty pattern, so each method applies
     * its own pattern before formatting.
     */
    private static SimpleDateFormat formatter = new SimpleDateFormat("", Locale.getDefault());

    public static String getDayOfWeekName(long onlyDate, TimeZone timeZone) {
        try {
            calendar.setTimeInMillis(onlyDate);
            if (timeZone == null) {
                calendar.setTimeZone(TimeZone.getDefault());
            } else {
                calendar.setTimeZone(timeZone);
            }
            // Gives the short localized day name, e.g. "Mon" under an English locale.
            return calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault());
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure gives an empty string.
            return "";
        }
    }

    public static String formatTime(long time, TimeZone timeZone) {
        if (timeZone == null) {
            formatter.setTimeZone(TimeZone.getDefault());
        } else {
            formatter.setTimeZone(timeZone);
        }
        // The 12-hour pattern carries no AM/PM marker: 13:05 formats as "1:05", while the 24-hour
        // path gives "13:05". formatAmPm supplies the marker separately.
        if (is12HourFormat()) {
            try {
                formatter.applyLocalizedPattern(PATTERN_HOUR_MINUTE_12);
                return formatter.format(time);
            } catch (Exception e) {
                // fall back to the 24-hour pattern
            }
        }
        // Also reached when the 12-hour attempt throws.
        formatter.applyLocalizedPattern(PATTERN_HOUR_MINUTE_24);
        return formatter.format(time);
    }

    public static String formatAmPm(long time, TimeZone timeZone) {
        if (timeZone == null) {
            formatter.setTimeZone(TimeZone.getDefault());
        } else {
            formatter.setTimeZone(timeZone);
        }
        formatter.applyLocalizedPattern(PATTERN_AM_PM);
        return formatter.format(time);
    }


    public static boolean is12HourFormat() {
        String strTimeFormat = android.provider.Settings.System.getString(App.getInstance().getContentResolver(), Settings.System.TIME_12_24);
        // Only the setting value "12" means 12-hour; "24" or an unset value of null gives false.
        if ("12".equals(strTimeFormat)) {
            return true;
        }
        return false;
    }

    /**
     * 自定义format
     */
    public static String formatWithPattern(long time, String pattern, TimeZone timeZone) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // Without an explicit zone the new formatter keeps the device default zone.
        if (timeZone != null) {
            sdf.setTimeZone(timeZone);
        }
        return sdf.format(calendar.getTime());
    }

    /**
     * 月 日
     */
    public static String formatMonthDay(long time, TimeZone timeZone) {
        SimpleDateFormat sdf = new SimpleDateFormat(PATTERN_MONTH_DAY, Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        if (timeZone != null) {
            sdf.setTimeZone(timeZone);
        }
        return sdf.format(calendar.getTime());
    }

}
