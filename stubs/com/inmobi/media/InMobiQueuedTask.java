/* Stand-in for the InMobi SDK's InMobiQueuedTask; not the SDK. */
package com.inmobi.media;

public class InMobiQueuedTask {
    public static void runQueued(InMobiQueuedTask arg0) { }
}
