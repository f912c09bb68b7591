/* Stand-in for the HyBid (PubNative) SDK's SessionImpressionPrefs; not the SDK. */
package net.pubnative.lite.sdk.prefs;

public class SessionImpressionPrefs {
    public void nukePrefs() { }
}
