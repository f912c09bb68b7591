/* Stand-in for the HyBid (PubNative) SDK's HyBidEndCardView; not the SDK. */
package net.pubnative.lite.sdk.views.endcard;

import android.view.View;
import net.pubnative.lite.sdk.vpaid.CloseButtonListener;

/* The SDK's end card is a FrameLayout; the app's click handler casts its layout to it. */
public class HyBidEndCardView extends android.widget.FrameLayout {
    public HyBidEndCardView(android.content.Context context) { super(context); }
    public static void OooO0O0(HyBidEndCardView arg0, View arg1) { }
    public static void OooO0OO(HyBidEndCardView arg0, CloseButtonListener arg1) { }
    public static void OooO0Oo(HyBidEndCardView arg0, View arg1) { }
}
