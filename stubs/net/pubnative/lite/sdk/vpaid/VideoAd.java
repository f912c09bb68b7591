package net.pubnative.lite.sdk.vpaid;

/** Stand-in for the HyBid (PubNative) SDK's VideoAd; not the SDK. */
public class VideoAd {
    public static void OooOOO0(VideoAd arg0) { }
}
