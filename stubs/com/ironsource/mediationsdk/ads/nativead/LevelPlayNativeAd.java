/*
 * Stand-in for the IronSource SDK's LevelPlayNativeAd; not the SDK. Only the fields the app's
 * merged runnables read and write (placement name, placement, listener, manager, started flag).
 */
package com.ironsource.mediationsdk.ads.nativead;

import com.ironsource.ja;
import com.ironsource.mediationsdk.model.Placement;

import java.util.concurrent.atomic.AtomicBoolean;

public class LevelPlayNativeAd {
    public final String OooO00o;
    public Placement OooO0O0;
    public LevelPlayNativeAdListener OooO0OO;
    public ja OooO0Oo;
    public final AtomicBoolean OooO0oO = new AtomicBoolean(false);

    public LevelPlayNativeAd(String placementName, LevelPlayNativeAdListener listener) {
        this.OooO00o = placementName;
        this.OooO0OO = listener;
    }
}
