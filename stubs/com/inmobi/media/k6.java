/* Stand-in for the InMobi SDK's k6; not the SDK. */
package com.inmobi.media;

public class k6 {
    public static void a(k6 arg0) { }
    public static void c(k6 arg0) { }
}
