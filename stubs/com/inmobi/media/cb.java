/* Stand-in for the InMobi SDK's cb; not the SDK. */
package com.inmobi.media;

public class cb {
    public static void a(cb arg0, String arg1) { }
}
