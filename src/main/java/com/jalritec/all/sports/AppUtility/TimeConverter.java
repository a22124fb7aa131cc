/*
 * Parses strings in the pattern "dd MMMM yyyy - hh:mm a" as UTC times and derives a local clock
 * time, epoch milliseconds, or a day label relative to the device's current day. Each method
 * builds its own formatters with the default locale, so month names and AM/PM markers must match
 * that locale. Parse failures are printed and reported as null or -1.
 */
package com.jalritec.all.sports.AppUtility;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimeConverter {
    public String convertUtcToLocalTime(String utcTimeString) {
        // hh is a 12-hour field, so the AM/PM marker sets the hour: 12:15 AM parses to 00:15 UTC.
        DateFormat utcFormat = new SimpleDateFormat("dd MMMM yyyy - hh:mm a", Locale.getDefault());
        utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        DateFormat localFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault());
        // Only the time zone differs from the parser, so the same instant is shown in device time:
        // 07:30 PM UTC prints as 01:00 AM in a zone at UTC+05:30.
        localFormat.setTimeZone(TimeZone.getDefault());

        try {
            Date utcDate = utcFormat.parse(utcTimeString);
            return localFormat.format(utcDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Returns the parsed instant as epoch milliseconds, which no time zone changes; -1 signals a
     * parse failure.
     */
    public long getLocalTimeMillisFromUtc(String utcTimeString) {
        DateFormat utcFormat = new SimpleDateFormat("dd MMMM yyyy - hh:mm a", Locale.getDefault());
        utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        try {
            Date date = utcFormat.parse(utcTimeString);
            return date.getTime(); // returns milliseconds since epoch in UTC
        } catch (ParseException e) {
            e.printStackTrace();
            return -1;
        }
    }


    public String getRelativeDayLabel(String utcTimeString) {
        DateFormat utcFormat = new SimpleDateFormat("dd MMMM yyyy - hh:mm a", Locale.getDefault());
        utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        try {
            // Parse UTC input to Date
            Date eventDate = utcFormat.parse(utcTimeString);

            // Calendar.getInstance uses the default zone, so the event is compared by its local
            // calendar day, not its UTC day.
            Calendar eventCal = Calendar.getInstance();
            eventCal.setTimeInMillis(eventDate.getTime());

            Calendar todayCal = Calendar.getInstance();
            resetToStartOfDay(todayCal);

            // Cloning keeps today's midnight untouched; add rolls over month and year ends, so the
            // last day of a year becomes day 1 of the next.
            Calendar tomorrowCal = (Calendar) todayCal.clone();
            tomorrowCal.add(Calendar.DAY_OF_YEAR, 1);

            // Events before today, or more than one day ahead, fall through to the weekday name,
            // so yesterday shows as its weekday.
            if (isSameDay(eventCal, todayCal)) {
                return "Today";
            } else if (isSameDay(eventCal, tomorrowCal)) {
                return "Tomorrow";
            } else {
                SimpleDateFormat dayFormat = new SimpleDateFormat("EEEE", Locale.getDefault());
                return dayFormat.format(eventCal.getTime()); // e.g., "Saturday"
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    private void resetToStartOfDay(Calendar cal) {
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
    }

    /**
     * Compares year and day of year in each calendar's own zone; here both use the default zone.
     */
    private boolean isSameDay(Calendar cal1, Calendar cal2) {
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
                && cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR);
    }
}
