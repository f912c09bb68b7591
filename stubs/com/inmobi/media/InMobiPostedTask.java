package com.inmobi.media;

/** Stand-in for the InMobi SDK's InMobiPostedTask; not the SDK. */
public class InMobiPostedTask {
    public static void runPosted(InMobiPostedTask arg0) { }
}
