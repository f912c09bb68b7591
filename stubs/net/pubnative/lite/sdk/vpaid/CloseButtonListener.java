/* Stand-in for the HyBid (PubNative) SDK's CloseButtonListener; not the SDK. */
package net.pubnative.lite.sdk.vpaid;

public interface CloseButtonListener {
    void onCloseButtonVisible();
}
