/* Stand-in for the BidMachine SDK's a_2; not the SDK. */
package io.bidmachine.rendering.internal.adform.video;

import android.net.Uri;

public class a_2 {
    public static void OooO0O0(a_2 arg0) { }
    public static void OooO0Oo(a_2 arg0) { }
    public static void OooO0oO(a_2 arg0) { }
    public static void OooO0o(a_2 arg0) { }

    public static class OooO0OO_2 {
        public static void OooO00o(OooO0OO_2 arg0, Uri arg1) { }
    }
}
