package com.inmobi.media;

/** Stand-in for the InMobi SDK's InMobiTask; not the SDK. */
public class InMobiTask {
    public static void runTask() { }
}
