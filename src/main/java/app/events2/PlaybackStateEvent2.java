/*
 * Holds an event time and a boolean for ExoPlayer's ListenerSet. Its invoke casts the listener to
 * AnalyticsListener once, then makes two no-argument calls on it.
 */
package app.events2;

import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.analytics.AnalyticsListener;

public final class PlaybackStateEvent2 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime listener;
    public final boolean enabled;

    public PlaybackStateEvent2(AnalyticsListener.EventTime listener, boolean enabled) {
        this.listener = listener;
        this.enabled = enabled;
    }

    @Override
    public final void invoke(Object listener) {
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        // OooOoo runs before OooOooo on every dispatch, and an exception from the first skips the
        // second.
        analyticsListener.OooOoo();
        analyticsListener.OooOooo();
    }
}
