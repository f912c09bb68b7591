/* Stand-in for the InMobi SDK's NativeAdEventListener; not the SDK. */
package com.inmobi.ads.listeners;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiNative;

/**
 * Each event whose ad parameter the app's listeners take either as the ad type or as Object has
 * both forms; the stand-in ad calls both, and each listener overrides one.
 */
public abstract class NativeAdEventListener {
    public void onAdLoadSucceeded(InMobiNative ad, AdMetaInfo info) { }

    public void onAdLoadSucceeded(Object ad, AdMetaInfo info) { }

    public void onAdLoadFailed(InMobiNative ad, InMobiAdRequestStatus status) { }

    public void onAdLoadFailed(Object ad, InMobiAdRequestStatus status) { }

    public void onAdImpression(InMobiNative ad) { }

    public void onAdImpression(Object ad) { }

    public void onAdClicked(InMobiNative ad) { }

    public void onAdFullScreenWillDisplay(InMobiNative ad) { }

    public void onAdFullScreenDisplayed(InMobiNative ad) { }

    public void onAdFullScreenDismissed(InMobiNative ad) { }

    public void onAdStatusChanged(InMobiNative ad) { }

    public void onUserWillLeaveApplication(InMobiNative ad) { }
}
