/* Stand-in for the Vungle (Liftoff) SDK's VungleThreadPoolExecutor; not the SDK. */
package com.vungle.ads.internal.executor;

public class VungleThreadPoolExecutor {
    public static void OooO0O0() { }
}
