package androidx.constraintlayout.widget;

import io.reactivex.rxjava3.functions.Function;

/**
 * The app's own countdown mapper (a class the shrinker placed in this package): the discount
 * pages tick once a second and show the time left of their two-minute offer. Tick n (0, 1, ...)
 * maps to the milliseconds left, 120000 - n * 1000, which the minutes and seconds texts read.
 */
public final class OooO00o_2 implements Function<Long, Long> {
    /** Length of the offer countdown, in milliseconds. */
    public static final long COUNTDOWN_MILLIS = 120000L;

    @Override
    public Long apply(Long tick) {
        return COUNTDOWN_MILLIS - tick * 1000L;
    }
}
