/* Stand-in for the HyBid (PubNative) SDK's VastInterstitialActivity; not the SDK. */
package net.pubnative.lite.sdk.interstitial.activity;

public class VastInterstitialActivity {
    public static void OooO0OO(VastInterstitialActivity arg0) { }
    public static void OooO0Oo(VastInterstitialActivity arg0) { }
    public static void OooO0o0(VastInterstitialActivity arg0) { }
}
