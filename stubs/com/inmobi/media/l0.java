/* Stand-in for the InMobi SDK's l0; not the SDK. */
package com.inmobi.media;

public class l0 {
    public static class c {
        public static void a(l0 arg0) { }
    }
}
