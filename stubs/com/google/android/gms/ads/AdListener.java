/*
 * Stand-in for the Google Mobile Ads SDK's AdListener (banner/native ad events, each a no-op unless
 * overridden); not the SDK.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
