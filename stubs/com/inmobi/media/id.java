package com.inmobi.media;

/** Stand-in for the InMobi SDK's id; not the SDK. */
public class id {
    public static void a(id arg0) { }
}
