/* Stand-in for the Vungle (Liftoff) SDK's BannerAdImpl$adPlayCallback$1; not the SDK. */
package com.vungle.ads.internal;

import com.vungle.ads.VungleError;

public class BannerAdImpl$adPlayCallback$1 {
    public static void OooO00o(BannerAdImpl arg0) { }
    public static void OooO0O0(BannerAdImpl arg0) { }
    public static void OooO0OO(BannerAdImpl arg0) { }
    public static void OooO0Oo(BannerAdImpl arg0) { }
    public static void OooO0o0(BannerAdImpl arg0, VungleError arg1) { }
}
