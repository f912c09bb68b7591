/* Stand-in for the HyBid (PubNative) SDK's MRAIDInterstitial; not the SDK. */
package net.pubnative.lite.sdk.mraid;

public class MRAIDInterstitial {
    public static void OooooOO(MRAIDInterstitial arg0) { }
}
