/* Stand-in for the InMobi SDK's h2; not the SDK. */
package com.inmobi.media;

import android.os.Handler;

public class h2 {
    public static void a(f2 arg0, d5 arg1) { }

    public static class b {
        public static void a(f2 arg0, b arg1, Handler arg2) { }
    }
}
