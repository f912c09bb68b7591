/*
 * Stand-in for a Crashlytics/Firebase-internal type (Firebase is not served here); not the SDK.
 * Stands between the callers and the connector logger: each bundle is passed on to it.
 */
package eventlogging;

import android.os.Bundle;

public class ResultHelper implements BundleCallback {
    private final BundleCallback logger;

    public ResultHelper(BundleCallback logger) {
        this.logger = logger;
    }

    @Override
    public void handleBundle(Bundle bundle) {
        logger.handleBundle(bundle);
    }
}
