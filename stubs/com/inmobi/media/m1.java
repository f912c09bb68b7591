/* Stand-in for the InMobi SDK's m1; not the SDK. */
package com.inmobi.media;

public class m1 {
    public static void a(m1 arg0, cb arg1, int arg2) { }
    public static void c(m1 arg0) { }
    public static void d(m1 arg0) { }
    public static void g(m1 arg0) { }
}
