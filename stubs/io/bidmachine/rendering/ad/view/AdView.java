/* Stand-in for the BidMachine SDK's AdView; not the SDK. */
package io.bidmachine.rendering.ad.view;

import io.bidmachine.rendering.internal.view.e;

public class AdView {
    public static void OooO0oO(AdView arg0, e arg1) { }
    public static void OooO0o(AdView arg0) { }
    public static void OooOO0O(AdView arg0, e arg1) { }
    public static void OooO(AdView arg0) { }
    public static void onPostedAction(AdView arg0) { }
    public static void OooO0oo(AdView arg0, Object arg1) { }
    public static void OooOO0o(AdView arg0, Object arg1) { }
}
