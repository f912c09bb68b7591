/*
 * Adapts two captured objects to two callback shapes. As a listener event, it forwards an event
 * time, a video size and the listener to the analytics collector. As a store callback, it deletes
 * the events matching a query from a sync engine's event store.
 */
package app.tasks2;

import app.events.EventStore;

import io.bidmachine.media3.common.VideoSize;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;

import store.AppStore;

import query.EventQuery;

public final class AnalyticsEventCallback implements AppStore.StoreCallback, ListenerSet.Event
{
    public final Object target;

    public final Object argument;


    public AnalyticsEventCallback(Object obj, Object obj2)
    {
        target = obj;
        argument = obj2;
    }


    @Override public final void    invoke(Object obj)
    {
        DefaultAnalyticsCollector.OooOOoo((AnalyticsListener.EventTime) target, (VideoSize) argument, (AnalyticsListener) obj);
    }


    /**
     * Here target must be a SyncEngine and argument an EventQuery; any other type fails with
     * ClassCastException.
     */
    @Override public final Object execute()
    {
        SyncEngine engine = (SyncEngine) target;
        EventQuery query = (EventQuery) argument;
        EventStore Store = engine.eventStore;
        return Store.deleteEvents(query);
    }
}
