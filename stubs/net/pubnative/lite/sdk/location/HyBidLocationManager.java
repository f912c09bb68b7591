/* Stand-in for the HyBid (PubNative) SDK's HyBidLocationManager; not the SDK. */
package net.pubnative.lite.sdk.location;

public class HyBidLocationManager {
    public static void OooO0O0(HyBidLocationManager arg0) { }
    public static void OooO0OO(HyBidLocationManager arg0) { }
    public void stopLocationUpdates() { }
}
