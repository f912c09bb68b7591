/* Stand-in for the Vungle (Liftoff) SDK's NativeAd; not the SDK. */
package com.vungle.ads;

import android.view.View;

public class NativeAd {
    public static void OooO0OO(NativeAd arg0, View arg1) { }
    public static void OooO0Oo(NativeAd arg0, View arg1) { }
    public static void OooO0o0(NativeAd arg0, View arg1) { }
}
