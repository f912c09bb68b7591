/* Stand-in for the InMobi SDK's a_2$k; not the SDK. */
package com.inmobi.ads.controllers;

import java.lang.ref.WeakReference;

public class a_2$k {
    public static void a(a_2 arg0, WeakReference arg1) { }
    public static void b(a_2 arg0, WeakReference arg1) { }
}
