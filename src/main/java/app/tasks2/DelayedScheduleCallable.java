/*
 * Store callback that only moves a query's next call time to the engine clock's current time plus
 * delayMillis. Unlike BatchScheduleCallable, it persists no events.
 */
package app.tasks2;

import store.AppStore;

import query.EventQuery;

public final class DelayedScheduleCallable implements AppStore.StoreCallback
{
    public final long       delayMillis;
    public final SyncEngine owner;
    public final EventQuery request;


    public DelayedScheduleCallable(SyncEngine owner, EventQuery request, long delayMillis)
    {
        this.owner = owner;
        this.request = request;
        this.delayMillis = delayMillis;
    }


    @Override public final Object execute()
    {
        owner.eventStore.setNextCallTime(request, owner.clock.getTime() + delayMillis);
        return null;
    }
}
