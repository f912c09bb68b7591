package com.renlarix.sdk;

/** Stand-in for the RenlaRix ad SDK's AdmCacheMonitor; not the SDK. */
public class AdmCacheMonitor {
    public static void OooO00o(AdmCacheMonitor arg0) { }
}
