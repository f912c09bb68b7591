/* Stand-in for the InMobi SDK's d6; not the SDK. */
package com.inmobi.media;

public class d6 {
    public static void a(d6 arg0, String arg1) { }
    public static void a(d6 arg0) { }
    public static void b(d6 arg0, String arg1, String arg2) { }
    public static void b(d6 arg0, String arg1) { }
    public static void c(d6 arg0, String arg1) { }
    public static void c(d6 arg0) { }
}
