package net.pubnative.lite.sdk.interstitial.activity;

/** Stand-in for the HyBid (PubNative) SDK's MraidInterstitialActivity; not the SDK. */
public class MraidInterstitialActivity {
    public static void OooO0OO(MraidInterstitialActivity arg0) { }
}
