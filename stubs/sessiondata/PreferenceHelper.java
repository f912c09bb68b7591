/*
 * Stand-in for the static session data of the Crashlytics SDK (part of Firebase, not served here),
 * under the name the app's files use: the app, OS and device facts a native crash session begins
 * with. The app's files only pass it on, so it has no members here. Not the SDK.
 */
package sessiondata;

public class PreferenceHelper {
}
