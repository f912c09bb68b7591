package net.pubnative.lite.sdk.db;

/** Stand-in for the HyBid (PubNative) SDK's OnDatabaseResetListener; not the SDK. */
public interface OnDatabaseResetListener {
    void onDatabaseReset();
}
