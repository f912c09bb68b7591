package com.google.android.exoplayer2;

/** Replacement for ExoPlayer 2's constants holder over android.media.MediaPlayer; not ExoPlayer. */
public final class C {
    /** A time or duration that is not known. */
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;

    private C() {
    }
}
