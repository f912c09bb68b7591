package com.google.android.exoplayer2.util;

/**
 * Replacement for ExoPlayer 2's ListenerSet over android.media.MediaPlayer; not ExoPlayer.
 * Only the two callback types that the app's merged classes implement.
 */
public final class ListenerSet {
    private ListenerSet() {
    }

    /** One event, handed to each listener in turn. */
    public interface Event {
        void invoke(Object listener);
    }

    /** Called once per listener after a batch of events, with the events of the batch. */
    public interface IterationFinishedEvent {
        void invoke(Object listener, FlagSet flags);
    }
}
