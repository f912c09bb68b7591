/* Stand-in for the InMobi SDK's t7; not the SDK. */
package com.inmobi.media;

public class t7 {
    public static void a(z1 arg0, t7 arg1) { }
}
