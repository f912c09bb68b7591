package com.inmobi.media;

/** Stand-in for the InMobi SDK's w5; not the SDK. */
public class w5 {
    public static void a(w5 arg0) { }
}
