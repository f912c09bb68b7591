package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;

/** Replacement for ExoPlayer 2's ExoPlayer interface over android.media.MediaPlayer; not ExoPlayer. */
public interface ExoPlayer extends Player {
    void setMediaSource(MediaSource mediaSource);
}
