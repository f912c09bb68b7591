/*
 * Stand-in for a store component of Google's event transport runtime (part of Firebase, not served
 * here), under the name the app's merged classes use. Only the member those classes call. Not the
 * SDK.
 */
package app.events;

public interface EventRecorder {

    /** Does the store's recording work inside the guard's transaction; its result is handed back. */
    Object record();
}
