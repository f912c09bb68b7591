/* Stand-in for the HyBid (PubNative) SDK's MRAIDNativeFeatureProvider; not the SDK. */
package net.pubnative.lite.sdk.mraid.nativefeature;

public class MRAIDNativeFeatureProvider {
    public static void OooO00o(MRAIDNativeFeatureProvider arg0, String arg1) { }
}
