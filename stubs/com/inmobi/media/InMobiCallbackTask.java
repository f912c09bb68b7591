/* Stand-in for the InMobi SDK's InMobiCallbackTask; not the SDK. */
package com.inmobi.media;

public class InMobiCallbackTask {
    public static void runCallback(InMobiCallbackTask arg0) { }
}
