/*
 * Stand-in for a Crashlytics/Firebase-internal type (Firebase is not served here); not the SDK.
 * Takes an event's parameters for logging to analytics.
 */
package eventlogging;

import android.os.Bundle;

public interface BundleCallback {
    void handleBundle(Bundle bundle);
}
