/* Stand-in for the Vungle (Liftoff) SDK's ImageLoader; not the SDK. */
package com.vungle.ads.internal.util;

import kotlin.jvm.functions.Function1;

public class ImageLoader {
    public static void OooO00o(String arg0, ImageLoader arg1, Function1 arg2) { }
}
