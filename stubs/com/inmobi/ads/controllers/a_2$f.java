/* Stand-in for the InMobi SDK's a_2$f; not the SDK. */
package com.inmobi.ads.controllers;

public class a_2$f {
    public static void a(a_2 arg0) { }
}
