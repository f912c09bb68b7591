package com.google.android.exoplayer2.util;

import com.google.android.exoplayer2.PlaybackParameters;

/**
 * Stand-in (not ExoPlayer) for ExoPlayer 2's StandaloneMediaClock: a media clock that runs on its
 * own from a Clock. Only the members the app's DefaultMediaClock uses; nothing here starts it, so
 * the position stays at its base.
 */
public final class StandaloneMediaClock implements MediaClock {
    public final Clock clock;
    public PlaybackParameters playbackParameters = PlaybackParameters.DEFAULT;
    public long baseUs;

    public StandaloneMediaClock(Clock clock) {
        this.clock = clock;
    }

    @Override
    public long getPositionUs() {
        return baseUs;
    }

    @Override
    public void setPlaybackParameters(PlaybackParameters playbackParameters) {
        this.playbackParameters = playbackParameters;
    }

    @Override
    public PlaybackParameters getPlaybackParameters() {
        return playbackParameters;
    }
}
