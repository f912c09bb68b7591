/* Stand-in for the HyBid (PubNative) SDK's ViewabilityManager; not the SDK. */
package net.pubnative.lite.sdk.viewability;

import android.app.Application;

public class ViewabilityManager {
    public static void OooO00o(ViewabilityManager arg0, Application arg1) { }
}
