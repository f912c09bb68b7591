package com.inmobi.media;

/** Stand-in for the InMobi SDK's cb; not the SDK. */
public class cb {
    public static void a(cb arg0, String arg1) { }
}
