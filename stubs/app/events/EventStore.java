/*
 * Stand-in for the event store of Google's event transport runtime (part of Firebase, not served
 * here), under the name the app's merged classes use. Only the members those classes call. Not the
 * SDK.
 */
package app.events;

public interface EventStore {

    /** The events stored and not yet sent. */
    Object pendingEvents();

    /** The stored events that belong to the given context. */
    Iterable findEvents(query.EventQuery query);

    /** Removes the stored events of the given context; returns the store's result. */
    Object deleteEvents(query.EventQuery query);

    /** Stores the given events. */
    void persistEvents(Iterable events);

    /** Records the given events. */
    void recordAll(Iterable events);

    /** Sets when the given context may next be sent, in the store clock's milliseconds. */
    void setNextCallTime(query.EventQuery query, long timeMillis);
}
