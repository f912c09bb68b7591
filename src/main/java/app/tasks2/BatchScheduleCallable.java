/*
 * Store callback that first saves a batch of events, then sets the query's next call time to the
 * engine clock's current time plus a fixed delay.
 */
package app.tasks2;

import store.AppStore;

import query.EventQuery;

public final class BatchScheduleCallable implements AppStore.StoreCallback
{
    public final long          delayMillis;
    public final Iterable      events;
    public final SyncEngine    owner;
    public final EventQuery    request;


    public BatchScheduleCallable(SyncEngine engine, Iterable iterable, EventQuery query, long j)
    {
        owner = engine;
        events = iterable;
        request = query;
        delayMillis = j;
    }


    @Override public final Object execute()
    {
        owner.eventStore.persistEvents(events);
        // For example, a clock reading of 1000 with delayMillis 500 stores 1500 as the next call
        // time.
        owner.eventStore.setNextCallTime(request, owner.clock.getTime() + delayMillis);
        return null;
    }
}
