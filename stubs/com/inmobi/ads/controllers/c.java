/* Stand-in for the InMobi SDK's c; not the SDK. */
package com.inmobi.ads.controllers;

import com.inmobi.ads.AdMetaInfo;

public class c {
    public static void OooOOOO(c arg0, AdMetaInfo arg1) { }
    public static void OooOOO(c arg0, AdMetaInfo arg1) { }
}
