/*
 * Stand-in for the AppLovin MAX SDK's MaxAdRevenueListener; not the SDK. The stand-in never reports
 * revenue.
 */
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
