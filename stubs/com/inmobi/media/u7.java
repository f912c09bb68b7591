/* Stand-in for the InMobi SDK's u7; not the SDK. */
package com.inmobi.media;

public class u7 {
    public static void d(u7 arg0) { }
}
