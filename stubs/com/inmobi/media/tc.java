package com.inmobi.media;

/** Stand-in for the InMobi SDK's tc; not the SDK. */
public class tc {
    public static void a(tc arg0, Object arg1) { }
}
