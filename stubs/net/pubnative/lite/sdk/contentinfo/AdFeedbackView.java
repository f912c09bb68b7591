/* Stand-in for the HyBid (PubNative) SDK's AdFeedbackView; not the SDK. */
package net.pubnative.lite.sdk.contentinfo;

public class AdFeedbackView {
    public static void OooO00o(AdFeedbackView arg0) { }
}
