package net.pubnative.lite.sdk.viewability;

import android.app.Application;

/** Stand-in for the HyBid (PubNative) SDK's ViewabilityManager; not the SDK. */
public class ViewabilityManager {
    public static void OooO00o(ViewabilityManager arg0, Application arg1) { }
}
