/*
 * Stand-in for the uploader of Google's event transport runtime (part of Firebase, not served
 * here), under the name the app's merged classes use. Only the member those classes read. Not the
 * SDK.
 */
package app.tasks2;

import app.events.EventStore;

public class SyncEngine {

    /** The store the events to send are read from. */
    public EventStore eventStore;
}
