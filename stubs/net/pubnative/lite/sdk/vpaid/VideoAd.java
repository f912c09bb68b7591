/* Stand-in for the HyBid (PubNative) SDK's VideoAd; not the SDK. */
package net.pubnative.lite.sdk.vpaid;

public class VideoAd {
    public static void OooOOO0(VideoAd arg0) { }
}
