/* Stand-in for the AppLovin MAX SDK's MaxAdViewAdListener (banner/MREC events); not the SDK. */
package com.applovin.mediation;

public interface MaxAdViewAdListener extends MaxAdListener {
    void onAdExpanded(MaxAd ad);

    void onAdCollapsed(MaxAd ad);
}
