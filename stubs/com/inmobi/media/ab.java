/* Stand-in for the InMobi SDK's ab; not the SDK. */
package com.inmobi.media;

public class ab {
    public static void b(ab arg0) { }
}
