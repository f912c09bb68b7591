/*
 * Holds an event time and an int session id for ExoPlayer's ListenerSet. Its invoke casts the
 * listener to AnalyticsListener and calls Oooo0OO, which takes no arguments.
 */
package app.events2;

import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.analytics.AnalyticsListener;

public final class AudioSessionEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime listener;
    public final int sessionId;

    public AudioSessionEvent(AnalyticsListener.EventTime listener, int sessionId) {
        this.listener = listener;
        this.sessionId = sessionId;
    }

    @Override
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).Oooo0OO();
    }
}
