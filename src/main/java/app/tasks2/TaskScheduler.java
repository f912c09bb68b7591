/*
 * Holds the executor, event settings, listener and store that DispatchRunnable and SplashAction
 * read. The injected constructor only stores these four references, and the fields are final.
 */
package app.tasks2;

import java.util.concurrent.Executor;

import javax.inject.Inject;

import store.AppStore;

import app.events.EventSettings;

public final class TaskScheduler {
    public final Executor executor;
    public final EventSettings settings;
    public final TaskListener listener;
    public final AppStore store;

    @Inject
    public TaskScheduler(Executor executor, EventSettings settings, TaskListener listener, AppStore store) {
        this.executor = executor;
        this.settings = settings;
        this.listener = listener;
        this.store = store;
    }
}
