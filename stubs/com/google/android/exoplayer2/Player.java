package com.google.android.exoplayer2;

/** Replacement for ExoPlayer 2's Player interface over android.media.MediaPlayer; not ExoPlayer. */
public interface Player {
    /** Nothing to play yet, or stopped, or failed. */
    int STATE_IDLE = 1;
    /** Preparing: the media can't be played yet. */
    int STATE_BUFFERING = 2;
    /** Prepared: plays at once when play-when-ready is set. */
    int STATE_READY = 3;
    /** Played to the end. */
    int STATE_ENDED = 4;

    int REPEAT_MODE_OFF = 0;
    int REPEAT_MODE_ONE = 1;
    int REPEAT_MODE_ALL = 2;

    /** Receives the player's changes, on the main looper. Every callback defaults to nothing. */
    interface Listener {
        default void onPlaybackStateChanged(int playbackState) {
        }

        default void onIsPlayingChanged(boolean isPlaying) {
        }

        default void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        }

        default void onRepeatModeChanged(int repeatMode) {
        }

        default void onPlayerError(PlaybackException error) {
        }
    }

    /**
     * Older callback set, kept for the app's merged listener classes that call it directly.
     * Every callback defaults to nothing.
     */
    interface EventListener {
        default void onPlaybackStateChanged(int playbackState) {
        }

        default void onIsPlayingChanged(boolean isPlaying) {
        }

        default void onRepeatModeChanged(int repeatMode) {
        }

        default void onMediaItemTransition(MediaItem mediaItem, int reason) {
        }

        default void onPlaybackSuppressionReasonChanged(int reason) {
        }
    }

    /** A listener type the app's merged classes call under this name; callbacks default to nothing. */
    interface OooO0O0_2 {
        default void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        }

        default void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        }

        default void onPositionDiscontinuity(int reason) {
        }

        default void onLoadingChanged(boolean isLoading) {
        }

        default void onIsLoadingChanged(boolean isLoading) {
        }

        default void OooO0O0(OooO_2 oldPosition, OooO_2 newPosition, int reason) {
        }

        default void OooO0oO(OooO0OO_2 events) {
        }

        default void OooO(Object value) {
        }

        default void OooO0OO(Object value) {
        }

        default void OooO0o0(Object value) {
        }

        default void OooOOOo(Object value) {
        }
    }

    /** A set of events, as handed to OooO0O0_2.OooO0oO. */
    final class OooO0OO_2 {
        public final Object events;

        public OooO0OO_2(Object events) {
            this.events = events;
        }
    }

    /** A playback position, as the app's position-change events carry it. */
    final class OooO_2 {
    }

    void addListener(Listener listener);

    void removeListener(Listener listener);

    void setMediaItem(MediaItem mediaItem);

    void prepare();

    void play();

    void pause();

    void setPlayWhenReady(boolean playWhenReady);

    boolean getPlayWhenReady();

    void seekTo(long positionMs);

    long getCurrentPosition();

    long getDuration();

    boolean isPlaying();

    int getPlaybackState();

    void setRepeatMode(int repeatMode);

    int getRepeatMode();

    void stop();

    void release();
}
