/* Stand-in for the Vungle (Liftoff) SDK's BannerAd; not the SDK. */
package com.vungle.ads;

import android.content.Context;

public class BannerAd extends BaseAd {
    BannerAd(Context context, String placementId) {
        super(context, placementId, new AdConfig());
    }

    public static void OooO0OO(BannerAd arg0, VungleError arg1) { }
}
