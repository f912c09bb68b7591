package common;

import android.os.SystemClock;

/**
 * Guards buttons against repeated taps: a click is let through only when the last one let through
 * was at least MIN_INTERVAL_MS ago.
 */
public final class ClickUtils {

    public static final long MIN_INTERVAL_MS = 500L;

    private static long lastClickTime;

    private ClickUtils() {
    }

    public static synchronized boolean isClickAllowed() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < MIN_INTERVAL_MS) {
            return false;
        }
        lastClickTime = now;
        return true;
    }
}
