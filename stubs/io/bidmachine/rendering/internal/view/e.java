/* Stand-in for the BidMachine SDK's e; not the SDK. */
package io.bidmachine.rendering.internal.view;

public class e {
    public static void OooO00o(e arg0) { }
    public static void OooO0O0(e arg0) { }
    public static void OooO0OO(e arg0) { }
}
