package com.inmobi.media;

/** Stand-in for the InMobi SDK's n3; not the SDK. */
public class n3 {
    public static void E() { }
}
