package com.inmobi.media;

/** Stand-in for the InMobi SDK's InMobiQueuedTask; not the SDK. */
public class InMobiQueuedTask {
    public static void runQueued(InMobiQueuedTask arg0) { }
}
