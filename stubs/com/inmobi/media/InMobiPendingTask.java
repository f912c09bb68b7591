/* Stand-in for the InMobi SDK's InMobiPendingTask; not the SDK. */
package com.inmobi.media;

public class InMobiPendingTask {
    public static void runPending(InMobiPendingTask arg0) { }
}
