/* Stand-in for the InMobi SDK's tc; not the SDK. */
package com.inmobi.media;

public class tc {
    public static void a(tc arg0, Object arg1) { }
}
