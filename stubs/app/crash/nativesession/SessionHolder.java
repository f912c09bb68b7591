/*
 * Stand-in for the native crash-session file provider of the Crashlytics SDK (part of Firebase,
 * not served here), under the name the app's files use. The app's files only name the type, so it
 * has no members here. Not the SDK.
 */
package app.crash.nativesession;

public interface SessionHolder {
}
