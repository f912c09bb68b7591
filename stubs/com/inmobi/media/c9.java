/* Stand-in for the InMobi SDK's c9; not the SDK. */
package com.inmobi.media;

public class c9 {
    public static void OooOOOo(c9 arg0) { }
    public static void OooOOoo(c9 arg0) { }
    public static void OooOOo(c9 arg0) { }
}
