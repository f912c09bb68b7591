/* Stand-in for the HyBid (PubNative) SDK's HyBidAdView; not the SDK. */
package net.pubnative.lite.sdk.views;

public class HyBidAdView {
    public static void OooO00o(HyBidAdView arg0) { }
}
