package com.google.android.exoplayer2;

/**
 * Stand-in (not ExoPlayer) for the parts of ExoPlayer 2's internal playback thread that the app's
 * merged classes name: the update it hands to the player and the listener type for it.
 */
public final class ExoPlayerImplInternal {
    private ExoPlayerImplInternal() {
    }

    /** Receives playback info updates; implementers that do not handle them keep the default. */
    public interface PlaybackInfoUpdateListener {
        default void onPlaybackInfoUpdate(PlaybackInfoUpdate update) {
        }
    }

    /** What changed since the last update. */
    public static final class PlaybackInfoUpdate {
        public PlaybackInfo playbackInfo;
        public int operationAcks;
        public boolean positionDiscontinuity;
        public int discontinuityReason;
        public boolean hasPlayWhenReadyChangeReason;
        public int playWhenReadyChangeReason;

        public PlaybackInfoUpdate(PlaybackInfo playbackInfo) {
            this.playbackInfo = playbackInfo;
        }
    }
}
