/*
 * Stand-in for a Crashlytics/Firebase-internal type (Firebase is not served here); not the SDK.
 * The logger in place while analytics is unavailable: the bundle has nowhere to go and is
 * dropped.
 */
package eventlogging;

import android.os.Bundle;

public class DefaultBundleCallback implements BundleCallback {
    @Override
    public void handleBundle(Bundle bundle) {
    }
}
