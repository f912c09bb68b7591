/* Stand-in for the InMobi SDK's h9; not the SDK. */
package com.inmobi.media;

public class h9 {
    public static void a(h9 arg0) { }
}
