/*
 * Uses its two fields for two roles. As a listener-set event they hold an event time and a
 * MediaLoadData; as a DeferredProvider.EventListener they hold two other listeners that receive
 * the supplier. invoke chooses by kind: 0 calls one method on an exoplayer2 AnalyticsListener, and
 * any other value forwards to DefaultAnalyticsCollector. Each role casts the same fields to
 * different types, so an instance fits only one role.
 */
package app.events2;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import io.bidmachine.media3.exoplayer.source.MediaLoadData;

import deferred.DeferredProvider;
import deferred.ValueSupplier;


public final class LoadEvent implements com.google.android.exoplayer2.util.ListenerSet.Event, DeferredProvider.EventListener, ListenerSet.Event {
    public final int kind;
    public final Object eventTime;
    public final Object loadData;

    // Forwards the supplier to both chained listeners in order.
    @Override
    public final void onAvailable(ValueSupplier valueSupplier) {
        DeferredProvider.EventListener eventListener = (DeferredProvider.EventListener) this.eventTime;
        DeferredProvider.EventListener eventListener2 = (DeferredProvider.EventListener) this.loadData;
        // An exception from the first listener stops the second one from being called.
        eventListener.onAvailable(valueSupplier);
        eventListener2.onAvailable(valueSupplier);
    }

    @Override
    public final void invoke(Object item) {
        switch (this.kind) {
            case 0:
                ((AnalyticsListener) item).o0OoOo0();
                return;
            default:
                DefaultAnalyticsCollector.OooO0OO((io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime) this.eventTime, (MediaLoadData) this.loadData, (io.bidmachine.media3.exoplayer.analytics.AnalyticsListener) item);
                return;
        }
    }

    /**
     * In the fan-out role, eventTime holds the listener notified first and item the one notified
     * second.
     */
    public LoadEvent(Object eventTime, Object item, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.loadData = item;
    }
}
