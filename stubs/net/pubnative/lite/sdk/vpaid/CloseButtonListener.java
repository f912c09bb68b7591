package net.pubnative.lite.sdk.vpaid;

/** Stand-in for the HyBid (PubNative) SDK's CloseButtonListener; not the SDK. */
public interface CloseButtonListener {
    void onCloseButtonVisible();
}
