/* Stand-in for the BidMachine SDK's FullScreenAd; not the SDK. */
package io.bidmachine.rendering.ad.fullscreen;

public class FullScreenAd {
    public static void OooO0o0(FullScreenAd arg0) { }
    public static void OooO0oO(FullScreenAd arg0) { }
    public static void runScheduled(FullScreenAd arg0) { }
    public static void OooO0Oo(FullScreenAd arg0, Object arg1) { }
}
