package net.pubnative.lite.sdk.utils;

/** Stand-in for the HyBid (PubNative) SDK's HyBidAdvertisingId; not the SDK. */
public class HyBidAdvertisingId {

    public interface Listener {
        void onHyBidAdvertisingIdFinish(String advertisingId, Boolean limitTracking);
    }
}
