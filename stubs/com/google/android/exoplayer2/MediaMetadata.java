package com.google.android.exoplayer2;

/**
 * Stand-in (not ExoPlayer) for ExoPlayer 2's MediaMetadata: descriptive data of an item. The
 * app's merged classes only pass it on, so it carries the title alone.
 */
public final class MediaMetadata {
    public final CharSequence title;

    public MediaMetadata(CharSequence title) {
        this.title = title;
    }
}
