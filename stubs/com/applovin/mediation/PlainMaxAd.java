/*
 * Stand-in for the AppLovin MAX SDK: the ad object its stand-in ad classes hand to listeners; not
 * the SDK. It carries only the ad unit and format it was loaded for; no network, no revenue.
 */
package com.applovin.mediation;

public final class PlainMaxAd implements MaxAd, MaxReward {
    private final String adUnitId;
    private final MaxAdFormat format;

    public PlainMaxAd(String adUnitId, MaxAdFormat format) {
        this.adUnitId = adUnitId;
        this.format = format;
    }

    @Override
    public MaxAdFormat getFormat() {
        return format;
    }

    @Override
    public String getAdUnitId() {
        return adUnitId;
    }

    @Override
    public String getNetworkName() {
        return null;
    }

    @Override
    public double getRevenue() {
        return 0;
    }
}
