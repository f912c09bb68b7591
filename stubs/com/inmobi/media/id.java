/* Stand-in for the InMobi SDK's id; not the SDK. */
package com.inmobi.media;

public class id {
    public static void a(id arg0) { }
}
