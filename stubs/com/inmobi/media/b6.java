/* Stand-in for the InMobi SDK's b6; not the SDK. */
package com.inmobi.media;

import android.content.Context;

public class b6 {
    public static void a(b6 arg0, cb arg1, Context arg2) { }
    public static void b(b6 arg0) { }
    public static void c(b6 arg0) { }
    public static void d(b6 arg0) { }
    public static void e(b6 arg0) { }
}
