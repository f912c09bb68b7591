package common;

import java.util.TimeZone;

/**
 * The current calendar day as one number, for the once-a-day stamps kept in preferences: the
 * count of local days since 1970-01-01, so it changes at local midnight and is never 0 today.
 */
public final class DayUtils {

    private DayUtils() {
    }

    public static long currentDay() {
        long now = System.currentTimeMillis();
        long localMillis = now + TimeZone.getDefault().getOffset(now);
        return localMillis / 86400000L;
    }
}
