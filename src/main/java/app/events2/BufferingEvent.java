/*
 * Holds an event time and a boolean flag for ExoPlayer's ListenerSet. Its invoke casts each
 * listener to AnalyticsListener and calls OooOoO0, which takes no arguments.
 */
package app.events2;

import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.analytics.AnalyticsListener;

public final class BufferingEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime listener;
    public final boolean enabled;

    public BufferingEvent(AnalyticsListener.EventTime listener, boolean enabled) {
        this.listener = listener;
        this.enabled = enabled;
    }

    @Override
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).OooOoO0();
    }
}
