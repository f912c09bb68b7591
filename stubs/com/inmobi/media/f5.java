/* Stand-in for the InMobi SDK's f5; not the SDK. */
package com.inmobi.media;

public class f5 {
    public static void c() { }
}
