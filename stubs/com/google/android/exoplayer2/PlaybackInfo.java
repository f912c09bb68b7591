package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;

/**
 * Stand-in (not ExoPlayer) for ExoPlayer 2's PlaybackInfo: a snapshot of the player's state. Only
 * the fields the app's merged classes read.
 */
public final class PlaybackInfo {
    public Timeline timeline;
    public MediaSource.MediaPeriodId periodId;
    public int playbackState;
    public boolean playWhenReady;
    public int playbackSuppressionReason;
    public long discontinuityStartPositionUs;
    public long positionUs;
}
