/* Stand-in for the InMobi SDK's uc; not the SDK. */
package com.inmobi.media;

public class uc {
    public static void g() { }
}
