/* Stand-in for the HyBid (PubNative) SDK's ReportingEvent; not the SDK. */
package net.pubnative.lite.sdk.analytics;

public class ReportingEvent {
    public void setEventType(String arg0) { }
}
