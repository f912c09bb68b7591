/*
 * Runs one sync attempt for a query. It first runs a store transaction that asks the event store
 * for pending events, discarding the result, then checks for a connected active network. With no
 * connection, it schedules a retry with the attempt count raised by one; with a connection, it
 * syncs the events. A SynchronizationException also schedules a retry, and the callback runs
 * afterward in every case.
 */
package app.tasks2;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.events.EventStore;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import java.util.Objects;

import store.AppStore;

import query.EventQuery;

public final class NetworkSyncTask implements Runnable
{
    public final Runnable   callback;
    public final SyncEngine owner;
    public final EventQuery request;
    public final int        attempt;


    public NetworkSyncTask(SyncEngine engine, EventQuery query, int i, Runnable runnable)
    {
        owner = engine;
        request = query;
        attempt = i;
        callback = runnable;
    }


    @Override public final void run()
    {
        SyncEngine engine = owner;
        EventQuery query = request;
        int i = attempt;
        Runnable runnable = callback;
        Objects.requireNonNull(engine);
        try
        {
            AppStore Store = engine.store;
            EventStore eventStore = engine.eventStore;
            Objects.requireNonNull(eventStore);
            Store.runInTransaction(new CrashlyticsReportCallback(eventStore));

            ConnectivityManager connectivityManager = (ConnectivityManager) engine.context.getSystemService("connectivity");
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            boolean connected = false;
            // getActiveNetworkInfo returns null when no network is active, so the null check must
            // come before isConnected.
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected())
            {
                connected = true;
            }
            if (!connected)
            {
                engine.store.runInTransaction(new RetryScheduleCallable(engine, query, i));
            }
            else
            {
                engine.syncEvents(query, i);
            }
        } catch (SynchronizationException unused)
        {
            engine.retryScheduler.scheduleRetry(query, i + 1);
        } finally
        {
            // Runs in finally so the caller's callback fires after a sync, a scheduled retry or a
            // SynchronizationException alike.
            runnable.run();
        }
    }
}
