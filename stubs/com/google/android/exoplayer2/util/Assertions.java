package com.google.android.exoplayer2.util;

/** Replacement for ExoPlayer 2's Assertions over android.media.MediaPlayer; not ExoPlayer. */
public final class Assertions {
    private Assertions() {
    }

    public static void checkArgument(boolean expression) {
        if (!expression) throw new IllegalArgumentException();
    }

    public static void checkState(boolean expression) {
        if (!expression) throw new IllegalStateException();
    }

    /** Returns index when 0 <= index < limit, else throws IndexOutOfBoundsException. */
    public static int checkIndex(int index, int limit) {
        if (index < 0 || index >= limit) throw new IndexOutOfBoundsException();
        return index;
    }
}
