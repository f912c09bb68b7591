/*
 * Stand-in for the IronSource SDK's LevelPlayNativeAdListener (load and interaction events in one);
 * not the SDK. It types LevelPlayNativeAd's listener field, which the app reads as both.
 */
package com.ironsource.mediationsdk.ads.nativead;

import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdInteractionListener;
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdLoadListener;

public interface LevelPlayNativeAdListener
        extends NativeAdLoadListener, NativeAdInteractionListener {
}
