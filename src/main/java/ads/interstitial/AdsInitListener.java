/*
 * Shared listener for Google Mobile Ads SDK initialization that ignores the reported status; the
 * single INSTANCE can be reused because the class holds no state.
 */
package ads.interstitial;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdsInitListener implements OnInitializationCompleteListener {

    public static final AdsInitListener INSTANCE = new AdsInitListener();

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
        // Nothing to do once the SDK reports its status.
    }
}
