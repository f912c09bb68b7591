package com.google.android.exoplayer2.trackselection;

import android.content.Context;

/**
 * Replacement for ExoPlayer 2's DefaultTrackSelector over android.media.MediaPlayer; not
 * ExoPlayer. MediaPlayer picks the tracks itself, so this only carries the context.
 */
public class DefaultTrackSelector {
    private final Context context;

    public DefaultTrackSelector(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
