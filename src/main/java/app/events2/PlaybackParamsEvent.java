/*
 * Holds an event time, a boolean and an int renderer index for ExoPlayer's ListenerSet. Its invoke
 * casts the listener to AnalyticsListener and calls OooO00o, which takes no arguments.
 */
package app.events2;

import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.analytics.AnalyticsListener;

public final class PlaybackParamsEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime listener;
    public final boolean enabled;
    public final int rendererIndex;

    public PlaybackParamsEvent(AnalyticsListener.EventTime listener, boolean enabled, int rendererIndex) {
        this.listener = listener;
        this.enabled = enabled;
        this.rendererIndex = rendererIndex;
    }

    @Override
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).OooO00o();
    }
}
