package com.inmobi.media;

/** Stand-in for the InMobi SDK's u7; not the SDK. */
public class u7 {
    public static void d(u7 arg0) { }
}
