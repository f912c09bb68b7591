/*
 * Stand-in for the uploader of Google's event transport runtime (part of Firebase, not served
 * here), under the name the app's merged classes use. Only the members those classes use. Not the
 * SDK.
 */
package app.tasks2;

import android.content.Context;

import app.events.Callbacks;
import app.events.EventStore;

import query.EventQuery;
import store.AppStore;

public class SyncEngine {

    /** The store the events to send are read from. */
    public EventStore eventStore;

    /** The guard the store's work runs under. */
    public AppStore store;

    /** Where dropped events are counted. */
    public com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore metricsStore;

    /** The application context. */
    public Context context;

    /** The clock the next call times are reckoned by. */
    public Callbacks.Clock clock;

    /** Hands the stored work on. */
    public Dispatcher dispatcher;

    /** Schedules a later attempt for a context. */
    public RetryScheduler retryScheduler;

    /** Sends the stored events of the given context; the SDK's sending is not part of this build. */
    public void syncEvents(EventQuery query, int attempt) {
    }

    /** The member the app's merged classes call on the engine's dispatcher. */
    public interface Dispatcher {
        void drain();
    }

    /** The member the app's merged classes call on the engine's retry scheduler. */
    public interface RetryScheduler {
        void scheduleRetry(EventQuery query, int attempt);
    }
}
