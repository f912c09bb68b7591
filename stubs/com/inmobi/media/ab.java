package com.inmobi.media;

/** Stand-in for the InMobi SDK's ab; not the SDK. */
public class ab {
    public static void b(ab arg0) { }
}
