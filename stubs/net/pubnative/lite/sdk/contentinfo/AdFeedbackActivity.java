package net.pubnative.lite.sdk.contentinfo;

/** Stand-in for the HyBid (PubNative) SDK's AdFeedbackActivity; not the SDK. */
public class AdFeedbackActivity {
    public static void OooO00o(AdFeedbackActivity arg0) { }
}
