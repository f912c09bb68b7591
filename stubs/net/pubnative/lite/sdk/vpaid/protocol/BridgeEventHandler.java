/* Stand-in for the HyBid (PubNative) SDK's BridgeEventHandler; not the SDK. */
package net.pubnative.lite.sdk.vpaid.protocol;

public class BridgeEventHandler {
    public void onAdSkipped() { }
    public void onAdStopped() { }
}
