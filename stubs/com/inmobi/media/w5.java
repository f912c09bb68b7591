/* Stand-in for the InMobi SDK's w5; not the SDK. */
package com.inmobi.media;

public class w5 {
    public static void a(w5 arg0) { }
}
