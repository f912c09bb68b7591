/* Stand-in for the InMobi SDK's c4; not the SDK. */
package com.inmobi.media;

public class c4 {
    public static void a(c4 arg0, Object arg1, boolean arg2) { }
}
