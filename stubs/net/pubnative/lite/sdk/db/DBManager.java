package net.pubnative.lite.sdk.db;

/** Stand-in for the HyBid (PubNative) SDK's DBManager; not the SDK. */
public class DBManager {
    public void nukeTable() { }
}
