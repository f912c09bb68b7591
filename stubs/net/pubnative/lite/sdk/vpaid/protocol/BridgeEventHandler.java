package net.pubnative.lite.sdk.vpaid.protocol;

/** Stand-in for the HyBid (PubNative) SDK's BridgeEventHandler; not the SDK. */
public class BridgeEventHandler {
    public void onAdSkipped() { }
    public void onAdStopped() { }
}
