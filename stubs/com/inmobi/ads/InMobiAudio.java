package com.inmobi.ads;

/** Stand-in for the InMobi SDK's InMobiAudio; not the SDK. */
public class InMobiAudio {
    public static void a(InMobiAudio arg0) { }
}
