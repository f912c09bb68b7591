/*
 * Stand-in for the Google Mobile Ads SDK's InterstitialAdLoadCallback; not the SDK. The app
 * overrides onAdLoaded both as onAdLoaded(InterstitialAd) and as onAdLoaded(Object); the stand-in
 * delivers through the Object form, which by default hands on to the typed one.
 */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd ad) {
    }

    public void onAdLoaded(Object ad) {
        onAdLoaded((InterstitialAd) ad);
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
