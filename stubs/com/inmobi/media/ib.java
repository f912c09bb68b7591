package com.inmobi.media;

/** Stand-in for the InMobi SDK's ib; not the SDK. */
public class ib {
    public static void a(ib arg0, kb arg1) { }
}
