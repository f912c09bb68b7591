package net.pubnative.lite.sdk.rewarded.activity;

/** Stand-in for the HyBid (PubNative) SDK's VastRewardedActivity; not the SDK. */
public class VastRewardedActivity {
    public static void OooO0Oo(VastRewardedActivity arg0) { }
    public static void onDelayedAction(VastRewardedActivity arg0) { }
}
