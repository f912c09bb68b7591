/* Stand-in for the Vungle (Liftoff) SDK's AnalyticsClient; not the SDK. */
package com.vungle.ads;

import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;

public class AnalyticsClient {
    public static void OooO00o() { }
    public static void OooO0OO(VungleThreadPoolExecutor arg0) { }
}
