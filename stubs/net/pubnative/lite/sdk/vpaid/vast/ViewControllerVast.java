/* Stand-in for the HyBid (PubNative) SDK's ViewControllerVast; not the SDK. */
package net.pubnative.lite.sdk.vpaid.vast;

import android.view.View;

public class ViewControllerVast {
    public static void OooO00o(ViewControllerVast arg0, View arg1) { }
    public static void handleClick(ViewControllerVast arg0, View arg1) { }
}
