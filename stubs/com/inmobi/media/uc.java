package com.inmobi.media;

/** Stand-in for the InMobi SDK's uc; not the SDK. */
public class uc {
    public static void g() { }
}
