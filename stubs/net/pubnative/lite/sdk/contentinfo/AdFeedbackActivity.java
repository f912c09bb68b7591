/* Stand-in for the HyBid (PubNative) SDK's AdFeedbackActivity; not the SDK. */
package net.pubnative.lite.sdk.contentinfo;

public class AdFeedbackActivity {
    public static void OooO00o(AdFeedbackActivity arg0) { }
}
