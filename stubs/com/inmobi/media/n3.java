/* Stand-in for the InMobi SDK's n3; not the SDK. */
package com.inmobi.media;

public class n3 {
    public static void E() { }
}
