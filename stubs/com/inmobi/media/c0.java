/* Stand-in for the InMobi SDK's c0; not the SDK. */
package com.inmobi.media;

public class c0 {
    public static void a(Object arg0) { }
}
