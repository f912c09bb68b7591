package com.inmobi.media;

/** Stand-in for the InMobi SDK's InMobiPendingTask; not the SDK. */
public class InMobiPendingTask {
    public static void runPending(InMobiPendingTask arg0) { }
}
