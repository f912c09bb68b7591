package com.google.android.exoplayer2.util;

import android.os.SystemClock;

/**
 * Stand-in (not ExoPlayer) for ExoPlayer 2's Clock: where time is read from.
 */
public interface Clock {
    /** The system clock. */
    Clock DEFAULT = SystemClock::elapsedRealtime;

    long elapsedRealtime();
}
