/*
 * Stand-in for the Unity Ads SDK's internal BiddingBaseManager (bidding signals manager); not the
 * SDK. Only the SDK itself would hand the app one or post these calls, so its members do nothing
 * here.
 */
package com.unity3d.services.ads.gmascar.managers;

import com.unity3d.services.ads.gmascar.models.BiddingSignals;

public class BiddingBaseManager {
    public static void OooO00o(BiddingBaseManager manager) {
    }

    public static void OooO0OO(BiddingBaseManager manager, BiddingSignals signals) {
    }
}
