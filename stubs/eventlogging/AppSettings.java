/*
 * Stand-in for a Crashlytics/Firebase-internal type (Firebase is not served here); not the SDK.
 * Logs bundles to the analytics connector under the Crashlytics origin.
 */
package eventlogging;

import android.os.Bundle;

import connector.AnalyticsConnector;

public class AppSettings implements BundleCallback {
    private final AnalyticsConnector connector;

    public AppSettings(AnalyticsConnector connector) {
        this.connector = connector;
    }

    @Override
    public void handleBundle(Bundle bundle) {
        connector.logEvent("clx", bundle);
    }
}
