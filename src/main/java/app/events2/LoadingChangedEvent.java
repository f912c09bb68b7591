/*
 * Holds an event time and a boolean for ExoPlayer's ListenerSet. Its invoke casts the listener to
 * AnalyticsListener and calls OoooOOo, which takes no arguments.
 */
package app.events2;

import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.analytics.AnalyticsListener;

public final class LoadingChangedEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime listener;
    public final boolean enabled;

    public LoadingChangedEvent(AnalyticsListener.EventTime listener, boolean enabled) {
        this.listener = listener;
        this.enabled = enabled;
    }

    @Override
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).OoooOOo();
    }
}
