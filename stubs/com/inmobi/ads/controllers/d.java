/* Stand-in for the InMobi SDK's d; not the SDK. */
package com.inmobi.ads.controllers;

import com.inmobi.ads.AdMetaInfo;

public class d {
    public static void OooOOOO(d arg0) { }
    public static void OooOOOo(d arg0, AdMetaInfo arg1) { }
    public static void OooOOO(d arg0, AdMetaInfo arg1) { }
    public static void OooOOo(d arg0) { }
}
