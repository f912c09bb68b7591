package net.pubnative.lite.sdk.mraid;

/** Stand-in for the HyBid (PubNative) SDK's MRAIDInterstitial; not the SDK. */
public class MRAIDInterstitial {
    public static void OooooOO(MRAIDInterstitial arg0) { }
}
