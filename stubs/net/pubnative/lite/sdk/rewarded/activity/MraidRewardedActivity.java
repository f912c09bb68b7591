/* Stand-in for the HyBid (PubNative) SDK's MraidRewardedActivity; not the SDK. */
package net.pubnative.lite.sdk.rewarded.activity;

public class MraidRewardedActivity {
    public void handleBackClickability() { }
}
