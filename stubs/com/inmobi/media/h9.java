package com.inmobi.media;

/** Stand-in for the InMobi SDK's h9; not the SDK. */
public class h9 {
    public static void a(h9 arg0) { }
}
