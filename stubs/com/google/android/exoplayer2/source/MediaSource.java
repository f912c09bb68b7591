package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.upstream.DataSource;

/**
 * Replacement for ExoPlayer 2's MediaSource over android.media.MediaPlayer; not ExoPlayer.
 * A source is the item to play plus how to open it.
 */
public interface MediaSource {
    MediaItem getMediaItem();

    DataSource getDataSource();
}
