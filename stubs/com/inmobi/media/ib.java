/* Stand-in for the InMobi SDK's ib; not the SDK. */
package com.inmobi.media;

public class ib {
    public static void a(ib arg0, kb arg1) { }
}
