/* Stand-in for the Vungle (Liftoff) SDK's UnclosedAdDetector; not the SDK. */
package com.vungle.ads.internal.session;

public class UnclosedAdDetector {
    public static void OooO0O0(UnclosedAdDetector arg0, String arg1) { }
}
