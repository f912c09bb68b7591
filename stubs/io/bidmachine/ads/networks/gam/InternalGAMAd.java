/* Stand-in for the BidMachine SDK's InternalGAMAd; not the SDK. */
package io.bidmachine.ads.networks.gam;

import android.content.Context;

public class InternalGAMAd {
    public static void OooO00o(InternalGAMAd arg0, Context arg1, InternalLoadListener arg2) { }
    public static void OooO0O0(InternalGAMAd arg0) { }
}
