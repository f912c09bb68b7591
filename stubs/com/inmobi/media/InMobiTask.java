/* Stand-in for the InMobi SDK's InMobiTask; not the SDK. */
package com.inmobi.media;

public class InMobiTask {
    public static void runTask() { }
}
