/* Stand-in for the AppLovin MAX SDK's MaxAd (a loaded ad as the listeners see it); not the SDK. */
package com.applovin.mediation;

public interface MaxAd {
    MaxAdFormat getFormat();

    String getAdUnitId();

    String getNetworkName();

    double getRevenue();
}
