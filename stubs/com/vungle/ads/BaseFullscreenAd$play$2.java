/* Stand-in for the Vungle (Liftoff) SDK's BaseFullscreenAd$play$2; not the SDK. */
package com.vungle.ads;

public class BaseFullscreenAd$play$2 {
    public static void OooO00o(BaseFullscreenAd arg0) { }
    public static void OooO0O0(BaseFullscreenAd arg0) { }
    public static void OooO0OO(BaseFullscreenAd arg0) { }
    public static void OooO0Oo(BaseFullscreenAd arg0) { }
    public static void OooO0o0(BaseFullscreenAd arg0) { }
    public static void OooO0o(BaseFullscreenAd arg0, VungleError arg1) { }
}
