/* Stand-in for the Vungle (Liftoff) SDK's RewardedAdListener; not the SDK. */
package com.vungle.ads;

public interface RewardedAdListener extends BaseAdListener {
    void onAdRewarded(BaseAd baseAd);
}
