/*
 * Builds a new TaskService on each get() call from nine dependencies. Seven come from providers
 * passed to the constructor, and the two strategies come from shared provider instances set at
 * construction. All nine values are pulled in order and passed to the TaskService constructor in
 * that same order.
 */
package app.tasks2;

import android.content.Context;

import java.util.concurrent.Executor;

import store.AppStore;

import javax.inject.Provider;

import listeners.SubscribeClickListener;

import app.events.EventPolicy;

import app.events.EventSettings;

import strategies.FallbackProvider;

import strategies.Strategy;

import strategies.StrategyProvider;

public final class ServiceFactory implements Provider {
    public final Provider<Executor> executorProvider;
    public final Provider<EventSettings> settingsProvider;
    public final Provider<SubscribeClickListener> cacheProvider;
    public final Provider<Context> contextProvider;
    public final Provider<TaskListener> listenerProvider;
    public final Provider<AppStore> storeProvider;
    public final Provider<Strategy> strategyProvider;
    public final Provider<Strategy> fallbackProvider;
    public final Provider<EventPolicy> policyProvider;

    /**
     * The parameter order here differs from both the field order and the TaskService argument
     * order, so callers must pass providers according to this signature.
     */
    public ServiceFactory(
            Provider<Context> contextProvider,
            Provider<SubscribeClickListener> cacheProvider,
            Provider<EventSettings> settingsProvider,
            Provider<TaskListener> listenerProvider,
            Provider<Executor> executorProvider,
            Provider<AppStore> storeProvider,
            Provider<EventPolicy> policyProvider) {
        // Both strategy providers are shared singletons, not constructor arguments
        this.strategyProvider = StrategyProvider.InstanceHolder.INSTANCE;
        this.fallbackProvider = FallbackProvider.InstanceHolder.INSTANCE;
        this.contextProvider = contextProvider;
        this.cacheProvider = cacheProvider;
        this.settingsProvider = settingsProvider;
        this.listenerProvider = listenerProvider;
        this.executorProvider = executorProvider;
        this.storeProvider = storeProvider;
        this.policyProvider = policyProvider;
    }

    @Override
    public Object get() {
        Context context = contextProvider.get();
        SubscribeClickListener clickListener = cacheProvider.get();
        EventSettings settings = settingsProvider.get();
        TaskListener listener = listenerProvider.get();
        Executor executor = executorProvider.get();
        AppStore store = storeProvider.get();
        // Both strategy values have type Strategy, so swapping them would still compile. The order
        // of these two lines and of the arguments below decides which value TaskService receives
        // in each slot.
        Strategy strategy = strategyProvider.get();
        Strategy fallback = fallbackProvider.get();
        EventPolicy policy = policyProvider.get();

        return new TaskService(
                context,
                clickListener,
                settings,
                listener,
                executor,
                store,
                strategy,
                fallback,
                policy
        );
    }
}
