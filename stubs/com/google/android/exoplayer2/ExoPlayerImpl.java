package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in (not ExoPlayer) for the state of ExoPlayer 2's player implementation that the app's
 * merged classes read and write when a playback info update arrives. The replacement player
 * (SimpleExoPlayer over MediaPlayer) does not use it; the members only keep what they are given.
 */
public class ExoPlayerImpl {
    public PlaybackInfo playbackInfo = new PlaybackInfo();
    public int pendingOperationAcks;
    public boolean pendingDiscontinuity;
    public int pendingDiscontinuityReason;
    public int pendingPlayWhenReadyChangeReason;
    public long maskingWindowPositionMs;
    public int maskingWindowIndex;
    public final List<MediaSourceHolderSnapshot> mediaSourceHolderSnapshots = new ArrayList<>();

    /** Playing means ready, asked to play and not suppressed. */
    public static boolean isPlaying(PlaybackInfo playbackInfo) {
        return playbackInfo.playbackState == 3
                && playbackInfo.playWhenReady
                && playbackInfo.playbackSuppressionReason == 0;
    }

    /** Periods start at their window's start here, so only the unit changes. */
    public long periodPositionUsToWindowPositionMs(Timeline timeline, MediaSource.MediaPeriodId periodId, long periodPositionUs) {
        return periodPositionUs / 1000L;
    }

    /** Takes the new playback info as the current one. */
    public void updatePlaybackInfo(PlaybackInfo playbackInfo, int timelineChangeReason,
            int playWhenReadyChangeReason, boolean seekProcessed, boolean positionDiscontinuity,
            int discontinuityReason, long discontinuityWindowStartPositionUs, int oldMaskingMediaItemIndex) {
        this.playbackInfo = playbackInfo;
    }

    /** The timeline last seen for one playlist item. */
    public static final class MediaSourceHolderSnapshot {
        public Timeline timeline;
    }
}
