package com.google.android.exoplayer2.util;

/**
 * Replacement for ExoPlayer 2's Consumer; not ExoPlayer. Accepts a value; the app's SparseHistory
 * releases replaced values through one.
 */
public interface Consumer<T> {
    void accept(T t);
}
