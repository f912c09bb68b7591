/* Stand-in for the InMobi SDK's InMobiAudio; not the SDK. */
package com.inmobi.ads;

public class InMobiAudio {
    public static void a(InMobiAudio arg0) { }
}
