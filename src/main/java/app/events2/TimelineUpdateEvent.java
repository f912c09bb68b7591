/*
 * Carries an event time and a Timeline for ExoPlayer's ListenerSet. Its invoke calls o00oO0O,
 * reads an int from the timeline through OooOOOo, then calls o00Ooo on the same AnalyticsListener.
 */
package app.events2;

import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.analytics.AnalyticsListener;

public final class TimelineUpdateEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime listener;
    public final Timeline state;

    public TimelineUpdateEvent(AnalyticsListener.EventTime listener, Timeline state) {
        this.listener = listener;
        this.state = state;
    }

    @Override
    public final void invoke(Object listener) {
        // A null state fails only at the OooOOOo read, after o00oO0O has run, so the listener gets
        // the first call without the second.
        Timeline timeline = state;
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        analyticsListener.o00oO0O();
        // value is read but not used
        int i = timeline.OooOOOo();
        analyticsListener.o00Ooo();
    }
}
