/* Stand-in for the InMobi SDK's InterstitialAdEventListener; not the SDK. */
package com.inmobi.ads.listeners;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiInterstitial;

import java.util.Map;

/**
 * Each event whose ad parameter the app's listeners take either as the ad type or as Object has
 * both forms; the stand-in ad calls both, and each listener overrides one.
 */
public abstract class InterstitialAdEventListener {
    public void onAdFetchSuccessful(InMobiInterstitial ad, AdMetaInfo info) { }

    public void onAdFetchSuccessful(Object ad, AdMetaInfo info) { }

    public void onAdFetchFailed(InMobiInterstitial ad, InMobiAdRequestStatus status) { }

    public void onAdLoadSucceeded(InMobiInterstitial ad, AdMetaInfo info) { }

    public void onAdLoadSucceeded(Object ad, AdMetaInfo info) { }

    public void onAdLoadFailed(InMobiInterstitial ad, InMobiAdRequestStatus status) { }

    public void onAdLoadFailed(Object ad, InMobiAdRequestStatus status) { }

    public void onAdWillDisplay(InMobiInterstitial ad) { }

    public void onAdDisplayed(InMobiInterstitial ad, AdMetaInfo info) { }

    public void onAdDisplayFailed(InMobiInterstitial ad) { }

    public void onAdImpression(InMobiInterstitial ad) { }

    public void onAdImpression(Object ad) { }

    public void onAdClicked(InMobiInterstitial ad, Map<Object, Object> params) { }

    public void onAdClicked(Object ad, Map<Object, Object> params) { }

    public void onRewardsUnlocked(InMobiInterstitial ad, Map<Object, Object> rewards) { }

    public void onUserLeftApplication(InMobiInterstitial ad) { }

    public void onAdDismissed(InMobiInterstitial ad) { }

    public void onRequestPayloadCreated(byte[] payload) { }

    public void onRequestPayloadCreationFailed(InMobiAdRequestStatus status) { }
}
