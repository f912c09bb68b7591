package com.google.android.exoplayer2.util;

import android.util.SparseBooleanArray;

/** Replacement for ExoPlayer 2's FlagSet over android.media.MediaPlayer; not ExoPlayer. A set of int flags. */
public final class FlagSet {
    private final SparseBooleanArray flags;

    public FlagSet(int... values) {
        flags = new SparseBooleanArray();
        for (int value : values) flags.append(value, true);
    }

    public boolean contains(int flag) {
        return flags.get(flag);
    }

    public int size() {
        return flags.size();
    }

    /** The flag at an index, 0 <= index < size(), in ascending order. */
    public int get(int index) {
        if (index < 0 || index >= flags.size()) throw new IndexOutOfBoundsException("index " + index);
        return flags.keyAt(index);
    }
}
