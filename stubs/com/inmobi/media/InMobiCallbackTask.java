package com.inmobi.media;

/** Stand-in for the InMobi SDK's InMobiCallbackTask; not the SDK. */
public class InMobiCallbackTask {
    public static void runCallback(InMobiCallbackTask arg0) { }
}
