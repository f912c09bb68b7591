package net.pubnative.lite.sdk.vpaid;

/** Stand-in for the HyBid (PubNative) SDK's BackButtonClickabilityListener; not the SDK. */
public interface BackButtonClickabilityListener {
    void onBackButtonClickable();
}
