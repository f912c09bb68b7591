/* Stand-in for the Unity Ads SCAR adapter's AdMob request factory (under the imported name); not the SDK. */
package adrequest;

import com.google.android.gms.ads.AdRequest;

public class ScarConfig {
    public AdRequest.Builder newRequestBuilder() {
        return new AdRequest.Builder();
    }
}
