/* Stand-in for the Vungle (Liftoff) SDK's NativeAd$adPlayCallback$1; not the SDK. */
package com.vungle.ads;

public class NativeAd$adPlayCallback$1 {
    public static void OooO00o(NativeAd arg0) { }
    public static void OooO0OO(NativeAd arg0) { }
    public static void OooO0Oo(NativeAd arg0) { }
    public static void OooO0o0(NativeAd arg0) { }
    public static void OooO0o(NativeAd arg0) { }
}
