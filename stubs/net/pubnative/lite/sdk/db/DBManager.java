/* Stand-in for the HyBid (PubNative) SDK's DBManager; not the SDK. */
package net.pubnative.lite.sdk.db;

public class DBManager {
    public void nukeTable() { }
}
