/* Stand-in for the InMobi SDK's InMobiPostedTask; not the SDK. */
package com.inmobi.media;

public class InMobiPostedTask {
    public static void runPosted(InMobiPostedTask arg0) { }
}
