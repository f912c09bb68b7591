/*
 * Stores an event time and an Exception plus a kind, and acts as a ListenerSet event for either
 * listener family. Kind 0 calls one method on an exoplayer2 AnalyticsListener without using the
 * stored values. Other kinds hand the event time, the exception and the listener to
 * DefaultAnalyticsCollector.
 */
package app.events2;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;



public final class ExceptionEvent implements com.google.android.exoplayer2.util.ListenerSet.Event, ListenerSet.Event {
    public final int kind;
    public final Object eventTime;
    public final Object error;

    @Override
    public final void invoke(Object item) {
        switch (this.kind) {
            case 0:
                ((AnalyticsListener) item).o00O0O();
                return;
            default:
                DefaultAnalyticsCollector.OooOoOO((io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime) this.eventTime, (Exception) this.error, (io.bidmachine.media3.exoplayer.analytics.AnalyticsListener) item);
                return;
        }
    }

    /**
     * For any non-zero kind, item must be an Exception, or the cast in invoke throws.
     */
    public ExceptionEvent(Object eventTime, Object item, int kind) {
        this.eventTime = eventTime;
        this.error = item;
        this.kind = kind;
    }
}
