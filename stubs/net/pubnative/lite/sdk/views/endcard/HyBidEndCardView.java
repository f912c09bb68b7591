/* Stand-in for the HyBid (PubNative) SDK's HyBidEndCardView; not the SDK. */
package net.pubnative.lite.sdk.views.endcard;

import android.view.View;
import net.pubnative.lite.sdk.vpaid.CloseButtonListener;

public class HyBidEndCardView {
    public static void OooO0O0(HyBidEndCardView arg0, View arg1) { }
    public static void OooO0OO(HyBidEndCardView arg0, CloseButtonListener arg1) { }
    public static void OooO0Oo(HyBidEndCardView arg0, View arg1) { }
}
