/* Stand-in for the HyBid (PubNative) SDK's Ad; not the SDK. */
package net.pubnative.lite.sdk.models;

import android.view.View;
import net.pubnative.lite.sdk.views.PNAPIContentInfoView;

public class Ad {
    public static void OooO00o(PNAPIContentInfoView arg0, View arg1) { }
}
