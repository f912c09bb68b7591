/*
 * Builds a new TaskScheduler on each get() call. It pulls one value from each of four providers,
 * in the order executor, settings, listener, store, and passes them to the constructor in that
 * order.
 */
package app.tasks2;

import java.util.concurrent.Executor;

import store.AppStore;

import javax.inject.Provider;

import app.events.EventSettings;

public final class TaskSchedulerFactory implements Provider {

    public final Provider<Executor> executorProvider;
    public final Provider<EventSettings> settingsProvider;
    public final Provider<TaskListener> listenerProvider;
    public final Provider<AppStore> storeProvider;

    public TaskSchedulerFactory(
            Provider<Executor> executorProvider,
            Provider<EventSettings> settingsProvider,
            Provider<TaskListener> listenerProvider,
            Provider<AppStore> storeProvider) {
        this.executorProvider = executorProvider;
        this.settingsProvider = settingsProvider;
        this.listenerProvider = listenerProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public Object get() {
        Executor executor = executorProvider.get();
        EventSettings settings = settingsProvider.get();
        TaskListener listener = listenerProvider.get();
        AppStore store = storeProvider.get();

        return new TaskScheduler(executor, settings, listener, store);
    }
}
