package net.pubnative.lite.sdk.analytics;

/** Stand-in for the HyBid (PubNative) SDK's ReportingEvent; not the SDK. */
public class ReportingEvent {
    public void setEventType(String arg0) { }
}
