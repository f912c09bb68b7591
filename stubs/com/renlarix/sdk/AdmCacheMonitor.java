/* Stand-in for the RenlaRix ad SDK's AdmCacheMonitor; not the SDK. */
package com.renlarix.sdk;

public class AdmCacheMonitor {
    public static void OooO00o(AdmCacheMonitor arg0) { }
}
