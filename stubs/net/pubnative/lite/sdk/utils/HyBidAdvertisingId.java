/* Stand-in for the HyBid (PubNative) SDK's HyBidAdvertisingId; not the SDK. */
package net.pubnative.lite.sdk.utils;

public class HyBidAdvertisingId {
    public interface Listener {
        void onHyBidAdvertisingIdFinish(String advertisingId, Boolean limitTracking);
    }
}
