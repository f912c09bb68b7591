package net.pubnative.lite.sdk.rewarded.activity;

/** Stand-in for the HyBid (PubNative) SDK's MraidRewardedActivity; not the SDK. */
public class MraidRewardedActivity {
    public void handleBackClickability() { }
}
