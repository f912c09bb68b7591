/*
 * Stores an event time and decoder counters with a kind selector, and replays them to each
 * listener that a ListenerSet passes to invoke. Kind 0 treats the item as an exoplayer2
 * AnalyticsListener and ignores the stored values. Any other kind passes both stored values and
 * the listener to DefaultAnalyticsCollector.
 */
package app.events2;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.DecoderCounters;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;



public final class DecoderEvent implements com.google.android.exoplayer2.util.ListenerSet.Event, ListenerSet.Event {
    public final int kind;
    public final Object eventTime;
    public final Object counters;

    @Override
    public final void invoke(Object item) {
        switch (this.kind) {
            case 0:
                AnalyticsListener analyticsListener = (AnalyticsListener) item;
                // Both listener methods are called on the same item, always in this order.
                analyticsListener.OooOOOO();
                analyticsListener.OooOOo0();
                return;
            default:
                DefaultAnalyticsCollector.Oooo0OO((io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime) this.eventTime, (DecoderCounters) this.counters, (io.bidmachine.media3.exoplayer.analytics.AnalyticsListener) item);
                return;
        }
    }

    /**
     * The second argument becomes counters; it is cast to DecoderCounters only on the non-zero
     * kind path.
     */
    public DecoderEvent(Object eventTime, Object item, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.counters = item;
    }
}
