/*
 * Stand-in for the event store of Google's event transport runtime (part of Firebase, not served
 * here), under the name the app's merged classes use. Only the member those classes call. Not the
 * SDK.
 */
package app.events;

public interface EventStore {

    /** The events stored and not yet sent. */
    Object pendingEvents();

    /** The stored events that belong to the given context. */
    Iterable findEvents(query.EventQuery query);
}
