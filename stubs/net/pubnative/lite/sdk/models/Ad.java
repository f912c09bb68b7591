package net.pubnative.lite.sdk.models;

import net.pubnative.lite.sdk.views.PNAPIContentInfoView;
import android.view.View;
/** Stand-in for the HyBid (PubNative) SDK's Ad; not the SDK. */
public class Ad {
    public static void OooO00o(PNAPIContentInfoView arg0, View arg1) { }
}
