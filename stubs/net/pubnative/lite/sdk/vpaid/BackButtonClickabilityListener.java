/* Stand-in for the HyBid (PubNative) SDK's BackButtonClickabilityListener; not the SDK. */
package net.pubnative.lite.sdk.vpaid;

public interface BackButtonClickabilityListener {
    void onBackButtonClickable();
}
