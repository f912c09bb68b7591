package com.android.billingclient.api;

import java.util.Calendar;
import java.util.Locale;

/**
 * The app's time and duration text helpers (an app class that the shrinker placed in this
 * package): day starts for day-keyed prefs and alarm offsets, "mm:ss" texts of a ring's length,
 * and the two halves of the discount page's countdown.
 */
public final class o000OO0O_2 {

    private o000OO0O_2() {
    }

    /** Local midnight of today, in milliseconds. */
    public static long OooO0O0() {
        return OooO0oO(System.currentTimeMillis());
    }

    /** Local midnight of the day that holds the given time, in milliseconds. */
    public static long OooO0oO(long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /** A ring's length (seconds) as "mm:ss". */
    public static String OooO0o(long seconds) {
        return OooO0o0(seconds);
    }

    /** A remaining play time (seconds) as "mm:ss"; negative values show as "00:00". */
    public static String OooO0o0(long seconds) {
        long s = Math.max(0L, seconds);
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }

    /** Minutes part ("mm") of a countdown given in milliseconds. */
    public static String OooO0OO(Long millis) {
        long s = Math.max(0L, millis) / 1000L;
        return String.format(Locale.US, "%02d", s / 60);
    }

    /** Seconds part ("ss") of a countdown given in milliseconds. */
    public static String OooO0Oo(Long millis) {
        long s = Math.max(0L, millis) / 1000L;
        return String.format(Locale.US, "%02d", s % 60);
    }
}
