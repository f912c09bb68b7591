/* Stand-in for the HyBid (PubNative) SDK's VastRewardedActivity; not the SDK. */
package net.pubnative.lite.sdk.rewarded.activity;

public class VastRewardedActivity {
    public static void OooO0Oo(VastRewardedActivity arg0) { }
    public static void onDelayedAction(VastRewardedActivity arg0) { }
}
