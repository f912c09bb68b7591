/*
 * Stand-in for the IronSource SDK's internal type ja (the native-ad manager LevelPlayNativeAd talks
 * to); not the SDK.
 */
package com.ironsource;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.model.Placement;

public interface ja {
    void a(LevelPlayNativeAd nativeAd);

    void a(Placement placement);
}
