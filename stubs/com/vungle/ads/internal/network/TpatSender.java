/* Stand-in for the Vungle (Liftoff) SDK's TpatSender; not the SDK. */
package com.vungle.ads.internal.network;

public class TpatSender {
    public static void OooO00o(TpatSender arg0, String arg1, String arg2) { }
    public static void OooO0O0(TpatSender arg0, String arg1) { }
}
