/*
 * Builds a new Callbacks store on each get call from two clocks, a state object, an event source
 * and a name provider. The constructor fixes the clock and state providers to singleton holders.
 * Only the event source and name providers come from the caller, and the name provider itself, not
 * its value, is passed on.
 */
package app.events;

import javax.inject.Provider;
import time.Clock;
import time.EventClockFactory;
import time.UptimeClockFactory;

public final class EventStoreProvider implements Provider {
    public final Provider<CategoryClickListener> eventSourceProvider;
    public final Provider<Clock> primaryProvider;
    public final Provider<Clock> secondaryProvider;
    public final Provider<Clocks> stateProvider;
    public final Provider<String> nameProvider;

    public EventStoreProvider(
            Provider eventSourceProvider,
            Provider nameProvider
    ) {
        this.eventSourceProvider = eventSourceProvider;
        this.primaryProvider = EventClockFactory.InstanceHolder.INSTANCE;
        this.secondaryProvider = UptimeClockFactory.InstanceHolder.INSTANCE;
        this.stateProvider = RingDatabaseHolder.InstanceHolder.INSTANCE;
        this.nameProvider = nameProvider;
    }

    @Override
    public Object get() {
        // Argument order matters: the event clock goes before the uptime clock. Both are Clock, so
        // swapping them would still compile.
        return new Callbacks(
                primaryProvider.get(),
                secondaryProvider.get(),
                (Clocks) stateProvider.get(),
                (CategoryClickListener) eventSourceProvider.get(),
                nameProvider
        );
    }
}
