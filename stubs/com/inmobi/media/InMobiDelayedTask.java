/* Stand-in for the InMobi SDK's InMobiDelayedTask; not the SDK. */
package com.inmobi.media;

public class InMobiDelayedTask {
    public static void runDelayed(InMobiDelayedTask arg0) { }
}
