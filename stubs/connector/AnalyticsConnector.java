/*
 * Stand-in for a Crashlytics/Firebase-internal type (Firebase is not served here); not the SDK.
 * The analytics connector: listeners register under an origin name.
 */
package connector;

import android.os.Bundle;

public interface AnalyticsConnector {

    /** Returns null when a listener is already registered for the origin. */
    Registration registerListener(String origin, Listener listener);

    /** Hands an event's parameters to analytics under the given origin. */
    void logEvent(String origin, Bundle params);

    /** Called with the events analytics reports for the registered origin. */
    interface Listener {
        void onEvent(String name, Bundle params);
    }

    /** Handle of one listener registration. */
    interface Registration {
    }
}
