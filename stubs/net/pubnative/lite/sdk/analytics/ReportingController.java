/* Stand-in for the HyBid (PubNative) SDK's ReportingController; not the SDK. */
package net.pubnative.lite.sdk.analytics;

import net.pubnative.lite.sdk.analytics.tracker.ReportingTracker;

public class ReportingController {
    public static void OooO00o(ReportingController arg0, ReportingTracker arg1) { }
}
