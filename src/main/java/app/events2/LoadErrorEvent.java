/*
 * Packages a failed load for ExoPlayer's ListenerSet: the event time, the load and media data
 * records, the IOException and a canceled flag. Its invoke casts the listener to AnalyticsListener
 * and calls Ooooo00 with no arguments.
 */
package app.events2;

import com.google.android.exoplayer2.util.ListenerSet;
import io.bidmachine.media3.exoplayer.source.LoadEventInfo;
import io.bidmachine.media3.exoplayer.source.MediaLoadData;
import com.google.android.exoplayer2.analytics.AnalyticsListener;

import java.io.IOException;

public final class LoadErrorEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime listener;
    public final LoadEventInfo loadEventInfo;
    public final MediaLoadData mediaLoadData;
    public final IOException error;
    /**
     * Stored as the caller passed it; nothing here checks it against error.
     */
    public final boolean canceled;

    public LoadErrorEvent(AnalyticsListener.EventTime listener, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean canceled) {
        this.listener = listener;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
        this.error = error;
        this.canceled = canceled;
    }

    @Override
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).Ooooo00();
    }
}
