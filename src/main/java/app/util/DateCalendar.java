/*
 * Converts between epoch timestamps, formatted strings and calendar fields, all in the JVM default
 * time zone and locale. Most formatting helpers first pass the timestamp through fromMillis, whose
 * toMillis step may scale a seconds value up to milliseconds. formatMillis, parseMillis and the
 * day, week and month start helpers use the value as given. Parse failures never throw:
 * reformatDate returns the input string and parseMillis returns 0, which ageFrom then reports as
 * age 0. The week and month start helpers return plain Calendar instances built from todayMillis
 * or dayStart, so they already start at local midnight before their fields are set.
 */
package app.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

public class DateCalendar extends GregorianCalendar {
    public DateCalendar(TimeZone timeZone) {
        super(timeZone);
    }

    /**
     * Uses the timestamp as milliseconds exactly as given, unlike formatWith and the other helpers
     * built on fromMillis.
     */
    public static String formatMillis(String pattern, long timestamp) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        return format.format(new Date(timestamp));
    }

    /**
     * Parses with the first pattern and formats with the second. Any parse failure returns the
     * original string unchanged. For example, converting from yyyy-MM-dd to dd.MM.yyyy turns an
     * ISO date into dotted form.
     */
    public static String reformatDate(String currentPattern, String targetPattern, String date) {
        SimpleDateFormat currentFormat = new SimpleDateFormat(currentPattern, Locale.getDefault());
        SimpleDateFormat decodeFormat = new SimpleDateFormat(targetPattern, Locale.getDefault());
        try {
            return decodeFormat.format(currentFormat.parse(date));
        } catch (Exception ignored) {
            return date;
        }
    }

    public static String formatWith(long timestamp, DatePattern pattern) {
        return fromMillis(timestamp).format2(pattern.getPattern());
    }

    public static String formatDayMonth(long timestamp) {
        return fromMillis(timestamp).format2("dd.MM");
    }

    public static String formatIso(long timestamp) {
        return fromMillis(timestamp).format2("yyyy-MM-dd");
    }

    public static String formatDotted(long timestamp) {
        return fromMillis(timestamp).format2("dd.MM.yyyy");
    }

    /**
     * Any parse failure, including a null date, is caught and yields 0 rather than an exception;
     * ageFrom treats 0 as that failure.
     */
    public static long parseMillis(String pattern, String date) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        try {
            return format.parse(date).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    public int getYear() {
        return get(Calendar.YEAR);
    }

    public int getMonth() {
        // Zero-based, as in Calendar, so January is 0; isSameDay relies on both sides using the
        // same base.
        return get(Calendar.MONTH);
    }

    public int getDayOfMonth() {
        return get(Calendar.DAY_OF_MONTH);
    }

    /**
     * The SimpleDateFormat uses the JVM default time zone, not this calendar's zone. The two match
     * for every instance built by the static helpers here, since each passes
     * TimeZone.getDefault().
     */
    public String format2(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        return format.format(getTime());
    }

    /**
     * Floor division of a millisecond span. Negative spans round toward negative infinity, so -1
     * ms gives -1 rather than 0; the three helpers below work the same way.
     */
    public static int toDays(long time) {
        return (int) Math.floor(time * 1.0 / (1000 * 60 * 60 * 24));
    }

    public static int toHours(long time) {
        return (int) Math.floor(time * 1.0 / (1000 * 60 * 60));
    }

    public static int toMinutes(long time) {
        return (int) Math.floor(time * 1.0 / (1000 * 60));
    }

    public static int toSeconds(long time) {
        return (int) Math.floor(time * 1.0 / (1000));
    }

    public static String formatTime(long timeMillis) {
        return fromMillis(timeMillis).format2("HH:mm:ss:SSS");
    }

    // Treats the value as seconds when scaling it to milliseconds gives a plausible result, otherwise as milliseconds
    private static long toMillis(long timeStamp) {
        long normal = timeStamp * 1000;
        // Dividing milliseconds by seconds-per-year gives a figure about 1000 times a calendar
        // year, hence the wide band. For example, 1,700,000,000 as seconds gives normal 1.7e12 and
        // a figure near 55,876, which is inside the band, so 1.7e12 is returned. 1,700,000,000,000
        // gives a figure near 53.9 million, which is outside, so the input comes back unchanged.
        int year = (int) (normal / (365 * 24 * 60 * 60) + 1970);
        if (year > 15000 && year < 1000000) {
            return normal;
        }

        return timeStamp;
    }

    /**
     * The value passes through toMillis first, so seconds-sized inputs are scaled to milliseconds
     * before the time is set.
     */
    public static DateCalendar fromMillis(long timeMillis) {
        DateCalendar calendar = new DateCalendar(TimeZone.getDefault());
        calendar.setTime(new Date(toMillis(timeMillis)));
        return calendar;
    }

    /**
     * Truncates to local midnight in the default zone. monthStartMillis below also moves to day 1
     * of the month.
     */
    public static long dayStart(long timeMillis) {
        DateCalendar calendar = new DateCalendar(TimeZone.getDefault());
        calendar.setTime(new Date(timeMillis));
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime().getTime();
    }

    public static long monthStartMillis(long timeMillis) {
        DateCalendar calendar = new DateCalendar(TimeZone.getDefault());
        calendar.setTime(new Date(timeMillis));
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime().getTime();
    }

    public static DateCalendar today() {
        DateCalendar calendar = new DateCalendar(TimeZone.getDefault());
        calendar.setTime(new Date());
        return calendar;
    }

    /**
     * Same truncation as dayStart, applied to the current instant.
     */
    public static long todayMillis() {
        DateCalendar calendar = DateCalendar.today();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        return calendar.getTime().getTime();
    }

    /**
     * Compares year, month and day fields, each read in its own calendar's zone, and ignores the
     * time of day.
     */
    public boolean isSameDay(DateCalendar other) {
        return getYear() == other.getYear() && getMonth() == other.getMonth() && getDayOfMonth() == other.getDayOfMonth();
    }

    /**
     * Expects a yyyy-MM-dd string and returns 0 whenever parseMillis reports failure with 0.
     */
    public static int ageFrom(String date) {
        long time = DateCalendar.parseMillis("yyyy-MM-dd", date);
        if (time == 0) {
            return 0;
        }

        Calendar minus18 = Calendar.getInstance();
        Calendar now = Calendar.getInstance();

        //birthdate
        minus18.setTimeInMillis(time);

        int years = now.get(Calendar.YEAR) - minus18.get(Calendar.YEAR);
        // Subtracts one year if this year's birthday has not arrived yet. Example: a year
        // difference of 24, with today in the same month on day 10 and the birthdate on day 15,
        // gives 23.
        if (now.get(Calendar.MONTH) < minus18.get(Calendar.MONTH) ||
                (now.get(Calendar.MONTH) == minus18.get(Calendar.MONTH) && now.get(Calendar.DAY_OF_MONTH) < minus18.get(Calendar.DAY_OF_MONTH))
        ) {
            years--;
        }

        return years;
    }

    /**
     * Returns a Calendar at today's local midnight, not at the current instant.
     */
    public static Calendar now() {
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(DateCalendar.todayMillis());
        return now;
    }

    public static Calendar currentWeekStart() {
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(DateCalendar.todayMillis());
        // HOUR is the 12-hour field. todayMillis already gives midnight, which is AM, so these
        // sets keep it at midnight.
        now.set(Calendar.HOUR, 0);
        now.set(Calendar.MINUTE, 0);
        now.set(Calendar.SECOND, 0);
        now.set(Calendar.MILLISECOND, 0);

        // Steps back one day at a time until Monday. A Monday returns itself and a Sunday moves
        // back six days, whatever the locale's first day of the week.
        while (now.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) {
            now.add(Calendar.DAY_OF_YEAR, -1);
        }

        return now;
    }

    public static Calendar weekStartOf(long timeMillis) {
        Calendar now = Calendar.getInstance();
        // Starts from dayStart of the given instant, then walks back to Monday the same way as
        // currentWeekStart.
        now.setTimeInMillis(DateCalendar.dayStart(timeMillis));
        now.set(Calendar.HOUR, 0);
        now.set(Calendar.MINUTE, 0);
        now.set(Calendar.SECOND, 0);
        now.set(Calendar.MILLISECOND, 0);

        while (now.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) {
            now.add(Calendar.DAY_OF_YEAR, -1);
        }

        return now;
    }


    public static Calendar currentMonthStart() {
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(DateCalendar.todayMillis());
        now.set(Calendar.HOUR, 0);
        now.set(Calendar.MINUTE, 0);
        now.set(Calendar.SECOND, 0);
        now.set(Calendar.MILLISECOND, 0);
        // Setting the day last is harmless, since Calendar recomputes the time from all fields
        // when it is read.
        now.set(Calendar.DAY_OF_MONTH, 1);


        return now;
    }

    public static Calendar monthStartOf(long timeMillis) {
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(DateCalendar.dayStart(timeMillis));
        now.set(Calendar.DAY_OF_MONTH, 1);
        now.set(Calendar.HOUR, 0);
        now.set(Calendar.MINUTE, 0);
        now.set(Calendar.SECOND, 0);
        now.set(Calendar.MILLISECOND, 0);

        return now;
    }
}
