package com.inmobi.media;

/** Stand-in for the InMobi SDK's InMobiDelayedTask; not the SDK. */
public class InMobiDelayedTask {
    public static void runDelayed(InMobiDelayedTask arg0) { }
}
