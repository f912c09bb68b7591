/*
 * Carries an event time and a media data record for ExoPlayer's ListenerSet. Its invoke casts the
 * listener to AnalyticsListener and calls OooOoOO with no arguments.
 */
package app.events2;

import com.google.android.exoplayer2.util.ListenerSet;
import io.bidmachine.media3.exoplayer.source.MediaLoadData;
import com.google.android.exoplayer2.analytics.AnalyticsListener;

public final class MediaItemTransitionEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime listener;
    /**
     * Named mediaPeriodInfo, but its type is MediaLoadData from the media3 source package.
     */
    public final MediaLoadData mediaPeriodInfo;

    public MediaItemTransitionEvent(AnalyticsListener.EventTime listener, MediaLoadData mediaPeriodInfo) {
        this.listener = listener;
        this.mediaPeriodInfo = mediaPeriodInfo;
    }

    @Override
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).OooOoOO();
    }
}
