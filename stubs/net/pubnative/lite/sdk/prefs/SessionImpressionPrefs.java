package net.pubnative.lite.sdk.prefs;

/** Stand-in for the HyBid (PubNative) SDK's SessionImpressionPrefs; not the SDK. */
public class SessionImpressionPrefs {
    public void nukePrefs() { }
}
