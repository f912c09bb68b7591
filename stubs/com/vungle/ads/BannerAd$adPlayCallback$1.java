/* Stand-in for the Vungle (Liftoff) SDK's BannerAd$adPlayCallback$1; not the SDK. */
package com.vungle.ads;

public class BannerAd$adPlayCallback$1 {
    public static void OooO00o(BannerAd arg0) { }
    public static void OooO0O0(BannerAd arg0, VungleError arg1) { }
}
