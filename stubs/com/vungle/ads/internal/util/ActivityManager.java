/* Stand-in for the Vungle (Liftoff) SDK's ActivityManager; not the SDK. */
package com.vungle.ads.internal.util;

import android.content.Context;

public class ActivityManager {
    public static void OooO00o(Context arg0, ActivityManager arg1) { }
    public static void OooO0O0(ActivityManager arg0) { }
}
