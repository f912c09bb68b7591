/*
 * Stand-in for the Unity Ads SDK's internal BiddingSignals (collected bidding signals); not the
 * SDK. Only the SDK itself would hand the app one or post these calls, so its members do nothing
 * here.
 */
package com.unity3d.services.ads.gmascar.models;

public class BiddingSignals {
}
