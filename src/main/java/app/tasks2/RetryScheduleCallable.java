/*
 * Store callback that asks the engine's retry scheduler to retry the query with the next attempt
 * number (for attempt 2 it schedules attempt 3), then returns null.
 */
package app.tasks2;

import store.AppStore;

import query.EventQuery;

public final class RetryScheduleCallable implements AppStore.StoreCallback
{
    public final int        attempt;
    public final SyncEngine owner;
    public final EventQuery request;


    public RetryScheduleCallable(SyncEngine owner, EventQuery request, int attempt)
    {
        this.owner = owner;
        this.request = request;
        this.attempt = attempt;
    }


    @Override public final Object execute()
    {
        owner.retryScheduler.scheduleRetry(this.request, attempt + 1);
        return null;
    }
}
