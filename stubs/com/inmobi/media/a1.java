/* Stand-in for the InMobi SDK's a1; not the SDK. */
package com.inmobi.media;

public class a1 {
    public static void b(g arg0) { }
    public static void c(String arg0) { }
}
