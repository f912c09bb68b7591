/*
 * Carries an event time, a boolean and an int track index for ExoPlayer's ListenerSet. Its invoke
 * casts the listener to AnalyticsListener and calls Oooooo0 with no arguments.
 */
package app.events2;

import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.analytics.AnalyticsListener;

public final class DrmKeysEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime listener;
    public final boolean enabled;
    public final int trackIndex;

    public DrmKeysEvent(AnalyticsListener.EventTime listener, boolean enabled, int trackIndex) {
        this.listener = listener;
        this.enabled = enabled;
        this.trackIndex = trackIndex;
    }

    @Override
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).Oooooo0();
    }
}
