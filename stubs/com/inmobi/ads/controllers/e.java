/* Stand-in for the InMobi SDK's e; not the SDK. */
package com.inmobi.ads.controllers;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.banner.a_2;

import java.util.Map;

public class e {
    public static void OooO00o(e arg0, InMobiAdRequestStatus arg1) { }
    public static void OooO0Oo(e arg0, AdMetaInfo arg1) { }
    public static void OooO0oO(e arg0, InMobiAdRequestStatus arg1) { }
    public static void OooO0o(e arg0, byte[] arg1) { }
    public static void OooOO0o(e arg0) { }
    public static void OooO(e arg0, Map arg1) { }
    public static void OooOOO0(a_2 arg0, e arg1, InMobiAdRequestStatus arg2) { }
    public static void OooOOO0(com.inmobi.ads.controllers.a_2 arg0, e arg1, InMobiAdRequestStatus arg2) { }
    public static void OooO0OO(e arg0, a_2 arg1) { }
}
