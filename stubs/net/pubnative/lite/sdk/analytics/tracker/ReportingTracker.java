/* Stand-in for the HyBid (PubNative) SDK's ReportingTracker; not the SDK. */
package net.pubnative.lite.sdk.analytics.tracker;

public class ReportingTracker {
}
