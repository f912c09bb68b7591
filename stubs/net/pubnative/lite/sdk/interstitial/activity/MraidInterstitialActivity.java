/* Stand-in for the HyBid (PubNative) SDK's MraidInterstitialActivity; not the SDK. */
package net.pubnative.lite.sdk.interstitial.activity;

public class MraidInterstitialActivity {
    public static void OooO0OO(MraidInterstitialActivity arg0) { }
}
