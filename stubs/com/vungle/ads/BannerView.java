/* Stand-in for the Vungle (Liftoff) SDK's BannerView; not the SDK. */
package com.vungle.ads;

import android.view.View;

public class BannerView {
    public static void OooO00o(BannerView arg0, View arg1) { }
}
