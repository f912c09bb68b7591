package net.pubnative.lite.sdk.analytics.tracker;

/** Stand-in for the HyBid (PubNative) SDK's ReportingTracker; not the SDK. */
public class ReportingTracker {
}
