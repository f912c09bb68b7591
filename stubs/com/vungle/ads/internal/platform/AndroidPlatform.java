/* Stand-in for the Vungle (Liftoff) SDK's AndroidPlatform; not the SDK. */
package com.vungle.ads.internal.platform;

import androidx.core.util.Consumer;

public class AndroidPlatform {
    public static void OooO00o(AndroidPlatform arg0, Consumer arg1) { }
    public static void onAppSetIdReceived(AndroidPlatform arg0, Object arg1) { }
}
