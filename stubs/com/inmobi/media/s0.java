/* Stand-in for the InMobi SDK's s0; not the SDK. */
package com.inmobi.media;

import android.app.ApplicationExitInfo;

public class s0 {
    public static void a(s0 arg0, ApplicationExitInfo arg1) { }
}
