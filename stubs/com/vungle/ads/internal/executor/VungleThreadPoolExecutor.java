package com.vungle.ads.internal.executor;

/** Stand-in for the Vungle (Liftoff) SDK's VungleThreadPoolExecutor; not the SDK. */
public class VungleThreadPoolExecutor {
    public static void OooO0O0() { }
}
