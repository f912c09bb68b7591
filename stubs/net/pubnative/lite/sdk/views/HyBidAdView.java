package net.pubnative.lite.sdk.views;

/** Stand-in for the HyBid (PubNative) SDK's HyBidAdView; not the SDK. */
public class HyBidAdView {
    public static void OooO00o(HyBidAdView arg0) { }
}
