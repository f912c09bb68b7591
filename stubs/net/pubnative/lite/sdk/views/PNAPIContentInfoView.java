/* Stand-in for the HyBid (PubNative) SDK's PNAPIContentInfoView; not the SDK. */
package net.pubnative.lite.sdk.views;

import android.view.View;

public class PNAPIContentInfoView {
    public static void OooO00o(PNAPIContentInfoView arg0, View arg1) { }
    public static void OooO0O0(PNAPIContentInfoView arg0, View arg1) { }
    public void closeLayout() { }
}
