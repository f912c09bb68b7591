package com.inmobi.media;

/** Stand-in for the InMobi SDK's f5; not the SDK. */
public class f5 {
    public static void c() { }
}
