/*
 * Stand-in for the IronSource SDK's RewardedVideoListener (what IronSource.setRewardedVideoListener
 * takes); not the SDK. Only the events the stand-in reports.
 */
package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.model.Placement;

public interface RewardedVideoListener {
    void onRewardedVideoAvailabilityChanged(boolean available);

    void onRewardedVideoAdOpened();

    void onRewardedVideoAdRewarded(Placement placement);

    void onRewardedVideoAdClosed();
}
