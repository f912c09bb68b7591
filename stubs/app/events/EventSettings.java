/*
 * Stand-in for the event store of Google's event transport runtime (part of Firebase, not served
 * here), under the name the app's merged classes use: it lists the queries (transport contexts)
 * that still have stored events. Not the SDK.
 */
package app.events;

import query.EventQuery;

public interface EventSettings {
    Iterable<EventQuery> getQueries();
}
